package contract

import app.mvp.MvpView

/** The delivery-instruction screen as its presenter sees it. */
interface DeliveryInstructionMvpView : MvpView
