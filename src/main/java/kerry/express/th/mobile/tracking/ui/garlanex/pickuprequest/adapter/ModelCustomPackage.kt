/*
 * Holds one package entry as mutable nullable properties and carries it across Android Parcel
 * boundaries. writeToParcel and the Parcel constructor must use the same field order: three Ints,
 * five Strings, an Int, a Double, an Int, a String, then two Ints. Each nullable number goes out
 * as a presence flag, which is 0 for null, or 1 followed by the value. Strings are written
 * directly. The CREATOR companion is what the framework calls to rebuild instances and arrays.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter

import android.os.Parcel
import android.os.Parcelable

class ModelCustomPackage(
    var packageCount : Int? = 0,
    var packageQuantity: Int? = 0,
    var packageType : Int? = 0,
    var recipientName : String? = "",
    var recipientPhone : String? = "",
    var senderName : String? = "",
    var addressLine : String? = "",
    var remarks : String? = "",
    var declaredValue : Int? = 0,
    var distance : Double? = 0.0,
    var status : Int? = 0,
    var note : String? = "",
    var priority : Int? = 0,
    var sequence : Int? = 0
) : Parcelable {

    /**
     * Reads fields back in the exact order writeToParcel wrote them, and each flag decides whether
     * a value follows. For example, a null packageCount is written as a single 0; this reads that
     * 0, yields null and moves straight on to packageQuantity's flag. Reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        if (parcel.readInt() != 0) parcel.readDouble()
        else null,
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt()
        else null,
        if (parcel.readInt() != 0) parcel.readInt()
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (packageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable property; the null check
            // just above keeps this path non-null unless another thread changes the property in
            // between.
            parcel.writeInt(packageCount!!)}
        if (packageQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageQuantity!!)}
        if (packageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageType!!)}

        // Strings need no presence flag, because writeString records null itself and readString
        // returns it.
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhone)
        parcel.writeString(senderName)
        parcel.writeString(addressLine)
        parcel.writeString(remarks)

        if (declaredValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(declaredValue!!)}
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Here the value after the flag is a Double, so the reader must call readDouble at
            // this same position.
            parcel.writeDouble(distance!!)}
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)}

        // note is the only String between the numeric groups; the constructor reads it between
        // status and priority to match.
        parcel.writeString(note)

        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)}
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence!!)}
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable requires;
     * newArray returns an array of null slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ModelCustomPackage> {
        override fun createFromParcel(parcel: Parcel): ModelCustomPackage {
            return ModelCustomPackage(parcel)
        }

        override fun newArray(size: Int): Array<ModelCustomPackage?> {
            return arrayOfNulls(size)
        }
    }

}
