package features.booking_creation.presentation.recipient.creation_info

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val function: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a result that is not a ViewModelStoreOwner throws ClassCastException.
        return function() as ViewModelStoreOwner
    }
}
