/*
 * Abstract activity-retained component type providing the activity component builder and retained
 * lifecycle entry points. It declares nothing itself.
 */
package app.injection;

public abstract class BaseHelperComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
