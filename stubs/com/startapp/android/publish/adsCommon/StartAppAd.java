// Stand-in for the StartApp SDK's StartAppAd: an ad is received when StartAppSDK was initialised with a
// non-empty app id, and a received ad shows as a plain dialog, once per load. No network.
package com.startapp.android.publish.adsCommon;

import android.app.AlertDialog;
import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad
{
	private final Context m_Context;
	private boolean m_Received =false;

	public StartAppAd(Context context)
	{
		m_Context = context;
	}

	public void loadAd(AdEventListener listener)
	{
		m_Received = StartAppSDK.s_AppId !=null && !StartAppSDK.s_AppId.isEmpty();
		if (m_Received)
			listener.onReceiveAd(this);
		else
			listener.onFailedToReceiveAd(this);
	}

	public void showAd()
	{
		if (!m_Received)
			return;
		m_Received = false;
		new AlertDialog.Builder(m_Context).setMessage("StartApp interstitial").show();
	}
}
