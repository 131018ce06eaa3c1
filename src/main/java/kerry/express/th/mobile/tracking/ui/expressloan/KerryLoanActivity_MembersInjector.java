package kerry.express.th.mobile.tracking.ui.expressloan;

import app.termcondition.GetTermUseCase;
import app.termcondition.UpdateTermUseCase;

/**
 * Sets the @Inject fields of KerryLoanActivity; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class KerryLoanActivity_MembersInjector {
    private KerryLoanActivity_MembersInjector() {
    }

    public static void injectGetTermAndConditionUseCase(KerryLoanActivity instance, GetTermUseCase getTermAndConditionUseCase) {
        instance.getTermAndConditionUseCase = getTermAndConditionUseCase;
    }

    public static void injectUpdateTermAndConditionUseCase(KerryLoanActivity instance, UpdateTermUseCase updateTermAndConditionUseCase) {
        instance.updateTermAndConditionUseCase = updateTermAndConditionUseCase;
    }
}
