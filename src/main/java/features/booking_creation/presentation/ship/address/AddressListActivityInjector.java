/*
 * Injection call that injectOnce makes on the casted generatedComponent() for the activity.
 */
package features.booking_creation.presentation.ship.address;

public interface AddressListActivityInjector {
  void injectActivity(AddressListActivity paramAddressListActivity);
}
