/*
 * Builds the navigation request from the address list screen to the address-add screen, carrying
 * an optional AddressAddBundle under the key "data". Callers reach it only through createAction,
 * since the data class is private.
 */
package features.booking_creation.presentation.ship.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.navigation_route.bundle.AddressAddBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

class AddressListFragmentDirections {

  // Action: to AddressAddFragment
  private data class ActionToAddressAdd(
    val data: AddressAddBundle? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddressListToAddressAdd

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
        // implements neither, the bundle returns empty. A null data is still put under "data".
        if (Parcelable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
          bundle.putParcelable("data", data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
          bundle.putSerializable("data", data as Serializable?)
        }
        return bundle
      }

    override fun toString(): String = "ActionAddressListFragmentToAddressAddFragment(data=$data)"
  }

  companion object {
    fun createAction(data: AddressAddBundle? = null): NavDirections = ActionToAddressAdd(data = data)
  }
}
