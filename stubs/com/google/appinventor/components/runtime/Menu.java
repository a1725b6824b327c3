// Stand-in for the Menu component the screens place: it has no properties, and the options menu
// that it stands for is the form's own (About this Application).
package com.google.appinventor.components.runtime;

public class Menu extends AndroidNonvisibleComponent {
  public Menu(ComponentContainer container) {
    super(container.$form());
  }
}
