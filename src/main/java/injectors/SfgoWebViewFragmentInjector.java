package injectors;

import features.webview.presentation.feature.sfgo.SfgoWebViewFragment;

/**
 * Injector of SfgoWebViewFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface SfgoWebViewFragmentInjector {
    void injectFragment(SfgoWebViewFragment sfgoWebViewFragment);
}
