/*
 * Declares the single hook a dependency component uses to inject a CustomParcelListFragment.
 */
package features.booking_creation.presentation.custom_parcel;

public interface CustomParcelListFragmentInjector {
  void inject(CustomParcelListFragment customParcelListFragment);
}
