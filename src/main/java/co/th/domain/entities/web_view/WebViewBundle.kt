/*
 * Packs the settings for showing a web page (title, title color, button choice, URL, subtitle flag
 * and optional text appearance id) into an Android Parcel and rebuilds them. writeToParcel and
 * createFromParcel must handle the six fields in the same order, because the parcel holds no field
 * names.
 */
package co.th.domain.entities.web_view

import android.os.Parcel
import android.os.Parcelable

data class WebViewBundle(
    val title: String,
    val titleColor: TitleColor,
    val titleButton: TitleButton,
    val url: String,
    val isShowSubtitle: Boolean = false,
    val titleTextAppearance: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Enums are stored by constant name, and valueOf on read throws for any name the enum does
        // not have.
        parcel.writeString(titleColor.name)
        parcel.writeString(titleButton.name)
        parcel.writeString(url)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isShowSubtitle) 1 else 0)
        // A null value is written as a single 0; otherwise a 1 followed by the value
        if (titleTextAppearance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleTextAppearance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class TitleColor {
        ORANGE, WHITE
    }

    enum class TitleButton {
        CLOSE, BACK
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewBundle> {
            override fun createFromParcel(parcel: Parcel): WebViewBundle {
                return WebViewBundle(
                    parcel.readString()!!,
                    TitleColor.valueOf(parcel.readString()!!),
                    TitleButton.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WebViewBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
