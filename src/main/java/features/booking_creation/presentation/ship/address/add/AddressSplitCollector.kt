/*
 * Applies the first auto-fill match from the address-split call to the form in
 * AddressAddViewModel. Loading is cleared on every emission. On success, the first list element,
 * if there is one, supplies the name, the phone and a detail text cut to 150 characters. If that
 * element's address id parses to a positive integer, it also supplies an AddressResponseModel,
 * which is then turned into address text. validateAll runs after any element is applied. A failure
 * shows the first localized error item, or an empty string, as a toast.
 */
package features.booking_creation.presentation.ship.address.add

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource
import app.result.ApiResult
import util.orZero

internal class AddressSplitCollector(private val model: AddressAddViewModel) :
    FlowCollector<ApiResult<Resource<List<AutoFillAddressResponseModel>>>> {
    override suspend fun emit(value: ApiResult<Resource<List<AutoFillAddressResponseModel>>>) {
        model.setLoading(false)
        if (value is ApiResult.Success) {
            // An empty or null list skips every setter and validateAll, so the form keeps its
            // earlier values.
            value.data!!
                .data
                ?.getOrNull(0)?.let { data ->
                    model.setName(data.name?.fullName.orEmpty())
                    model.setPhone(data.phone.orEmpty())
                    // Detail text is capped at 150 characters.
                    model.setDetailText(data.address?.detail.orEmpty().let {
                        // Example: a 200-character detail keeps characters 0 to 149, while a
                        // 150-character detail is kept whole.
                        if (it.length > 150) {
                            it.substring(0, 150)
                        } else {
                            it
                        }
                    })
                    // Only a positive numeric address id fills in the structured address.
                    if (data.address?.id?.toIntOrNull().orZero() > 0) {
                        // Province, district and sub-district each arrive as one string, so the
                        // same value fills both th and en of each LocalizeModel.
                        model.setAddressResponse(AddressResponseModel(
                            id = data.address?.id?.toIntOrNull(),
                            name = data.address?.subAddress(),
                            postCode = data.address?.postCode,
                            province = LocalizeModel(
                                th = data.address?.province,
                                en = data.address?.province,
                            ),
                            subDistrict = LocalizeModel(
                                th = data.address?.subDistrict,
                                en = data.address?.subDistrict,
                            ),
                            district = LocalizeModel(
                                th = data.address?.district,
                                en = data.address?.district,
                            ),
                        ))
                        // This is called only after setAddressResponse, so the text is built from
                        // the new structured address.
                        model.buildAddressText()
                    }
                    // This runs even when the id check fails, so name, phone and detail are
                    // validated either way.
                    model.validateAll()
                }
        }
        // Uses the same error extraction as AddressBookUpdateCollector: the first item's localized
        // text, or an empty string.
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
