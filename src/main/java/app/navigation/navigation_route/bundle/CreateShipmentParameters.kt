/*
 * Holds create-shipment data as a tree of nullable values that can travel in an Android Bundle as
 * a Parcelable and be encoded or decoded with kotlinx.serialization.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming these classes and fields. No field has a
 * default, so every argument must be passed, even if it is null.
 */
@Keep
@Parcelize
@Serializable
data class CreateShipmentParameters(
    val id: String?,
    val isWaterGate: Boolean?,
    val address: Address?,
    val codAmount: String?,
    val bridaNor: String?,
    val error: List<Error>?,
    val name: Name?,
    val phone: String?,
) : Parcelable {
    @Keep
    @Parcelize
    @Serializable
    data class Address(
        val id: String?,
        val detail: String?,
        val subDistrict: String?,
        val district: String?,
        val province: String?,
        val postCode: String?,
    ) : Parcelable

    /**
     * Each error pairs a code and keyName with its message text.
     */
    @Keep
    @Parcelize
    @Serializable
    data class Error(
        val code: String?,
        val keyName: String?,
        val message: LocalizeModel?,
    ) : Parcelable

    /**
     * The en and th texts are nullable independently, so readers must handle either one being
     * missing.
     */
    @Keep
    @Parcelize
    @Serializable
    data class LocalizeModel(
        val en: String?,
        val th: String?,
    ) : Parcelable

    @Keep
    @Parcelize
    @Serializable
    data class Name(
        val firstName: String?,
        val fullName: String?,
        val lastName: String?,
    ) : Parcelable
}
