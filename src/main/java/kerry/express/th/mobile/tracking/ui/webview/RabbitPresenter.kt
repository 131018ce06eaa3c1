/*
 * Implements RabbitContact.Presenter with only what BaseMvpPresenterImpl provides, adding no
 * members.
 */
package kerry.express.th.mobile.tracking.ui.webview

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class RabbitPresenter: BaseMvpPresenterImpl<RabbitContact.View>(), RabbitContact.Presenter
