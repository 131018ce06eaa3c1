/*
 * Maps five nullable JSON fields onto properties that default to null and lets the object travel
 * through an Android Parcel. writeToParcel emits the fields in constructor order, letting nested
 * objects write themselves into the same Parcel, and Creator.createFromParcel reads them back in
 * that order through the nested CREATOR objects, so any change to a field, its type or its
 * position must be made on both sides at once.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class SclLocationResponse(@field:Json(name = "address")
                               var address: Address? = null,
                               @field:Json(name = "effectiveTimestamp")
                               var effectiveTimestamp: Int? = null,
                               @field:Json(name = "openHour")
                               var openHour: OpenHour? = null,
                               @field:Json(name = "services")
                               var services: List<Service>? = null,
                               @field:Json(name = "updatedTimestamp")
                               var updatedTimestamp: Int? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (1/0) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (address != null) {
            1
        } else {
            0
        })
        address?.writeToParcel(parcel, 0)

        parcel.writeInt(if (effectiveTimestamp != null) {
            1
        } else {
            0
        })
        // The Int is written only when present, so a null timestamp takes one Int in the Parcel
        // (the flag 0) and a present one takes two.
        effectiveTimestamp?.apply {
            parcel.writeInt(this)
        }

        parcel.writeInt(if (openHour != null) {
            1
        } else {
            0
        })
        openHour?.writeToParcel(parcel, 0)

        parcel.writeInt(if (services != null) {
            1
        } else {
            0
        })
        services?.apply {
            val serviceList = this

            // The element count goes before the elements so the reader knows how many Service
            // objects to rebuild; an empty list writes flag 1 and count 0 and reads back as an
            // empty list, not null.
            parcel.writeInt(serviceList.size)
            for (service: Service in serviceList) {
                service.writeToParcel(parcel, 0)
            }
        }

        parcel.writeInt(if (updatedTimestamp != null) {
            1
        } else {
            0
        })
        updatedTimestamp?.apply {
            parcel.writeInt(this)
        }
    }

    class Creator : Parcelable.Creator<SclLocationResponse> {
        override fun createFromParcel(parcel: Parcel) = SclLocationResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    OpenHour.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val dataSize = parcel.readInt()
                    // Presizes the list to the count read just before, then fills it with exactly
                    // that many Service objects read one after another.
                    ArrayList<Service>(dataSize).apply {
                        for (i in 0 until dataSize) {
                            add(Service.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                })

        override fun newArray(size: Int): Array<SclLocationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SclLocationResponse> = Creator()
    }
}
