/*
 * Supplies ViewModel creation extras for an owner that is resolved lazily. It prefers a
 * caller-given producer and otherwise asks the owner for its defaults.
 */
package features.booking_creation.presentation.summary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(extrasProducer: Function0<CreationExtras?>?, ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>?
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    init {
        this.extrasProducer = extrasProducer
        this.ownerLazy = ownerLazy
    }

    /**
     * The owner Lazy is read only when the producer is absent or returns null, so a producer that
     * always answers never forces the owner to be resolved.
     */
    public override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        // Owners without default factory support fall back to empty extras.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
