package profile;

import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity;

/**
 * Injector of MyProfileActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface MyProfileActivity_GeneratedInjector {
    void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
