package features.booking_creation.presentation.summary;

/**
 * Injector of BookingCreationSummaryFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BookingCreationSummaryFragment base that would cast the component to it is missing (the fragment extends its base directly).
 */
public interface BookingCreationSummaryFragmentInjector {
    void injectBookingCreationSummaryFragment(BookingCreationSummaryFragment bookingCreationSummaryFragment);
}
