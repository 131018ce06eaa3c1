/*
 * Parcelable result flags that say whether a billing entry was created or updated. Both default to
 * false.
 */
package co.th.domain.entities.pickup_request.billing

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
class PickupBillingCreateModel(
    val isCreated: Boolean = false,
    val isUpdated: Boolean = false
) : Parcelable
