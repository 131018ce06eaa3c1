/*
 * Joins Hilt's fragment-context-fix and retained-component builder entry points with
 * ApplicationInjector, so the application can be injected.
 */
package app.injection;

public abstract class BaseDialogComponent implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector {
}
