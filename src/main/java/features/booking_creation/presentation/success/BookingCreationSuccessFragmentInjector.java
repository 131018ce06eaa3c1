package features.booking_creation.presentation.success;

/**
 * Injector of BookingCreationSuccessFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BookingCreationSuccessFragment base that casts the component to it is missing.
 */
public interface BookingCreationSuccessFragmentInjector {
    void injectBookingCreationSuccessFragment(BookingCreationSuccessFragment bookingCreationSuccessFragment);
}
