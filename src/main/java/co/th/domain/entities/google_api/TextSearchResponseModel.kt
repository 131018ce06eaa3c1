/*
 * Maps the JSON body of a place text search into nested data classes, reading fields through their
 * Gson SerializedName keys, and lets those classes travel through an Android Parcel. Each class
 * writes its fields in a fixed order in writeToParcel, and its secondary constructor reads them
 * back in that same order, so the two must change together. A nullable nested object or double is
 * written as an int flag, 0 for null and 1 for present, followed by the value only when the flag
 * is 1. Strings and the string list rely on Parcel's own null handling.
 */
package co.th.domain.entities.google_api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response with the error text, the results and the status. The list and each of its
 * elements may be null, and the parcel format keeps these two kinds of null apart.
 */
data class TextSearchResponseModel(
    @SerializedName("error_message")
    val errorMessage: String? = "",
    @SerializedName("results")
    val results: List<Result?>? = listOf(),
    @SerializedName("status")
    val status: String? = ""
) : Parcelable {
    data class Geometry(
        @SerializedName("location")
        val location: Location? = Location(),
        @SerializedName("viewport")
        val viewport: Viewport? = Viewport()
    ) : Parcelable {
        /**
         * Reads one flag per field. A flag of 1 hands the parcel to the nested creator, which
         * consumes exactly the values the nested writeToParcel produced.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Viewport.createFromParcel(parcel)
        )

        /**
         * For example, a Geometry holding Location(13.7, null) and no viewport writes 1, 1, 13.7,
         * 0, then 0. The reader sees flag 1 and enters Location, reads lat, sees 0 so lng is null,
         * then sees 0 so viewport is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (location == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                location.writeToParcel(parcel, flags)
            }
            if (viewport == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                viewport.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A coordinate pair. A Parcel double cannot carry null, so lat and lng each need their own
         * presence flag.
         */
        data class Location(
            @SerializedName("lat")
            val lat: Double? = 0.0,
            @SerializedName("lng")
            val lng: Double? = 0.0
        ) : Parcelable {
            /**
             * Reads the flag and then the value for lat, then the same for lng, matching
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (lat == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(lat)
                }
                if (lng == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(lng)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so that Android finds it when unparceling a Location. newArray only
             * allocates an array of the requested size filled with nulls.
             */
            companion object CREATOR : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    return Location(parcel)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Geometry> {
            override fun createFromParcel(parcel: Parcel): Geometry {
                return Geometry(parcel)
            }

            override fun newArray(size: Int): Array<Geometry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Northeast corner of the viewport. On the parcel it has the same layout as Location and
     * Southwest.
     */
    data class Northeast(
        @SerializedName("lat")
        val lat: Double? = 0.0,
        @SerializedName("lng")
        val lng: Double? = 0.0
    ) : Parcelable {
        /**
         * A missing value reads back as null rather than as the 0.0 default, because this
         * constructor passes every argument explicitly.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            if (lng == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lng)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Northeast> {
            override fun createFromParcel(parcel: Parcel): Northeast {
                return Northeast(parcel)
            }

            override fun newArray(size: Int): Array<Northeast?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One place match. Geometry is the only nested object, and the other fields are strings or a
     * string list.
     */
    data class Result(
        @SerializedName("formatted_address")
        val formattedAddress: String? = "",
        @SerializedName("geometry")
        val geometry: Geometry? = Geometry(),
        @SerializedName("icon")
        val icon: String? = "",
        @SerializedName("icon_background_color")
        val iconBackgroundColor: String? = "",
        @SerializedName("icon_mask_base_uri")
        val iconMaskBaseUri: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("place_id")
        val placeId: String? = "",
        @SerializedName("reference")
        val reference: String? = "",
        @SerializedName("types")
        val types: List<String?>? = listOf()
    ) : Parcelable {
        /**
         * Reads nine values in writeToParcel order: the address, the geometry behind a flag, six
         * strings, then the types list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Geometry.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        /**
         * writeString accepts null, and readString returns it as null, so the strings need no flag
         * of their own. Only the nested geometry does.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(formattedAddress)
            if (geometry == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                geometry.writeToParcel(parcel, flags)
            }
            parcel.writeString(icon)
            parcel.writeString(iconBackgroundColor)
            parcel.writeString(iconMaskBaseUri)
            parcel.writeString(name)
            parcel.writeString(placeId)
            parcel.writeString(reference)
            // A null list reads back as null from createStringArrayList, and an empty list reads
            // back as an empty ArrayList.
            parcel.writeStringList(types)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Southwest corner of the viewport, laid out on the parcel exactly like Northeast.
     */
    data class Southwest(
        @SerializedName("lat")
        val lat: Double? = 0.0,
        @SerializedName("lng")
        val lng: Double? = 0.0
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            if (lng == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lng)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Southwest> {
            override fun createFromParcel(parcel: Parcel): Southwest {
                return Southwest(parcel)
            }

            override fun newArray(size: Int): Array<Southwest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Viewport(
        @SerializedName("northeast")
        val northeast: Northeast? = Northeast(),
        @SerializedName("southwest")
        val southwest: Southwest? = Southwest()
    ) : Parcelable {
        /**
         * Northeast is read before Southwest because writeToParcel emits them in that order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Northeast.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Southwest.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (northeast == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                northeast.writeToParcel(parcel, flags)
            }
            if (southwest == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                southwest.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Viewport> {
            override fun createFromParcel(parcel: Parcel): Viewport {
                return Viewport(parcel)
            }

            override fun newArray(size: Int): Array<Viewport?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Results are written as a presence flag, a count, then a presence flag per element
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own flag, so a list such as [r1, null] reads back with the null
            // still at index 1.
            if (parcel.readInt() == 0) null else Result.createFromParcel(parcel)
        },
        parcel.readString()
    )

    /**
     * Writes errorMessage, then the results block, then status. The secondary constructor reads
     * these three parts in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // On reading, List(size) uses this count to know how many element flags follow. For
            // two results, the block is 1, 2, and then each element's flag and body.
            parcel.writeInt(results.size)
            for (result in results) {
                if (result == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    result.writeToParcel(parcel, flags)
                }
            }
        }
        // Status comes last, so it can only be read after the whole results block has been
        // consumed.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unparcels the whole response by delegating to the secondary constructor, which calls
     * Result's creator once for each present element.
     */
    companion object CREATOR : Parcelable.Creator<TextSearchResponseModel> {
        override fun createFromParcel(parcel: Parcel): TextSearchResponseModel {
            return TextSearchResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<TextSearchResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
