/*
 * Implements the delivery instruction presenter only by inheriting BaseMvpPresenterImpl, adding no
 * members of its own.
 */
package kerry.express.th.mobile.tracking.ui.conpreference.deliveryinstruction

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class DeliveryInstructionPresenter :
        BaseMvpPresenterImpl<DeliveryInstructionContact.View>(),
        DeliveryInstructionContact.Presenter
