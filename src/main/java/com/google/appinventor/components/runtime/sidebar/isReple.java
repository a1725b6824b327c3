package com.google.appinventor.components.runtime.sidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * Where the side menu's icons and images come from: the app's assets, or in the companion the
 * asset folder of the App Inventor or Dordero companion on the device.
 */
public class isReple {
  public static boolean isRepl;
  public static boolean appInventor;
  public static String parth_appInventor = "/mnt/sdcard/AppInventor/assets/";
  public static String parth_dordero = "/mnt/sdcard/Dordero/assets/";

  /** The image of that name, or null when there is none. */
  public static Drawable mode(Context context, String name) {
    if (isRepl) {
      return Drawable.createFromPath((appInventor ? parth_appInventor : parth_dordero) + name);
    }
    // Any failure to open or decode the asset gives null instead of an exception.
    try (InputStream in = context.getAssets().open(name)) {
      return Drawable.createFromStream(in, name);
    } catch (Exception e) {
      return null;
    }
  }
}
