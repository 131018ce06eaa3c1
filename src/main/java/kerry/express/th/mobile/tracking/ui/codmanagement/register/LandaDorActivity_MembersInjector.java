package kerry.express.th.mobile.tracking.ui.codmanagement.register;

import app.termcondition.GetTermUseCase;
import app.termcondition.UpdateTermUseCase;

/**
 * Sets the @Inject fields of LandaDorActivity; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class LandaDorActivity_MembersInjector {
    private LandaDorActivity_MembersInjector() {
    }

    public static void injectGetTermAndConditionUseCase(LandaDorActivity instance, GetTermUseCase getTermAndConditionUseCase) {
        instance.getTermAndConditionUseCase = getTermAndConditionUseCase;
    }

    public static void injectUpdateTermAndConditionUseCase(LandaDorActivity instance, UpdateTermUseCase updateTermAndConditionUseCase) {
        instance.updateTermAndConditionUseCase = updateTermAndConditionUseCase;
    }
}
