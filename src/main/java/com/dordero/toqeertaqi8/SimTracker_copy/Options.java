/*
 * Builds the hub screen's four buttons and routes their clicks. Each button is stored under its
 * component name and mapped to the name of the screen it opens. Click is registered for
 * delegation, so dispatchEvent receives it and calls switchForm with that screen name.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/** The app's start and hub: one button for each part of the app. */
public class Options extends AppScreen {
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  /**
   * Keyed by the name passed to registerEventForDelegation, which is the componentName that
   * dispatchEvent later receives.
   */
  private final Map<String, Button> buttons = new HashMap<>();
  private final Map<Button, String> screens = new HashMap<>();

  public Options() {
    super("SimTracker");
  }

  @Override
  protected void placeComponents() {
    Button1 = button("Button1", "SIM Database", "Database");
    Button2 = button("Button2", "Driving License", "LicenseInfo");
    Button3 = button("Button3", "Vehicle Information", "VehicleInfo");
    Button4 = button("Button4", "Privacy Policy", "PrivacyPolicy");
  }

  private Button button(String name, String text, String screen) {
    Button button = new Button(this);
    button.Text(text);
    button.Width(-2);
    buttons.put(name, button);
    screens.put(button, screen);
    EventDispatcher.registerEventForDelegation(this, name, "Click");
    return button;
  }

  /** A click of the button registered under that name opens its screen. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Button button = buttons.get(componentName);
    // An unknown name yields null, which never equals a real component, so the event is left
    // unhandled.
    if (button != component || !eventName.equals("Click")) {
      return false;
    }
    switchForm(screens.get(button));
    return true;
  }
}
