/*
 * Shows the Islamabad vehicle verification page in a WebPageScreen under that title.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

public class IslamabadVehicle extends WebPageScreen {
  public IslamabadVehicle() {
    super("Islamabad Vehicle Verification", "https://www.islamabadexcise.gov.pk/");
  }
}
