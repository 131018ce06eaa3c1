/*
 * Presenter contract tied to the plain MvpView type, adding no members of its own.
 */
package app.base

import app.mvp.MvpView
import app.mvp.Presenter

interface BaseContract : Presenter<MvpView>
