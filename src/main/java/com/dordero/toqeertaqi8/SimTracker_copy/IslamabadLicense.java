/*
 * Shows the Islamabad driving license page in a WebPageScreen under that title.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

public class IslamabadLicense extends WebPageScreen {
  public IslamabadLicense() {
    super("Islamabad Driving License", "https://www.islamabadtrafficpolice.gov.pk/");
  }
}
