/*
 * Parcelable coupon discount details; condition and name are LocalizeModel values, a type
 * Parcelize must be able to write for this class to build.
 */
package co.th.domain.entities.booking_creation.summary

import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingCreationDiscountResponseModel(
    val code: String?,
    val condition: LocalizeModel?,
    val expireDate: String?,
    val id: String?,
    val originalPrice: Double?,
    val name: LocalizeModel?,
    val source: String?
) : Parcelable
