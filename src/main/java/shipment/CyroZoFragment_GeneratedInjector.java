package shipment;

import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment;

/**
 * Injector of CyroZoFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CyroZoFragment_GeneratedInjector {
    void injectCyroZoFragment(CyroZoFragment cyroZoFragment);
}
