package shipinjection;

import kerry.express.th.mobile.tracking.presenter.feature_ship.ShipActivity;

/**
 * Injector of ShipActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ShipActivityInjector {
    void inject(ShipActivity shipActivity);
}
