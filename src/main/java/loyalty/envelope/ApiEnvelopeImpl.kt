/*
 * Implements ApiEnvelope by inheriting everything from BasePresenter, adding nothing.
 */
package loyalty.envelope

import app.mvp.BasePresenter
import app.mvp.MvpView

class ApiEnvelopeImpl : BasePresenter<MvpView>(), ApiEnvelope {

}
