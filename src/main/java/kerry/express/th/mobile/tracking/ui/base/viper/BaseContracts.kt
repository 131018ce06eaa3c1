package kerry.express.th.mobile.tracking.ui.base.viper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The roles of a VIPER screen; each screen's contracts object extends these. The presenter follows
 * its screen's lifecycle (its presenters call up to the empty onCreate, onResume and onPause); the
 * interactor and the router let go of their work on unregister.
 */
object BaseContracts {
    interface View {
        /** The activity the screen runs in (itself, or a fragment's host), which routers start screens from. */
        val activityContext: Context? get() = this as? Context ?: (this as? Fragment)?.activity
    }

    interface Presenter {
        fun onCreate(bundle: Bundle?) {}
        fun onResume() {}
        fun onPause() {}
        fun onDestroy() {}
    }

    interface Interactor {
        fun unregister()
    }

    interface InteractorOutput

    interface Router {
        fun unregister()
    }

    /** A router that holds its screen's activity, which the screens it opens start from, until unregister. */
    open class ActivityRouter(activity: Activity?) : Router {
        var activity: Activity? = activity
            private set

        override fun unregister() {
            activity = null
        }
    }
}
