/*
 * Forwards to the given owner producer on every call without caching, so successive calls can
 * return different ViewModelStoreOwner instances.
 */
package features.booking_creation.presentation.summary

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<ViewModelStoreOwner>

    init {
        this.ownerProducer = ownerProducer
    }

    public override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
