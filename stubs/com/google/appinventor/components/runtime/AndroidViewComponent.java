// Stand-in for App Inventor's AndroidViewComponent (subset): a component shown as a view, sized
// in pixels, -1 automatic, -2 fill parent, or -1000-N for N percent of the screen.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  /**
   * Only the setters are here; App Inventor's component also reads sizes back through Width() and
   * Height() and has Visible.
   */
  public void Width(int width) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.width = pixels(width, container.$context().getResources().getDisplayMetrics().widthPixels);
    getView().setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.height = pixels(height, container.$context().getResources().getDisplayMetrics().heightPixels);
    getView().setLayoutParams(params);
  }

  private int pixels(int size, int screen) {
    DisplayMetrics metrics = container.$context().getResources().getDisplayMetrics();
    if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    } else if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    } else if (size <= -1000) {
      return screen * (-1000 - size) / 100;
    }
    return Math.round(size * metrics.density);
  }
}
