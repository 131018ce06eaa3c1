package billing

import android.os.Bundle
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts

/**
 * The new-billing pager screen's presenter: the tabs' forms do the work, so it only follows the
 * screen's lifecycle and lets go of the view on destroy.
 */
class BillingPresenterImpl(private var view: BaseContracts.View?) : BaseContracts.Presenter {
    override fun onCreate(bundle: Bundle?) {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {
        view = null
    }
}
