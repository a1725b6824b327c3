// Stand-in for App Inventor's RetValManager (subset): errors meant for the companion's REPL go to
// the log, as no companion is attached.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
