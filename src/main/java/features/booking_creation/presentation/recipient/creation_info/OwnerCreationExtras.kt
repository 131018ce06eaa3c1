package features.booking_creation.presentation.recipient.creation_info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val function: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * Order: caller extras, then the owner's default extras, then empty extras when the owner
     * offers no defaults.
     */
    override fun invoke(): CreationExtras {
        return function?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
