package bookinginjection;

import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingFragment;

/**
 * Injector of CancellationBookingFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CancellationBookingFragmentInjector {
    void injectFragment(CancellationBookingFragment cancellationBookingFragment);
}
