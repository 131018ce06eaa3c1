package features.booking_creation.presentation.ship.address.add;

/**
 * Injector of AddressAddFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_AddressAddFragment base casts the component to it.
 */
public interface AddressAddFragmentInjector {
    void injectAddressAddFragment(AddressAddFragment addressAddFragment);
}
