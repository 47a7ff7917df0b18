/*
 * Shared lifecycle for ad wrappers: Init stores the activity in mainActivity before calling
 * sdkInit, so subclasses can use mainActivity from sdkInit onward.
 */
package com.selrarix.jni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class MogoBase {
	protected Activity mainActivity;
	
	public void Init(Activity activity,Bundle savedInstanceState) {
		  mainActivity = activity;
		  sdkInit(savedInstanceState);
	}
	
	abstract public void sdkInit(Bundle savedInstanceState);
	abstract public boolean ShowAD();
	abstract public void CloseAD();
	
	abstract public void onDestroy();
	
	abstract public void onActivityResult(int requestCode, int resultCode, Intent data);
	 
}
