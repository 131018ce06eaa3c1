/*
 * Presenter contract bound to MvpView, adding no members of its own.
 */
package loyalty.envelope

import app.mvp.Presenter
import app.mvp.MvpView

interface ApiEnvelope : Presenter<MvpView> {

}
