/*
 * Handles each result of the address book update call for AddressAddViewModel. Loading is cleared
 * on every emission. A success whose response flag is true sets the select flow to true and passes
 * the updated-address string to setDistrictQuery, using the sender string when isSender is true. A
 * failure shows the first localized error item as a toast.
 */
package features.booking_creation.presentation.ship.address.add

import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector
import kerry.express.th.mobile.tracking.R
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.util.NumberUtils

internal class AddressBookUpdateCollector(private val model: AddressAddViewModel) :
    FlowCollector<ApiResult<Resource<Any?>>> {
    override suspend fun emit(value: ApiResult<Resource<Any?>>) {
        model.setLoading(false)
        if (value is ApiResult.Success) {
            // A null success flag counts as false, so nothing is posted. value.data must be
            // non-null here because of the !!.
            if (NumberUtils.booleanOrFalse(value.data!!.success)) {
                // postValue is used, so the update is delivered to observers on the main thread.
                model._selectFlow.postValue(true)
                model.setDistrictQuery(model.context.getString(
                    if (model.isSender) {
                        R.string.addressUpdatedSenderMessage
                    } else {
                        R.string.addressUpdatedMessage
                    },
                ))
            }
        }
        // With no error items, or no localize model, the toast text is an empty string.
        if (value is ApiResult.Failure) {
            model.setToastError(value.error
                ?.items
                ?.firstOrNull()
                ?.localizeModel
                ?.getLocalize()
                .orEmpty())
        }
    }
}
