// Stand-in for App Inventor's AppInventorCompatActivity (subset): the activity base of every form;
// classic mode is the pre-Material look, which these screens switch off.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  protected static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
