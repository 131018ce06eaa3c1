package fragmentinjection;

import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment;

/**
 * Injector of NewMyBookingFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface NewMyBookingFragment_GeneratedInjector {
    void inject(NewMyBookingFragment newMyBookingFragment);
}
