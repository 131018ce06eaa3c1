package welcomeetax;

import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxActivity;

/**
 * Injector of WelcomeEtaxActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface WelcomeEtaxActivityInjector {
    void injectWelcomeEtaxActivity(WelcomeEtaxActivity welcomeEtaxActivity);
}
