/*
 * Parcelable navigation argument holding an edit flag and an optional address-book entry.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcelable

import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so it can be built with no arguments.
 */
@Parcelize
data class BillingInfoAddBundle(
    val isEdited: Boolean = false,
    val addressBookModel: AddressBookResponseModel.AddressBookModel? = null
) : Parcelable
