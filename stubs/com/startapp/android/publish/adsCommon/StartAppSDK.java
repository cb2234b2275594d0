// Stand-in for the StartApp SDK's StartAppSDK: remembers the app id that it was initialised with.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK
{
	static String s_AppId =null;

	public static void init(Activity activity, String appId, boolean returnAds)
	{
		s_AppId = appId;
	}
}
