/*
 * Presenter contract for MvpView that adds no members of its own.
 */
package common.handler

import app.mvp.Presenter
import app.mvp.MvpView

interface ObjectHandler: Presenter<MvpView> {
}
