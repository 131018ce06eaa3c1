/*
 * Picks a ViewModelProvider for this owner, then obtains the model from it, with or without a key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

internal fun <VM : ViewModel> ViewModelStoreOwner.resolveViewModel(
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // An explicit factory takes precedence. Without one, an owner implementing
    // HasDefaultViewModelProviderFactory supplies its own factory, and any other owner goes
    // through ViewModelProvider.b_2.c.
    val provider = if (factory != null) {
        ViewModelProvider.b.a(
            viewModelStore,
            factory,
            extras,
        )
    } else {
        when (this) {
            is HasDefaultViewModelProviderFactory -> ViewModelProvider.b.a(
                viewModelStore,
                defaultViewModelProviderFactory,
                extras,
            )

            else -> ViewModelProvider.b_2.c(
                ViewModelProvider.b,
                this,
                null,
                null,
                6,
                null,
            )
        }
    }
    // The key reaches the provider only on this branch, and a null key takes the call without one.
    return if (key != null) {
        provider.c(key, modelClass)
    } else {
        provider.d(modelClass)
    }
}
