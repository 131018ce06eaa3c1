package injection;

import features.booking_creation.presentation.BookingCreationActivity;

/**
 * Injector of BookingCreationActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface BookingCreationActivityInjector {
    void inject(BookingCreationActivity bookingCreationActivity);
}
