/*
 * Shows the KPK vehicle records page in a WebPageScreen under that title.
 */
package com.dordero.toqeertaqi8.SimTracker_copy;

public class KPKVehicle extends WebPageScreen {
  public KPKVehicle() {
    super("KPK Vehicle Verification", "https://www.kpexcise.gov.pk/mvrecords/");
  }
}
