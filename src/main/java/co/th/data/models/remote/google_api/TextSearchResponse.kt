/*
 * Holds one text-search reply decoded from JSON through Gson field names, with its place results
 * and their coordinates, and lets it travel between Android components as a Parcelable. A
 * TextSearchResponse owns a list of Result, each Result owns a Geometry, and a Geometry owns a
 * Location and a Viewport built from Northeast and Southwest corners. Every writeToParcel writes
 * fields in exactly the order its Parcel constructor reads them back, and nullable nested objects
 * and numbers are preceded by an int flag, 0 for null and 1 for present. Changing any field order
 * or flag on one side without the other corrupts every later read from the same parcel.
 */
package co.th.data.models.remote.google_api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply with an optional error text, a nullable list of nullable results and a status
 * string, each defaulting to empty when built without arguments.
 */
data class TextSearchResponse(
    @SerializedName("error_message")
    val errorMessage: String? = "",
    @SerializedName("results")
    val results: List<Result?>? = emptyList(),
    @SerializedName("status")
    val status: String? = ""
):Parcelable{
    // Reads the list as a presence flag, a size, then a presence flag before each element
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element carries its own flag, so a null entry inside the list survives the
            // round trip as null instead of shifting later reads.
            if (parcel.readInt() == 0) null else Result.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    /**
     * Position data for one result, a point plus a bounding box, both defaulting to zeroed
     * instances rather than null.
     */
    data class Geometry(
        @SerializedName("location")
        val location: Location? = Location(),
        @SerializedName("viewport")
        val viewport: Viewport? = Viewport()
    ):Parcelable {
        /**
         * The two fields use opposite comparisons, but both treat a flag of 0 as null, matching
         * the 0 or 1 written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
            if (parcel.readInt() != 0) Viewport.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Writes a flag before each child and, when the child is present, lets the child append
         * its own fields directly after it, nesting the layouts.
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
         * Returns 0 because no field holds a file descriptor; the three other Parcelable types in
         * this file answer the same way.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it as the static factory that rebuilds a Geometry from a
         * parcel or allocates a typed array.
         */
        companion object CREATOR : Parcelable.Creator<Geometry> {
            override fun createFromParcel(parcel: Parcel): Geometry {
                return Geometry(parcel)
            }

            override fun newArray(size: Int): Array<Geometry?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * A single latitude and longitude pair; either value may be null independently of the
         * other.
         */
        data class Location(
            @SerializedName("lat")
            val lat: Double? = 0.0,
            @SerializedName("lng")
            val lng: Double? = 0.0
        ):Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            ) {
            }

            /**
             * Example: lat 13.7 with lng null writes the int 1, the double 13.7, then the int 0,
             * and the constructor reads the same three values back in that order.
             */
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

            companion object CREATOR : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    return Location(parcel)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Corner of a viewport, laid out exactly like Location: a flag and an optional double for each
     * coordinate.
     */
    data class Northeast(
        @SerializedName("lat")
        val lat: Double? = 0.0,
        @SerializedName("lng")
        val lng: Double? = 0.0
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null
        ) {
        }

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
     * One place match; apart from geometry, every field is a string or a string list, which Parcel
     * can write as null without a separate flag.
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
        val types: List<String?>? = emptyList()
    ):Parcelable{
        /**
         * Argument order here must equal the write order in writeToParcel, geometry second with
         * its flag and types last as a string list.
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
        ) {
        }

        /**
         * Strings go in unflagged because writeString and readString carry null themselves; only
         * geometry, being a Parcelable object, needs the explicit 0 or 1.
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
            // Written as a string list and read back with createStringArrayList, so the rebuilt
            // types value is an ArrayList.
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
     * Opposite corner of a viewport, with the same flag and double layout as Northeast and
     * Location.
     */
    data class Southwest(
        @SerializedName("lat")
        val lat: Double? = 0.0,
        @SerializedName("lng")
        val lng: Double? = 0.0
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null
        ) {
        }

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

    /**
     * Bounding box made of a northeast and a southwest corner, each defaulting to a zeroed corner.
     */
    data class Viewport(
        @SerializedName("northeast")
        val northeast: Northeast? = Northeast(),
        @SerializedName("southwest")
        val southwest: Southwest? = Southwest()
    ):Parcelable{
        /**
         * Reads the northeast corner first, then the southwest one, matching the write order
         * below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Northeast.createFromParcel(parcel),
            if (parcel.readInt() != 0) Southwest.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Each corner is preceded by its presence flag, so a null corner takes one int in the
         * parcel and a present one takes a flag plus its two coordinate entries.
         */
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

    /**
     * Example: results [r, null] writes 1 for a present list, then size 2, then 1 followed by r's
     * fields, then 0 for the null entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the constructor can call List(size) and
            // read exactly that many entries.
            parcel.writeInt(results.size)
            for (result in results) {
                if (result == null) {
                    parcel.writeInt(0)
                    // Skips to the next element after the 0 flag, so nothing else is written for a
                    // null entry.
                    continue
                }
                parcel.writeInt(1)
                result.writeToParcel(parcel, flags)
            }
        }
        // Status comes after the whole list, so it can only be read back once every result has
        // been consumed.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Rebuilds a whole response through the Parcel constructor, which reads the error text, the
     * list and the status in that order.
     */
    companion object CREATOR : Parcelable.Creator<TextSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TextSearchResponse {
            return TextSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<TextSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
