package features.booking_creation.presentation.ship.address.add

import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector
import app.resid.StringResourceIds
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.util.NumberUtils

/**
 * Handles the address book update result: success closes the screen and sets the confirmation
 * text.
 */
internal class AddressBookUpdateCollector(private val model: AddressAddViewModel) :
    FlowCollector<ApiResult<Resource<Any>>> {
    override suspend fun emit(value: ApiResult<Resource<Any>>) {
        model.isLoading = false
        if (value is ApiResult.Success) {
            // Nothing happens unless the payload reports success; a success result with a false
            // flag is silent.
            if (NumberUtils.isTrue(value.data!!.isSuccess())) {
                model.dismissEvent.setValue(true)
                // The message depends on whether the address being edited is the sender's.
                model.districtQuery = model.context.getString(
                    if (model.isSender) {
                        StringResourceIds.addressUpdatedSenderMessage
                    } else {
                        StringResourceIds.addressUpdatedMessage
                    },
                )
            }
        }
        if (value is ApiResult.Failure) {
            model.searchWording = value.error
                ?.items
                ?.firstOrNull()
                ?.localizeModel
                ?.getLocalize()
                .orEmpty()
        }
    }
}
