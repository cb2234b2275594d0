/*
 * Robolectric tests of the UpdateToAndroid8 activity: each test gets a freshly set-up activity,
 * calls one of its public methods as the host would, then runs the main looper and checks the
 * resulting toast, dialog or view. Both interstitial SDK classes display a loaded ad as an
 * AlertDialog, which shownAd reads back.
 */
package com.GalmeLin.UTA.U8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UpdateToAndroid8Test
{
	/**
	 * Recreated before every test by start.
	 */
	private UpdateToAndroid8 activity;

	@Before
	public void start()
	{
		activity = Robolectric.setupActivity(UpdateToAndroid8.class);
	}

	private static AlertDialog shownAd()
	{
		// Runs the work posted to the main looper first; the method returns null when there is no
		// dialog or the latest one was dismissed.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog !=null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void startKeepsTheScreenOn()
	{
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) !=0);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backNavigationIsDisabled()
	{
		// A full down and up back key press, then onBackPressed called directly; neither may
		// finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void showToastShowsALongToastFromAnyThread() throws Exception
	{
		activity.showToast("on the UI thread");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("on the UI thread", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		// Called off the UI thread; join and then idle let the posted toast run before the check.
		Thread thread = new Thread(() -> activity.showToast("from another thread"));
		thread.start();
		thread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("from another thread", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startAppInterstitialShowsOnlyOnceLoaded()
	{
		activity.showInterstitialsAdsOfStartApp();
		AlertDialog ad = shownAd();
		assertEquals("StartApp interstitial", shadowOf(ad).getMessage().toString());
		ad.dismiss();

		// Re-initialising with an app id that StartAppAd.loadAd rejects makes the next load fail,
		// so showAd puts up no dialog.
		StartAppSDK.init(activity, "", true);
		activity.showInterstitialsAdsOfStartApp();
		assertNull(shownAd());
	}

	@Test
	public void admobInterstitialIsCreatedOnceAndShownOnEachCall()
	{
		activity.showInterstitialsAdsOfAdmob();
		AlertDialog first = shownAd();
		assertTrue(shadowOf(first).getMessage().toString().contains("ca-app-pub-0000000000000000/0000000000"));
		// Kept to prove that the second call reuses the same InterstitialAd.
		Object interstitial = ReflectionHelpers.getField(activity, "m_AdInterstitial");
		first.dismiss();

		// InterstitialAd.show clears its loaded flag, so a second dialog proves the ad was loaded
		// again.
		activity.showInterstitialsAdsOfAdmob();
		assertNotNull(shownAd());
		assertSame(interstitial, ReflectionHelpers.getField(activity, "m_AdInterstitial"));
	}

	@Test
	public void bannerShowsOnceLoadedAtTheBottom()
	{
		activity.showAdsBanner();
		// Called twice, yet the single child below shows the banner is added once; AdView only
		// turns visible after loadAd sees both an app id and an ad unit id.
		activity.showAdsBanner();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		AdView banner = (AdView) content.getChildAt(0);
		assertTrue(banner.isShown());
		assertEquals(content.getHeight(), banner.getBottom());
	}
}
