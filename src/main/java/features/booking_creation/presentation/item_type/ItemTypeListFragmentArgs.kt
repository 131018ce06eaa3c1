/*
 * Holds the navigation arguments for the item type list and rebuilds them from a Bundle.
 * fromBundle reads each key only when it is present and otherwise keeps null. "data" is cast to
 * ItemTypeModel once its class is known to be Parcelable or Serializable. isParcelTypeClicked is
 * carried as a String rather than a Boolean.
 */
package features.booking_creation.presentation.item_type

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import java.io.Serializable

data class ItemTypeListFragmentArgs(
  val `data`: ItemTypeModel? = null,
  val isParcelTypeClicked: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ItemTypeListFragmentArgs {
      // Lets the bundle find the ItemTypeModel class when it unparcels the stored value.
      bundle.classLoader = ItemTypeListFragmentArgs::class.java.classLoader
      val __data : ItemTypeModel?
      if (bundle.containsKey("data")) {
        // Tests the declared class, not the stored value, so a given build either always passes
        // this check or always throws.
        if (Parcelable::class.java.isAssignableFrom(ItemTypeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ItemTypeModel::class.java)) {
          __data = bundle.get("data") as ItemTypeModel?
        } else {
          throw UnsupportedOperationException(ItemTypeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      val __isParcelTypeClicked : String?
      if (bundle.containsKey("isParcelTypeClicked")) {
        __isParcelTypeClicked = bundle.getString("isParcelTypeClicked")
      } else {
        __isParcelTypeClicked = null
      }
      return ItemTypeListFragmentArgs(__data, __isParcelTypeClicked)
    }
  }
}
