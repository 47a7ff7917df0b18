// Stand-in for the Umeng share SDK: the platforms that the share panel can offer.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	GOOGLEPLUS, FACEBOOK, TWITTER, LINE
}
