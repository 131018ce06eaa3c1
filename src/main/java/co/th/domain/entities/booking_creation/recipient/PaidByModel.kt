/*
 * Packs a payer choice, with its name, type and an optional list of Services, into a Parcel and
 * rebuilds it. The list is written as a presence int, then its size, then each element through its
 * own writeToParcel. createFromParcel relies on Services.CREATOR reading back exactly what that
 * wrote.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

data class PaidByModel(
    val name:String? = null,
    val type:String? = null,
    val services:List<Services>? = null
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name);
        dest.writeString(type);

        // An empty list writes 1 then 0 and comes back as an empty list, while null writes only 0.
        // Two services write 1, 2, then two records.
        services?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {serviceModel->
                serviceModel.writeToParcel(dest, flags);
            }
        }?:run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidByModel> = object : Parcelable.Creator<PaidByModel> {
            override fun createFromParcel(source: Parcel): PaidByModel  {
                val name = source.readString()
                val type = source.readString()
                // The presence int decides whether a size and elements follow at all.
                val services = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readInt().let { serviceSize ->
                            val dataList = ArrayList<Services>(serviceSize)
                            for (index in 0 until serviceSize){
                                val service = Services.CREATOR.createFromParcel(source)
                                dataList.add(service)
                            }

                            dataList
                        }
                    }
                }
                return PaidByModel(name,type, services)
            }


            override fun newArray(size: Int): Array<PaidByModel?> = arrayOfNulls(size)

        }
    }

}
