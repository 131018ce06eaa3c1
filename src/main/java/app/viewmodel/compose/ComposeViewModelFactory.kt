/*
 * Inside a composable, builds a view model factory for an owner that has a default factory by
 * passing the current Android context and that default factory to a_2.a; any other owner gets
 * null.
 */
package app.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import d2.a_2
import kotlin.PublishedApi

object ComposeViewModelFactory {

    @Composable
    @PublishedApi
    internal fun createFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            a_2.a(
                LocalContext.current,
                viewModelStoreOwner.defaultViewModelProviderFactory
            )
        } else {
            null
        }
    }
}
