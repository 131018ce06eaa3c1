/*
 * Notification detail presenter whose behaviour all comes from the base presenter implementation,
 * typed to its view.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class NotifyDetailPresenter : BaseMvpPresenterImpl<NotifyDetailContact.View>(),
    NotifyDetailContact.Presenter
{

}
