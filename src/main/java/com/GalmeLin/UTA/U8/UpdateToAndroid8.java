/*
 * Hosts a Qt Android app in an activity that keeps the screen on, swallows the back key, and
 * offers methods to show a toast, an AdMob banner, and StartApp or AdMob interstitials. Each show
 * method posts its work through runOnUiThread, so it may be called from any thread. Ad objects are
 * created lazily and kept in fields for reuse. The StartApp interstitial needs onCreate to have
 * run first, since that is where its ad object is built.
 */
package com.GalmeLin.UTA.U8;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import org.qtproject.qt5.android.bindings.QtActivity;

public class UpdateToAndroid8 extends QtActivity
{
	//StartApp
	private static UpdateToAndroid8 myInstance =null;
	/**
	 * Stays null until onCreate; showInterstitialsAdsOfStartApp calls into it without a null
	 * check.
	 */
	private StartAppAd startAppAd =null;
	private InterstitialAd m_AdInterstitial =null;
	private AdView m_AdView =null;

	
	public 	UpdateToAndroid8()
	{
		super();
		myInstance = this;
	}	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
	    // Any exception while setting the keep-screen-on flag is dropped, so startup goes on
	    // without that flag.
	    try
	    {
	       //Get a Window object for this Activity.
	       Window window = getWindow();

	       //Add this flag to the window manager.
	       window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    }
	    catch(Exception e)
	    {
	    }			
		//Init Startapp's SDK
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        if (startAppAd == null)
        	startAppAd = new StartAppAd(myInstance);
        
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

	}
	
	
    // Back navigation is disabled.
    @Override
    public void onBackPressed() 
    {
    }    
	/**
	 * Returning true for KEYCODE_BACK consumes the key before it reaches QtActivity; every other
	 * key is passed to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}	
	
	public void showToast(final String msg)
	{
		// The toast is built and shown on the UI thread; msg is final so the Runnable can capture
		// it.
		runOnUiThread(new Runnable() 
		{
		    @Override
		    public void run() 
		    {
		    	int duration = Toast.LENGTH_LONG;
		    	Toast toast = Toast.makeText(getBaseContext(), msg, duration);
		    	toast.show();		    	
		    }
		});
		
	}	

	public void showAdsBanner()
    {
    	runOnUiThread(new Runnable()
    	{
    		@Override
			public void run() 
			{
    			// The banner is created and added at the bottom centre only once; later calls
    			// just request a new ad.
    			if (m_AdView ==null)
    			{
    				m_AdView =new AdView(myInstance);
    				m_AdView.setAdSize(AdSize.BANNER);
    				m_AdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    				addContentView(m_AdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
    						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    			}
		        // Every call sends a fresh request, so the existing banner loads a new ad in
		        // place.
		        AdRequest.Builder adRequest = new AdRequest.Builder();
		        
		        m_AdView.loadAd(adRequest.build());
     		}
    	});  
    }
    
    public void showInterstitialsAdsOfStartApp()
    {
      	runOnUiThread(new Runnable()
      	{
      		@Override
			public void run() 
			{    

      	          // A load is requested on every call, and the ad is shown only from onReceiveAd;
      	          // if loading fails, nothing is shown.
      	          startAppAd.loadAd(new AdEventListener()
      	          {

      	              @Override
      	              public void onReceiveAd(Ad ad)
      	              {
      	                  startAppAd.showAd();
      	              }

      	              @Override
      	              public void onFailedToReceiveAd(Ad ad)
      	              {
      	              }

      	          });
      		}

      	});  
		
    }    
    
    
    public void showInterstitialsAdsOfAdmob()
    {
    	runOnUiThread(new Runnable()
    	{
    		@Override
			public void run() 
			{
    			// The interstitial and its listener are set up on the first call only. Later calls
    			// just reload it, and onAdLoaded shows each ad as soon as it arrives.
    			if (m_AdInterstitial ==null)
    			{
    				m_AdInterstitial =new InterstitialAd(myInstance);
    				m_AdInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    				
    		        AdListener adlisten=new AdListener()
    		        {
    		            @Override
    		            public void onAdLoaded()
    		            {
    		            	m_AdInterstitial.show();
    		            }
    		        };
    		        m_AdInterstitial.setAdListener(adlisten);

    			}
		        AdRequest.Builder adRequest = new AdRequest.Builder();
		        
		        m_AdInterstitial.loadAd(adRequest.build());
     		}
    	});  
    }        
    
}
