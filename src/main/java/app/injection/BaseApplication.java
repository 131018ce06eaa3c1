/*
 * Application base that builds its dependency graph on demand and injects the app during onCreate.
 * The component manager calls the supplier, which builds the graph from this application's
 * context. generatedComponent returns that graph, and inject casts it to ApplicationInjector.
 */
package app.injection;

import kerry.express.th.mobile.tracking.application.MainApplication;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private boolean injected = false;

    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerViewModelComponent.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or reentrant call during injection
            // does not inject again.
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((MainApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are ready before the
        // superclass's startup code.
        inject();
        super.onCreate();
    }

}
