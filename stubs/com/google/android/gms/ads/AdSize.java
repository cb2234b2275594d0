// Stand-in for the AdMob SDK's AdSize: the banner size, in dp.
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER =new AdSize(320, 50);

	final int m_Width;
	final int m_Height;

	private AdSize(int width, int height)
	{
		m_Width = width;
		m_Height = height;
	}
}
