package location;

import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity;

/**
 * Injector of LocationActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface LocationActivityInjector {
    void injectLocationActivity(LocationActivity locationActivity);
}
