package com.dordero.toqeertaqi8.SimTracker_copy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  @Test
  public void optionsOpensItsScreens() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dordero.toqeertaqi8.SimTracker_copy");
    Options options = (Options) Robolectric.buildActivity(Options.class, launch).setup().get();
    assertEquals("SimTracker", options.getTitle().toString());
    options.Button1.getView().performClick();
    Intent next = shadowOf(options).getNextStartedActivity();
    assertEquals(Database.class.getName(), next.getComponent().getClassName());
    Database database = Robolectric.buildActivity(Database.class, next).setup().get();
    assertEquals("DataBase", database.getTitle().toString());
  }
}
