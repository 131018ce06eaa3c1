package kerry.express.th.mobile.tracking.ui.base.viper

import android.os.Bundle

/**
 * The roles of a VIPER screen; each screen's contracts object extends these. The presenter follows
 * its screen's lifecycle (its presenters call up to the empty onCreate, onResume and onPause); the
 * interactor and the router let go of their work on unregister.
 */
object BaseContracts {
    interface View

    interface Presenter {
        fun onCreate(bundle: Bundle?) {}
        fun onResume() {}
        fun onPause() {}
        fun onDestroy()
    }

    interface Interactor {
        fun unregister()
    }

    interface InteractorOutput

    interface Router {
        fun unregister()
    }
}
