// Stand-in for Qt for Android's QtActivity: a plain Activity. The real one loads the app's native Qt libraries.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity
{
}
