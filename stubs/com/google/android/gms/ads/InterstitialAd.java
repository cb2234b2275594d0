// Stand-in for the AdMob SDK's InterstitialAd: loads only when MobileAds was initialised and an ad unit id
// is set, and shows a loaded ad as a plain dialog naming its ad unit, once per load. No network.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd
{
	private final Context m_Context;
	private String m_AdUnitId =null;
	private AdListener m_AdListener =null;
	private boolean m_Loaded =false;

	public InterstitialAd(Context context)
	{
		m_Context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		m_AdUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		m_AdListener = listener;
	}

	public void loadAd(AdRequest request)
	{
		if (MobileAds.s_AppId ==null || m_AdUnitId ==null)
			return;
		m_Loaded = true;
		// Called at once here; the real SDK calls back after a network load.
		if (m_AdListener !=null)
			m_AdListener.onAdLoaded();
	}

	public void show()
	{
		if (!m_Loaded)
			return;
		m_Loaded = false;
		new AlertDialog.Builder(m_Context).setMessage("AdMob interstitial " + m_AdUnitId).show();
	}
}
