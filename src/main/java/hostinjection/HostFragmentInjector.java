package hostinjection;

import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment;

/**
 * Injector of HostFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface HostFragmentInjector {
    void inject(HostFragment hostFragment);
}
