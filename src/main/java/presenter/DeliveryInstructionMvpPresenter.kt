package presenter

import app.mvp.Presenter
import contract.DeliveryInstructionMvpView

/** The delivery-instruction screen's presenter: it only holds the attached view. */
interface DeliveryInstructionMvpPresenter : Presenter<DeliveryInstructionMvpView>
