/*
 * Splash presenter that adds nothing to BaseMvpPresenterImpl's inherited view handling.
 */
package kerry.express.th.mobile.tracking.ui.splash

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class SplashPresenter : BaseMvpPresenterImpl<SplashContact.View>(), SplashContact.Presenter {

}
