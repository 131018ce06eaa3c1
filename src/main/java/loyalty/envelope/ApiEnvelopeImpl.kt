package loyalty.envelope

import app.mvp.BasePresenter

/**
 * Inherits all behaviour from BasePresenter and declares nothing of its own.
 */
class ApiEnvelopeImpl : BasePresenter<Any>(), ApiEnvelope {

}
