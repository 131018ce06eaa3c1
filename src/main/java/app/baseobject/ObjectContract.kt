/*
 * Presenter contract bound to the plain MvpView type, adding no methods.
 */
package app.baseobject

import app.mvp.MvpView
import app.mvp.Presenter

interface ObjectContract : Presenter<MvpView>
