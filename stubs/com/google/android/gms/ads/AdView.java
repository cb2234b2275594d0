// Stand-in for the AdMob SDK's AdView: loads only when MobileAds was initialised and an ad unit id is set,
// then shows as a plain placeholder of its ad size, one solid colour with the word "Ad" on it. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here; the real AdView is a ViewGroup.
 */
public class AdView extends TextView
{
	private String m_AdUnitId =null;

	public AdView(Context context)
	{
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x1a, 0x4f, 0x9c));
		setVisibility(GONE);
	}

	public void setAdSize(AdSize size)
	{
		float density = getResources().getDisplayMetrics().density;
		setWidth(Math.round(size.m_Width * density));
		setHeight(Math.round(size.m_Height * density));
	}

	public void setAdUnitId(String adUnitId)
	{
		m_AdUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		// The real AdView throws without an ad unit id; this stays hidden.
		if (MobileAds.s_AppId !=null && m_AdUnitId !=null)
			setVisibility(VISIBLE);
	}
}
