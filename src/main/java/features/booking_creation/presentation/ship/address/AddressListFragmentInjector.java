/*
 * Declares the injection call that injectOnce makes after casting generatedComponent().
 */
package features.booking_creation.presentation.ship.address;

public interface AddressListFragmentInjector {
  void injectFragment(AddressListFragment paramAddressListFragment);
}
