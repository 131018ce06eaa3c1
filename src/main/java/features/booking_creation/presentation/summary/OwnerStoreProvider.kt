/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call initializes the Lazy, and
 * later calls reuse that owner.
 */
package features.booking_creation.presentation.summary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    init {
        this.ownerLazy = ownerLazy
    }

    public override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
