package com.GalmeLin.UTA.U8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// The start: does the host's part. Android starts the activity from its launcher intent, then the calls
// that Qt's native code makes are made by name, from -Dcalls ("name" or "name=text", split by ';', and
// "back" for the back key). After each, what the screen shows is printed: toast, ad dialog, banner.
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run() throws Exception
	{
		// Returns null when the package has no launcher activity, and the next line then throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.GalmeLin.UTA.U8");
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		print("start", activity);
		// An unset property splits to one empty string, which the check below skips, as it does
		// empty parts between ";;".
		for (String call : System.getProperty("calls", "").split(";"))
		{
			if (call.isEmpty())
				continue;
			// Limit 2 keeps any later '=' in the text, so "a=b=c" passes "b=c".
			String[] parts = call.split("=", 2);
			if (call.equals("back"))
			{
				// Both events are needed, since Activity runs the back action on the key up that
				// follows a tracked key down.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
			else if (parts.length ==2)
				type.getMethod(parts[0], String.class).invoke(activity, parts[1]);
			else
				type.getMethod(parts[0]).invoke(activity);
			print(call, activity);
		}
	}

	private static void print(String call, Activity activity)
	{
		// Runs tasks posted to the main thread, such as toasts from other threads, before the
		// screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String ad = dialog !=null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : "none";
		System.out.println(call + " -> toast: " + ShadowToast.getTextOfLatestToast() + "; ad: " + ad + "; finishing: " + activity.isFinishing());
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
		{
			View view = content.getChildAt(i);
			if (view instanceof AdView && view.isShown())
				System.out.println("   banner: " + ((AdView) view).getText() + ", " + view.getWidth() + "x" + view.getHeight() + " at the bottom: " + (view.getBottom() == content.getHeight()));
		}
		// A dismissed dialog stays the latest one but no longer counts as showing, so the next
		// call prints "none".
		if (dialog !=null)
			dialog.dismiss();
	}
}
