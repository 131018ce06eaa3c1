package app.readytoship;

import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity;

/**
 * Injector of NewShipAtShopActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface NewShipAtShopActivityInjector {
    void injectNewShipAtShopActivity(NewShipAtShopActivity newShipAtShopActivity);
}
