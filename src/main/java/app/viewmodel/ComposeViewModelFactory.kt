/*
 * Composable entry point that fills in a default store owner and default extras, then delegates to
 * resolveViewModel.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Defaults are evaluated in order, so the extras default sees the owner chosen just above. With no
 * owner in the composition and none passed in, the call throws IllegalStateException.
 */
@Composable
internal fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
        ),
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        // This value is used when the owner does not implement HasDefaultViewModelProviderFactory.
        CreationExtras.a_2.b
    },
): VM = viewModelStoreOwner.resolveViewModel(modelClass.kotlin, key, factory, extras)
