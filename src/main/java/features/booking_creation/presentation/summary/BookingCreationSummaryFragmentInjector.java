package features.booking_creation.presentation.summary;

/**
 * Injector of BookingCreationSummaryFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BookingCreationSummaryFragment base that casts the component to it is missing.
 */
public interface BookingCreationSummaryFragmentInjector {
    void injectBookingCreationSummaryFragment(BookingCreationSummaryFragment bookingCreationSummaryFragment);
}
