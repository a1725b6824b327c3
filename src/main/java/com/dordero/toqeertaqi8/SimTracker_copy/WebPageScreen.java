package com.dordero.toqeertaqi8.SimTracker_copy;

import com.google.appinventor.components.runtime.WebViewer;

/** A screen that shows one verification page in WebViewer1, as PunjabLicense does. */
public abstract class WebPageScreen extends AppScreen {
  public WebViewer WebViewer1;
  private final String homeUrl;

  /**
   * The URL is kept until $define calls placeComponents.
   */
  protected WebPageScreen(String title, String homeUrl) {
    super(title);
    this.homeUrl = homeUrl;
  }

  @Override
  protected void placeComponents() {
    WebViewer1 = new WebViewer(this);
    WebViewer1.HomeUrl(homeUrl);
    // Certificate errors are not ignored, and zoom is off, as on the PrivacyPolicy screen.
    WebViewer1.IgnoreSslErrors(false);
    WebViewer1.ZoomEnabled(false);
  }
}
