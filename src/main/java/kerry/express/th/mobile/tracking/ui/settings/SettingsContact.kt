/*
 * Pairs a settings view and presenter contract that add no members beyond their MVP base types.
 */
package kerry.express.th.mobile.tracking.ui.settings

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

class SettingsContact {
    interface View: BaseMvpView {


    }

    interface Presenter: BaseMvpPresenter<SettingsContact.View> {

    }
}
