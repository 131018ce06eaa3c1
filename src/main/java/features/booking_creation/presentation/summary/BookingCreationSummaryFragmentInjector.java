package features.booking_creation.presentation.summary;

/**
 * Injector of BookingCreationSummaryFragment, implemented by the DI component (app/injection/DaggerViewModelComponent);
 * Hilt_BookingCreationSummaryFragment casts the component to it.
 */
public interface BookingCreationSummaryFragmentInjector {
    void injectBookingCreationSummaryFragment(BookingCreationSummaryFragment bookingCreationSummaryFragment);
}
