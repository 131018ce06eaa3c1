/*
 * Picks the ViewModel factory for a lazily resolved owner, using the owner's default factory when
 * it offers one.
 */
package features.booking_creation.presentation.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelProviderFactory(fragment: Fragment, ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    init {
        this.fragment = fragment
        this.ownerLazy = ownerLazy
    }

    /**
     * The first call resolves the owner Lazy. An owner that does not implement
     * HasDefaultViewModelProviderFactory falls back to the fragment's own default factory.
     */
    public override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
