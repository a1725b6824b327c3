// Stand-in for App Inventor's Button (subset): a push button, with an image from the assets, that
// raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent {
  private final android.widget.Button view;
  private String image = "";

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public String Image() {
    return image;
  }

  /** The asset of that name becomes the button's face, in place of its text and background. */
  public void Image(String path) throws IOException {
    image = path;
    try (InputStream in = container.$context().getAssets().open(path)) {
      view.setBackground(Drawable.createFromStream(in, path));
    }
    view.setText("");
  }
}
