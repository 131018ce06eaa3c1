/*
 * Holds one location record decoded from JSON by Gson, using the SerializedName keys, and lets it
 * be passed between Android components through a Parcel. In each class, writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel keeps
 * no field names. Nullable primitives and nested objects are written as an int flag, 0 for null
 * and 1 for present, followed by the value only when it is present. The outer writer calls the
 * Address and Service writers directly, so the outer Creator must call their CREATOR objects
 * directly in the same sequence.
 */
package co.th.domain.entities.scl

import android.os.Parcel
import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName

data class SclLocationResponse(
    @SerializedName("address")
    val address: Address?,
    @SerializedName("effectiveTimestamp")
    val effectiveTimestamp: Int?,
    @SerializedName("openHour")
    val openHour: LocalizeModel?,
    @SerializedName("services")
    val services: List<Service>?,
    @SerializedName("updatedTimestamp")
    val updatedTimestamp: Int?

) : Parcelable {
    /**
     * Address fields go to the Parcel in constructor order, and Creator reads them back in that
     * order, so adding or reordering a field means changing both methods together.
     */
    data class Address(
        @SerializedName("address1")
        val address1: LocalizeModel?,
        @SerializedName("address2")
        val address2: LocalizeModel?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("cutOffTime")
        val cutOffTime: String?,
        @SerializedName("distance")
        val distance: Double?,
        @SerializedName("district")
        val district: LocalizeModel?,
        @SerializedName("fullAddress")
        val fullAddress: LocalizeModel?,
        @SerializedName("group")
        val group: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: LocalizeModel?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("postalCode")
        val postalCode: String?,
        @SerializedName("province")
        val province: LocalizeModel?,
        @SerializedName("regionID")
        val regionID: String?,
        @SerializedName("subDistrict")
        val subDistrict: LocalizeModel?,
        @SerializedName("zoneID")
        val zoneID: String?
    ) : Parcelable {
        /**
         * LocalizeModel fields use writeParcelable, which also records their class, so
         * readParcelable can rebuild them and returns null where null was written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(address1, flags)
            parcel.writeParcelable(address2, flags)
            parcel.writeString(code)
            parcel.writeString(cutOffTime)
            // A Double cannot be written as null, so a flag comes first. A distance of 2.5 writes
            // 1 and then 2.5, while null writes only 0, and the reader then skips readDouble.
            if (distance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(distance)
            }
            parcel.writeParcelable(district, flags)
            parcel.writeParcelable(fullAddress, flags)
            parcel.writeString(group)
            parcel.writeString(imageUrl)
            if (latitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            }
            if (longitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            }
            parcel.writeString(mobile)
            parcel.writeParcelable(name, flags)
            parcel.writeString(number)
            parcel.writeString(postalCode)
            parcel.writeParcelable(province, flags)
            parcel.writeString(regionID)
            parcel.writeParcelable(subDistrict, flags)
            parcel.writeString(zoneID)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each argument reads the next value in the order writeToParcel wrote it. The Address
         * class loader is passed so readParcelable can load the LocalizeModel classes.
         */
        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString(),
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readString(),
                    parcel.readParcelable(Address::class.java.classLoader),
                    parcel.readString()
                )
            }

            /**
             * Gives the framework an array of the requested length with every slot null.
             */
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The Android Parcelable mechanism looks up a static CREATOR field, and JvmField exposes
         * this property as that field.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = Creator()
        }
    }

    /**
     * Stores only two nullable strings, written and read in the same order, and writeString and
     * readString keep null values.
     */
    data class Service(
        @SerializedName("serviceCode")
        val serviceCode: String?,
        @SerializedName("serviceName")
        val serviceName: String?
    ) : Parcelable {
        /**
         * The outer object writes Service values straight into its own Parcel with no class name
         * or flag, so this layout must match Service.Creator exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serviceCode)
            parcel.writeString(serviceName)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service> = Creator()
        }
    }

    /**
     * The order here is address, effectiveTimestamp, openHour, services, updatedTimestamp, and it
     * must match the constructor arguments in Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Calling writeToParcel directly writes no class name, which is cheaper than
            // writeParcelable, but it means the reader has to call Address.CREATOR itself instead
            // of using readParcelable.
            address.writeToParcel(parcel, flags)
        }
        if (effectiveTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveTimestamp)
        }
        parcel.writeParcelable(openHour, flags)
        // The list is written as a presence flag, then its size, then each element. Two services
        // write 1, 2, and then two pairs of strings, while an empty list writes 1 and 0 and is
        // read back as an empty list, not as null.
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (updatedTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedTimestamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SclLocationResponse> {
        override fun createFromParcel(parcel: Parcel): SclLocationResponse {
            return SclLocationResponse(
                parcel.readInt().let { if (it == 0) null else Address.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readParcelable(SclLocationResponse::class.java.classLoader),
                parcel.readInt().let {
                    // A flag of 0 returns null without reading a size, which matches the null
                    // branch of the writer.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Service>(size).apply {
                            // Reads exactly the number of Service records that were written, so
                            // the updatedTimestamp flag that follows is read from the right
                            // position.
                            repeat(size) {
                                add(Service.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Gives the framework an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<SclLocationResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The framework uses this instance to rebuild the object, whether it comes from a Parcel
     * directly or from a typed array.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SclLocationResponse> = Creator()
    }
}
