/*
 * Presenter of the delivery-instruction screen; BasePresenter keeps the attached view.
 */
package presenter

import app.mvp.BasePresenter
import contract.DeliveryInstructionMvpView

class DeliveryInstructionMvpPresenterImpl : BasePresenter<DeliveryInstructionMvpView>(), DeliveryInstructionMvpPresenter
