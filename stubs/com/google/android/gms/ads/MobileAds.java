// Stand-in for the AdMob SDK's MobileAds: remembers the app id that it was initialised with.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
	static String s_AppId =null;

	public static void initialize(Context context, String appId)
	{
		s_AppId = appId;
	}
}
