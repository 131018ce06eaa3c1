/*
 * Handles the result of deleting an address-book entry through AddressAddViewModel. Loading is
 * switched off for every result. A Success with a success code posts true to _closeFlow and passes
 * a sender or recipient deletion message to setDistrictQuery. A Failure shows the first error's
 * localized text as a toast.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource
import kerry.express.th.mobile.tracking.R
import util.isSuccessCode

internal class DeleteAddressBookCollector(
    private val model: AddressAddViewModel,
) : FlowCollector<ApiResult<Resource<Any?>>> {

    override suspend fun emit(value: ApiResult<Resource<Any?>>) =
        handleResult(value)

    private suspend fun handleResult(
        result: ApiResult<Resource<Any?>>,
    ) = with(model) {
        setLoading(isLoading = false)
        if (result is ApiResult.Success) {
            val response: Resource<Any?> = result.data!!
            // A non-success code does nothing more, so the screen stays open with loading already
            // off.
            if (response.code.isSuccessCode()) {
                _closeFlow.postValue(true)
                val wording = if (isAddressSender()) {
                    context.getString(R.string.senderAddressDeleted)
                } else {
                    context.getString(R.string.recipientAddressDeleted)
                }
                setDistrictQuery(wording)
            }
        }
        if (result is ApiResult.Failure) {
            // only the first error entry is shown
            setToastError(result.error?.items
                ?.firstOrNull()
                ?.localizeModel
                ?.let { localizeModel -> localizeModel.getLocalize() } ?: "")
        }
    }
}
