// Stand-in for App Inventor's Form (subset): the activity that each screen extends. It lays out the
// screen's components, runs the screen's $define, raises Initialize and BackPressed, opens other
// screens and offers the About text in the options menu.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout viewLayout;
  private String aboutScreen = "";
  boolean resumed;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    viewLayout = new LinearLayout(this);
    viewLayout.setOrientation(LinearLayout.VERTICAL);
    setContentView(viewLayout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    resumed = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
  }

  /** Builds the screen; each screen overrides it. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(android.view.Menu menu) {
    // Only the About item is added here; App Inventor's form also adds a menu item that stops the
    // application.
    menu.add("About this Application").setOnMenuItemClickListener(item -> {
      new AlertDialog.Builder(this).setTitle("About this Application").setMessage(aboutScreen)
          .setPositiveButton("OK", null).show();
      return true;
    });
    return true;
  }

  /** Starts the screen of that name in this app, or reports that there is none. */
  public void switchForm(String screenName) {
    Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName);
    try {
      getPackageManager().getActivityInfo(intent.getComponent(), 0);
      startActivity(intent);
    } catch (PackageManager.NameNotFoundException e) {
      Toast.makeText(this, "Screen not found: " + screenName, Toast.LENGTH_LONG).show();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialise
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    viewLayout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void ActionBar(boolean enabled) {
    if (enabled) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }

  /** The app's name shows in the launcher, which takes it from the manifest. */
  public void AppName(String name) {
  }

  public void BackgroundColor(int argb) {
    findViewById(android.R.id.content).setBackgroundColor(argb);
  }

  public void PrimaryColor(int argb) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
  }

  public void PrimaryColorDark(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void Scrollable(boolean scrollable) {
    ((ViewGroup) viewLayout.getParent()).removeView(viewLayout);
    if (scrollable) {
      ScrollView scrollView = new ScrollView(this);
      scrollView.addView(viewLayout);
      setContentView(scrollView);
    } else {
      setContentView(viewLayout);
    }
  }

  public void Theme(String theme) {
    // Any theme name containing Light gets Material Light with a dark action bar, so App
    // Inventor's AppTheme.Light, which has a light bar, looks the same here as
    // AppTheme.Light.DarkActionBar.
    setTheme(theme.contains("Light") ? android.R.style.Theme_Material_Light_DarkActionBar : android.R.style.Theme_Material);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
