/*
 * Concrete BaseContract that takes all of its behaviour from BasePresenter over MvpView.
 */
package app.base

import app.mvp.MvpView
import app.mvp.BasePresenter

class BaseContractImpl : BasePresenter<MvpView>(), BaseContract
