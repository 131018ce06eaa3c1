/*
 * Moshi-mapped phone sign-in body that can also be passed through an Android Parcel, which is
 * written and read by hand.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen.signin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SignInWithMobileRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = "",
    @Json(name = "password")
    val password: String? = ""
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes phoneNumber then password, and createFromParcel reads them back in this same order, so
   * the two methods must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(phoneNumber)
    parcel.writeString(password)
  }

  companion object CREATOR : Parcelable.Creator<SignInWithMobileRequest> {
    override fun createFromParcel(parcel: Parcel): SignInWithMobileRequest {
      // readString may return null, which the nullable properties accept as is.
      return SignInWithMobileRequest(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SignInWithMobileRequest?> {
      return arrayOfNulls(size)
    }
  }
}
