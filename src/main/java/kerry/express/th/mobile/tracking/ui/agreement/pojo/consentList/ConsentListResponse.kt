/*
 * Models the consent list response: an outer result with open and require flags and a list of
 * Consent entries. Each Consent carries EN and TH name, subject and description texts plus a list
 * of Link entries with per-language subjects and URLs. Moshi binds the JSON keys through the
 * @field:Json names, and every level implements Parcelable so the whole tree can travel through an
 * Android Parcel. Each writeToParcel writes its children inline, and each CREATOR reads the same
 * fields in the same order, so a change on one side must be matched on the other.
 */
package kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ConsentListResponse(
    @field:Json(name = "consents")
    val consents: List<Consent?>?,
    @field:Json(name = "resultcode")
    val resultcode: Int?,
    @field:Json(name = "resultdesc")
    val resultdesc: String?,
    @field:Json(name = "isConsentOpen")
    val isConsentOpen: Boolean?,
    @field:Json(name = "isConsentRequire")
    val isConsentRequire: Boolean?
) : Parcelable {

    /**
     * Write order is consents, resultcode, resultdesc, isConsentOpen, isConsentRequire. Example:
     * null consents, resultcode 200, resultdesc "OK", open true and require null write 0, 1, 200,
     * "OK", 1, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = consents
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // No element length is written, so each Consent's write and read must consume exactly
            // the same values, or every later element and field shifts.
            for (consent in list) {
                if (consent == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    consent.writeToParcel(parcel, flags)
                }
            }
        }
        val resultcodeValue = resultcode
        if (resultcodeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultcodeValue)
        }
        // Strings need no marker, because Parcel's writeString accepts null and readString gives
        // it back as null.
        parcel.writeString(resultdesc)
        val openValue = isConsentOpen
        if (openValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as the int 1 or 0 after the presence marker.
            parcel.writeInt(if (openValue) 1 else 0)
        }
        val requireValue = isConsentRequire
        if (requireValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requireValue) 1 else 0)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel form is two description strings, the ID behind a marker, four name and subject
     * strings, then the link list in the same marker, size and elements layout as the outer
     * consents.
     */
    data class Consent(
        @field:Json(name = "consentDescEN")
        val consentDescEN: String?,
        @field:Json(name = "consentDescTH")
        val consentDescTH: String?,
        @field:Json(name = "consentID")
        val consentID: Int?,
        @field:Json(name = "consentNameEN")
        val consentNameEN: String?,
        @field:Json(name = "consentNameTH")
        val consentNameTH: String?,
        @field:Json(name = "consentSubjectEN")
        val consentSubjectEN: String?,
        @field:Json(name = "consentSubjectTH")
        val consentSubjectTH: String?,
        @field:Json(name = "link")
        val link: List<Link?>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(consentDescEN)
            parcel.writeString(consentDescTH)
            val consentIdValue = consentID
            if (consentIdValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(consentIdValue)
            }
            parcel.writeString(consentNameEN)
            parcel.writeString(consentNameTH)
            parcel.writeString(consentSubjectEN)
            parcel.writeString(consentSubjectTH)
            // Example: links [Link, null] write 1, 2, then 1 and the Link's four strings, then 0.
            val links = link
            if (links == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(links.size)
                for (item in links) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Consent> {
            override fun createFromParcel(parcel: Parcel): Consent {
                val consentDescEN = parcel.readString()
                val consentDescTH = parcel.readString()
                // The ID int is read only when the marker is nonzero, matching the two ints
                // written for a present ID.
                val consentID = if (parcel.readInt() == 0) null else parcel.readInt()
                val consentNameEN = parcel.readString()
                val consentNameTH = parcel.readString()
                val consentSubjectEN = parcel.readString()
                val consentSubjectTH = parcel.readString()
                var links: ArrayList<Link?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The size only presizes capacity. The loop still reads exactly size presence
                    // markers and entries.
                    links = ArrayList(size)
                    for (i in 0 until size) {
                        links.add(if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel))
                    }
                }
                return Consent(
                    consentDescEN,
                    consentDescTH,
                    consentID,
                    consentNameEN,
                    consentNameTH,
                    consentSubjectEN,
                    consentSubjectTH,
                    links
                )
            }

            override fun newArray(size: Int): Array<Consent?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A Link holds only nullable strings, so it needs no markers.
         */
        data class Link(
            @field:Json(name = "subject_en")
            val subjectEn: String?,
            @field:Json(name = "subject_th")
            val subjectTh: String?,
            @field:Json(name = "url_en")
            val urlEn: String?,
            @field:Json(name = "url_th")
            val urlTh: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(subjectEn)
                parcel.writeString(subjectTh)
                parcel.writeString(urlEn)
                parcel.writeString(urlTh)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Link> {
                /**
                 * The four reads fill the constructor by position, in the same order writeToParcel
                 * wrote subjectEn, subjectTh, urlEn, urlTh. Swapping two of them would silently
                 * mix up the fields.
                 */
                override fun createFromParcel(parcel: Parcel): Link {
                    return Link(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Rebuilds the response from what writeToParcel wrote. One missing or extra read shifts every
     * value after it.
     */
    companion object CREATOR : Parcelable.Creator<ConsentListResponse> {
        override fun createFromParcel(parcel: Parcel): ConsentListResponse {
            var consents: ArrayList<Consent?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                consents = ArrayList(size)
                for (i in 0 until size) {
                    // Consent.CREATOR also reads its nested link list, so each element's whole
                    // block is consumed before the next presence marker.
                    consents.add(if (parcel.readInt() == 0) null else Consent.CREATOR.createFromParcel(parcel))
                }
            }
            // A 0 marker gives null. Otherwise the following int is the result code.
            val resultcode = if (parcel.readInt() == 0) null else parcel.readInt()
            val resultdesc = parcel.readString()
            val isConsentOpen = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The marker test is inverted from the line above, but the meaning is the same: a
            // nonzero marker means the boolean int follows, and any nonzero value reads as true.
            val isConsentRequire = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return ConsentListResponse(consents, resultcode, resultdesc, isConsentOpen, isConsentRequire)
        }

        override fun newArray(size: Int): Array<ConsentListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
