package app.tracking6;

import kerry.express.th.mobile.tracking.presenter.MainActivity;

/** Injection surface for {@link MainActivity}. */
public interface MainActivityInjector {
    /**
     * Implementations receive the activity so they can fill its dependencies.
     */
    void inject(MainActivity activity);
}
