// Stand-in for the AdsMogo ad SDK: the custom ad platforms (none here).
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
