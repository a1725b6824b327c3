package com.dordero.toqeertaqi8.SimTracker_copy;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Menu;

/**
 * A screen built in Java rather than from blocks: the form properties that every screen of the app
 * sets, the screen's own components, then Menu1.
 */
public abstract class AppScreen extends Form {
  public Menu Menu1;
  private final String title;

  protected AppScreen(String title) {
    this.title = title;
  }

  @Override
  public void $define() {
    ActionBar(true);
    AppName("SimTracker");
    PrimaryColor(0xFF8B13D6);
    PrimaryColorDark(0x00FFFFFF);
    Theme("AppTheme.Light.DarkActionBar");
    Title(title);
    placeComponents();
    Menu1 = new Menu(this);
  }

  protected abstract void placeComponents();
}
