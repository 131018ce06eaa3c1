/*
 * Handles the result of saving an address-book entry through AddressAddViewModel. Each emitted
 * ApiResult first switches loading off. A Success whose code passes isSuccessCode posts true to
 * _successFlow and passes a sender or recipient confirmation string to setDistrictQuery. A Failure
 * shows a toast.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource
import kerry.express.th.mobile.tracking.R
import util.isSuccessCode

internal class AddAddressBookCollector(
    private val model: AddressAddViewModel,
) : FlowCollector<ApiResult<Resource<Any?>>> {

    override suspend fun emit(value: ApiResult<Resource<Any?>>) =
        handleResult(value)

    private suspend fun handleResult(
        result: ApiResult<Resource<Any?>>,
    ) = with(model) {
        // Loading is cleared before any branch, so it also ends when the response code is not a
        // success code.
        setLoading(isLoading = false)
        if (result is ApiResult.Success) {
            val response: Resource<Any?> = result.data!!
            val isSuccess = response.code.isSuccessCode()
            if (isSuccess) {
                _successFlow.postValue(true)
                val wording = if (isAddressSender()) {
                    context.getString(R.string.senderAddressSaved)
                } else {
                    context.getString(R.string.recipientAddressSaved)
                }
                setDistrictQuery(wording)
            }
        }
        // If the error, its items or the first item's localizeModel is null, the toast gets an
        // empty string.
        if (result is ApiResult.Failure) {
            // only the first error entry is shown
            setToastError(result.error?.items
                ?.firstOrNull()
                ?.localizeModel
                ?.let { localizeModel -> localizeModel.getLocalize() } ?: "")
        }
    }
}
