package landador;

import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity;

/**
 * Injector of LandaDorActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface LandaDorActivityInjector {
    void injectLandaDorActivity(LandaDorActivity landaDorActivity);
}
