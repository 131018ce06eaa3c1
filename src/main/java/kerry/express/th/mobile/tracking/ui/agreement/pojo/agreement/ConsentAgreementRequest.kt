/*
 * Models the userConsent JSON body, a list of UserConsent entries that each pair a consentId with
 * an agreement flag, and lets it be passed through an Android Parcel. Every nullable value is
 * written behind an int marker, 0 for null and 1 for present. Each CREATOR must read values in
 * exactly the order writeToParcel wrote them.
 */
package kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Defaults to an empty list, but null is still allowed and is parcelled as a lone 0 marker.
 */
data class ConsentAgreementRequest(
@Json(name = "userConsent")
    val userConsent: List<UserConsent?>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = userConsent
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: [null, UserConsent(true, 5)] writes 1 and 2, then 0 for the null entry,
            // then 1, 1, 1, 1, 5 for the second entry.
            parcel.writeInt(list.size)
            for (consent in list) {
                if (consent == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    consent.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentAgreementRequest> {
        override fun createFromParcel(parcel: Parcel): ConsentAgreementRequest {
            var list: ArrayList<UserConsent?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // A zero marker yields a null entry. Otherwise UserConsent.CREATOR consumes
                    // all of that entry's ints before the next marker is read, which keeps later
                    // entries aligned.
                    list.add(if (parcel.readInt() == 0) null else UserConsent.CREATOR.createFromParcel(parcel))
                }
            }
            return ConsentAgreementRequest(list)
        }

        override fun newArray(size: Int): Array<ConsentAgreementRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The defaults false and 0 apply only when an argument is omitted. An explicit null is kept
     * and stays distinct from false or 0 in the parcel through its marker.
     */
    data class UserConsent(
        @Json(name = "agreement")
        val agreement: Boolean? = false,
        @Json(name = "consentId")
        val consentId: Int? = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val agreementValue = agreement
            if (agreementValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (agreementValue) 1 else 0)
            }
            val consentIdValue = consentId
            if (consentIdValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(consentIdValue)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserConsent> {
            override fun createFromParcel(parcel: Parcel): UserConsent {
                // A 0 marker means null. Otherwise the next int is the flag, and any nonzero value
                // reads as true.
                val agreement = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The test is inverted from the line above, but the rule is the same: a nonzero
                // marker means the ID int follows.
                val consentId = if (parcel.readInt() != 0) parcel.readInt() else null
                return UserConsent(agreement, consentId)
            }

            override fun newArray(size: Int): Array<UserConsent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
