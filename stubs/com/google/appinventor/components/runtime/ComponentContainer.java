// Stand-in for App Inventor's ComponentContainer (subset): the form or arrangement that holds
// components.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Form $form();

  Activity $context();

  /** Places a visible component's view in this container. */
  void $add(AndroidViewComponent component);
}
