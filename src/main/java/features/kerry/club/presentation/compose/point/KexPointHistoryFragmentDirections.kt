/*
 * Builds the navigation action from the point history screen to the expired points screen,
 * carrying an optional LorvaLinResponseModel. The companion factory wraps the value in a private
 * NavDirections that builds a new arguments Bundle on each read.
 */
package features.kerry.club.presentation.compose.point

import kerry.express.th.mobile.tracking.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.entities.profile.LorvaLinResponseModel
import java.io.Serializable

class KexPointHistoryFragmentDirections {
    companion object {
        fun actionToExpired(data: LorvaLinResponseModel?): NavDirections 
            = ActionKexPointHistoryFragmentToKexPointExpiredFragment(data)
    }

    private data class ActionKexPointHistoryFragmentToKexPointExpiredFragment(
        val data: LorvaLinResponseModel? = null
    ): NavDirections {
        override val actionId: Int = R.id.action_kexPointHistoryFragment_to_kexPointExpiredFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class, not the value, so a null data is still
                // stored under "data". If the model is neither Parcelable nor Serializable, the
                // Bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(LorvaLinResponseModel::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(LorvaLinResponseModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }
}
