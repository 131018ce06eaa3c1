package loan;

import kerry.express.th.mobile.tracking.ui.expressloan.KerryLoanActivity;

/**
 * Injector of KerryLoanActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface KerryLoanActivity_GeneratedInjector {
    void injectKerryLoanActivity(KerryLoanActivity kerryLoanActivity);
}
