package misc;

import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity;

/**
 * Injector of CreateShipmentActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CreateShipmentActivityInjector {
    void injectCreateShipmentActivity(CreateShipmentActivity createShipmentActivity);
}
