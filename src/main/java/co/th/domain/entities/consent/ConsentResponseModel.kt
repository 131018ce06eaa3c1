/*
 * A consent response with nested Consent and Link records is turned into Android Parcel data by
 * hand and rebuilt from it. Each writeToParcel writes its fields in a fixed order, and the
 * matching Creator.createFromParcel reads them back in exactly that order, so adding or reordering
 * a field means changing both. Nested lists are written as a flag, a size, and then for each
 * element a flag followed by that element's own writeToParcel output. The reader handles each
 * element through the nested type's CREATOR at the same position in the parcel.
 */
package co.th.domain.entities.consent

import android.os.Parcel
import android.os.Parcelable

data class ConsentResponseModel (
        var consents: List<Consent?>? = null,
        var resultcode: Int? = null,
        var resultdesc: String? = null,
        var isConsentOpen: Boolean? = null,
        var isConsentRequire: Boolean? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, and the
        // value cannot change between the null check and the loop.
        val consents = this.consents
        if (consents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag so that the reader knows how many element slots to
            // consume; for example, a list of one consent and then null writes 1, 2, 1, that
            // consent's fields, 0.
            dest.writeInt(consents.size)
            for (consent in consents) {
                if (consent == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                // The element's fields go inline into the same parcel with no length prefix, so
                // any change to Consent's layout shifts every field read after it.
                consent.writeToParcel(dest, flags)
            }
        }
        val resultcode = this.resultcode
        if (resultcode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultcode)
        }
        // writeString encodes null by itself and readString returns it, which is why strings carry
        // no presence flag.
        dest.writeString(resultdesc)
        val isConsentOpen = this.isConsentOpen
        if (isConsentOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes up to two ints: null writes 0, false writes 1 then 0, and true
            // writes 1 then 1.
            dest.writeInt(if (isConsentOpen) 1 else 0)
        }
        val isConsentRequire = this.isConsentRequire
        if (isConsentRequire == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isConsentRequire) 1 else 0)
        }
    }

    /**
     * Returns 0 because none of these types hold file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConsentResponseModel> {
        override fun createFromParcel(parcel: Parcel): ConsentResponseModel {
            // Fields are read here in the same order that writeToParcel writes them; reading in
            // any other order misaligns every later field.
            val consents: ArrayList<Consent?>?
            if (parcel.readInt() == 0) {
                consents = null
            } else {
                val size = parcel.readInt()
                consents = ArrayList(size)
                for (i in 0 until size) {
                    // The per-element flag must be read before the element is delegated to
                    // Consent.CREATOR, which then reads that element's fields.
                    consents.add(if (parcel.readInt() == 0) null else Consent.CREATOR.createFromParcel(parcel))
                }
            }

            // The first readInt consumes the presence flag and the second reads the value only
            // when the flag is nonzero.
            val resultcode = if (parcel.readInt() == 0) null else parcel.readInt()

            val resultdesc = parcel.readString()

            // Any nonzero stored int becomes true, which matches the 1 written for true.
            val isConsentOpen = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val isConsentRequire = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return ConsentResponseModel(
                    consents = consents,
                    resultcode = resultcode,
                    resultdesc = resultdesc,
                    isConsentOpen = isConsentOpen,
                    isConsentRequire = isConsentRequire
            )
        }

        override fun newArray(size: Int): Array<ConsentResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentResponseModel> = Creator()
    }


    /**
     * A single consent item: two description strings, a flagged Int ID, four name and subject
     * strings, and a flagged list of Link entries, written in that order.
     */
    data class Consent (
            var consentDescEN: String? = null,
            var consentDescTH: String? = null,
            var consentID: Int? = null,
            var consentNameEN: String? = null,
            var consentNameTH: String? = null,
            var consentSubjectEN: String? = null,
            var consentSubjectTH: String? = null,
            var link: List<Link?>? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(consentDescEN)
            dest.writeString(consentDescTH)
            val consentID = this.consentID
            if (consentID == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(consentID)
            }
            dest.writeString(consentNameEN)
            dest.writeString(consentNameTH)
            dest.writeString(consentSubjectEN)
            dest.writeString(consentSubjectTH)
            val link = this.link
            if (link == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(link.size)
                for (item in link) {
                    if (item == null) {
                        dest.writeInt(0)
                        continue
                    }
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Consent> {
            override fun createFromParcel(parcel: Parcel): Consent {
                val consentDescEN = parcel.readString()

                val consentDescTH = parcel.readString()

                val consentID = if (parcel.readInt() == 0) null else parcel.readInt()

                val consentNameEN = parcel.readString()

                val consentNameTH = parcel.readString()

                val consentSubjectEN = parcel.readString()

                val consentSubjectTH = parcel.readString()

                val link: ArrayList<Link?>?
                if (parcel.readInt() == 0) {
                    link = null
                } else {
                    val size = parcel.readInt()
                    link = ArrayList(size)
                    for (i in 0 until size) {
                        // Each link slot starts with its own flag, so null entries keep their
                        // positions in the rebuilt list.
                        link.add(if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel))
                    }
                }

                return Consent(
                        consentDescEN = consentDescEN,
                        consentDescTH = consentDescTH,
                        consentID = consentID,
                        consentNameEN = consentNameEN,
                        consentNameTH = consentNameTH,
                        consentSubjectEN = consentSubjectEN,
                        consentSubjectTH = consentSubjectTH,
                        link = link
                )
            }

            override fun newArray(size: Int): Array<Consent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Consent> = Creator()
        }

        /**
         * A link record made of four nullable strings; writeString handles each null, so no flags
         * are written.
         */
        data class Link (
                var subjectEn: String? = null,
                var subjectTh: String? = null,
                var urlEn: String? = null,
                var urlTh: String? = null
        ) : Parcelable {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(subjectEn)
                dest.writeString(subjectTh)
                dest.writeString(urlEn)
                dest.writeString(urlTh)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Link> {
                override fun createFromParcel(parcel: Parcel): Link {
                    // Kotlin evaluates named arguments in the order they appear here, so these
                    // reads follow the same order as writeToParcel.
                    return Link(
                            subjectEn = parcel.readString(),
                            subjectTh = parcel.readString(),
                            urlEn = parcel.readString(),
                            urlTh = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Link> = Creator()
            }
        }
    }

}
