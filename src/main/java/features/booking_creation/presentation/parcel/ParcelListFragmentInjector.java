/*
 * Declares the hook a component uses to inject a ParcelListFragment.
 */
package features.booking_creation.presentation.parcel;

public interface ParcelListFragmentInjector {
  void inject(ParcelListFragment parcelListFragment);
}
