/*
 * Binds the notification contracts to the base presenter implementation and adds no behaviour.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class NotificationPresenter : BaseMvpPresenterImpl<NotificationContact.View>(),
    NotificationContact.Presenter
{

}
