/*
 * Settings presenter that relies wholly on the base presenter implementation for its behaviour.
 */
package kerry.express.th.mobile.tracking.ui.settings

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class SettingsPresenter: BaseMvpPresenterImpl<SettingsContact.View>(), SettingsContact.Presenter {


}
