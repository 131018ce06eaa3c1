/*
 * Declares the contracts for a screen that lists, adds, edits and deletes billing addresses. The
 * Presenter takes each user request and passes it to the Interactor. The Interactor reports each
 * outcome through InteractorOutput, which has a success and a failure callback for every
 * operation. The Presenter then relays those outcomes to the matching View callbacks.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts

object FullReceiveContracts {
    interface View : BaseContracts.View {
        fun showLoading()
        fun hideLoading()
        fun getBillingSuccess(arrayBillingAddress:List<Billing>)
        fun getBillingFailure(message: String)
        /**
         * The add-success callback on the View takes a nullable list, while the matching
         * InteractorOutput callback delivers a non-null one, so a View implementation has to
         * accept null here.
         */
        fun addBillingSuccess(arrayBillingAddress: List<Billing>?)
        fun addBillingFailure(message: String)
        fun editBillingSuccess(arrayBillingAddress:List<Billing>)
        fun editBillingFailure(message: String)
        fun deleteBillingSuccess()
        fun deleteBillingFailure(message: String)
    }

    interface Presenter : BaseContracts.Presenter {
        fun onGetBillingAddress()
        fun onAddBillingAddress(request:AddBillingRequest)
        fun onEditBillingAddress(billingID: String, request: EditBillingRequest)
        fun onDeleteBillingAddress(billingID:String)
    }

    interface Interactor : BaseContracts.Interactor {
        fun getBillingAddress()
        fun postAddBillingAddress(request:AddBillingRequest)
        fun postEditBillingAddress(billingID: String, request: EditBillingRequest)
        fun postDeleteBillingAddress(billingID:String)
    }

    interface InteractorOutput : BaseContracts.InteractorOutput {
        fun showLoading()
        fun hideLoading()
        fun getBillingAddressSuccess(arrayBillingAddress:List<Billing>)
        fun getBillingAddressFailure(message: String)
        fun postAddBillingAddressSuccess(arrayBillingAddress: List<Billing>)
        fun postAddBillingAddressFailure(message:String)
        fun postEditBillingAddressSuccess(arrayBillingAddress: List<Billing>)
        fun postEditBillingAddressFailure(message:String)
        /**
         * Delete success carries no list, unlike the add and edit callbacks, which return the
         * updated addresses.
         */
        fun postDeleteBillingAddressSuccess()
        fun postDeleteBillingAddressFailure(message:String)
    }

    /**
     * The Router declares no members beyond the base contract.
     */
    interface Router : BaseContracts.Router {
    }
}
