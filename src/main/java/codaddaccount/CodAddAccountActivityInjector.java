package codaddaccount;

import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity;

/**
 * Injector of CodAddAccountActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CodAddAccountActivityInjector {
    void injectCodAddAccountActivity(CodAddAccountActivity codAddAccountActivity);
}
