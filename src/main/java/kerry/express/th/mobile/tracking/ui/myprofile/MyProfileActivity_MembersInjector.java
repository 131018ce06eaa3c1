package kerry.express.th.mobile.tracking.ui.myprofile;

import co.th.domain.usecase.logout.LogoutUseCase;

/**
 * Sets the @Inject fields of MyProfileActivity; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class MyProfileActivity_MembersInjector {
    private MyProfileActivity_MembersInjector() {
    }

    public static void injectLogoutUseCase(MyProfileActivity instance, LogoutUseCase logoutUseCase) {
        instance.logoutUseCase = logoutUseCase;
    }
}
