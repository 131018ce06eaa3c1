package chrometabsinjection;

import features.chrome_tabs.presentation.template.ChromeTabsFragment;

/**
 * Injector of ChromeTabsFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ChromeTabsComponent {
    void injectChromeTabsFragment(ChromeTabsFragment chromeTabsFragment);
}
