package features.booking_creation.presentation.success;

/**
 * Injector of BookingCreationSuccessFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BookingCreationSuccessFragment base casts the component to it.
 */
public interface BookingCreationSuccessFragmentInjector {
    void injectBookingCreationSuccessFragment(BookingCreationSuccessFragment bookingCreationSuccessFragment);
}
