/*
 * Shows the Punjab vehicle verification page in a WebPageScreen under that title.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

public class PunjabVehicle extends WebPageScreen {
  public PunjabVehicle() {
    super("Punjab Vehicle Verification", "https://mtmis.excise.punjab.gov.pk/");
  }
}
