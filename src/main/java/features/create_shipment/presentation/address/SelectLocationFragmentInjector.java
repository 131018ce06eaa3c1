/*
 * Lets Hilt_SelectLocationFragment inject members into a SelectLocationFragment through its
 * component.
 */
package features.create_shipment.presentation.address;

public interface SelectLocationFragmentInjector {
  void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment);
}
