/*
 * Converts the single required navigation argument "model" between a Bundle and a typed object.
 * toBundle writes it under the key "model", and fromBundle reads that key back. fromBundle rejects
 * a missing key, a null value, or a model class that is neither Parcelable nor Serializable. Both
 * methods use the same key and the same Parcelable-then-Serializable check order, so a round trip
 * returns the same model.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kerry.express.th.mobile.tracking.commons.bundle.CodTermAndConditionBundle
import androidx.navigation.NavArgs

data class TermAndConditionCodFragmentArgs(val model: CodTermAndConditionBundle) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime instance. Parcelable is tried
        // first, so a class that implements both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CodTermAndConditionBundle::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodTermAndConditionBundle::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(CodTermAndConditionBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermAndConditionCodFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's own
            // model class.
            bundle.classLoader = TermAndConditionCodFragmentArgs::class.java.classLoader
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(CodTermAndConditionBundle::class.java) || Serializable::class.java.isAssignableFrom(
                        CodTermAndConditionBundle::class.java
                    )
                ) {
                    // The value is read through the untyped getter. A value of another type stored
                    // under "model" fails here with ClassCastException, not with the messages
                    // below.
                    val codTermAndCondition = bundle["model"] as CodTermAndConditionBundle?
                    if (codTermAndCondition == null) {
                        throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                    }
                    return TermAndConditionCodFragmentArgs(codTermAndCondition)
                } else {
                    throw UnsupportedOperationException(CodTermAndConditionBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
