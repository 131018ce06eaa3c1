/*
 * Home presenter that adds no members, inheriting everything from BaseMvpPresenterImpl bound to
 * the home view.
 */
package kerry.express.th.mobile.tracking.ui.home

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class HomeFragmentPresenter: BaseMvpPresenterImpl<HomeFragmentContact.View>(),HomeFragmentContact.Presenter {
}
