/*
 * Marks a Hilt ViewModel component exposing ViewModel factories. It declares no members itself.
 */
package app.injection;

public abstract class BaseAdapterComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
