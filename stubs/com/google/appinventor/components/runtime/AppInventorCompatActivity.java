// Stand-in for App Inventor's AppInventorCompatActivity (subset): the activity base of every form.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  /** Classic mode is the pre-Material look; every screen here turns it off, so Material is all there is. */
  public static void setClassicModeFromYail(boolean classic) {
  }
}
