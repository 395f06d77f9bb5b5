// Stand-in for the missing pharmacy sub-app (pharmacysubapp): Hilt's entry point that fills the injected members of an existing MapsActivity.
package com.melvatec.pharmacysubapp.ui.view;

public interface MapsActivity_GeneratedInjector {
  void injectMapsActivity(MapsActivity mapsActivity);
}
