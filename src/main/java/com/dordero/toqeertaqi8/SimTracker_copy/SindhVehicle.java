/*
 * Shows the Sindh vehicle search page in a WebPageScreen under that title.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

public class SindhVehicle extends WebPageScreen {
  public SindhVehicle() {
    super("Sindh Vehicle Verification", "https://excise.gos.pk/vehicle/vehicle_search");
  }
}
