package app.injection;

import kerry.express.th.mobile.tracking.application.MainApplication;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Builds the injection component lazily through a holder and injects the application once before
 * the framework's own creation logic runs.
 */
public abstract class BaseApplication extends n2.a_2 implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    private final Qd.d_2 componentHolder = new Qd.d_2(
            new Qd.e_2() {
                @Override
                public Object get() {
                    return DaggerViewModelComponent.builder()
                            .applicationContextModule(new Rd.a_2(BaseApplication.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public final Qd.d_2 getComponent() {
        return componentHolder;
    }

    /**
     * The flag makes repeated calls a no-op, so the application is injected at most once even if a
     * subclass calls this again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that injected fields are already set when the
        // parent's creation code uses them.
        inject();
        super.onCreate();
    }

}
