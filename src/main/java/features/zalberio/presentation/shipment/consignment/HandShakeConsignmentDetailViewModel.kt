/*
 * Loads one consignment's detail through a use-case flow, exposes it as observable state, and
 * opens an e-tax address screen for a chosen COD item. `onStart` saves the consignment number and
 * launches the load. It marks loading before the flow's first emission and hands every result to a
 * private collector. The collector writes successful data into `detail` and sends failures to the
 * base class's error handling. The saved number lets a successful COD update rerun the same load.
 */
package features.zalberio.presentation.shipment.consignment

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.bundle.HandShakeETaxAddressBundle
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import android.net.Uri
import com.google.gson.Gson
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import app.handshake2.CodShipmentUpdateUseCase
import app.handshake2.ConsignmentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import mapper.PelleTraBundleMapper
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.BaseResponse
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase

class HandShakeConsignmentDetailViewModel(
    private val navigationManager: NavigationManager,
    private val getHandShakeConsignmentDetailUseCase: ConsignmentUseCase,
    private val updateShipmentCodUseCase: CodShipmentUpdateUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BaseUpdateCodViewModel(
    navigationManager,
    updateShipmentCodUseCase,
    getTermAndConditionUseCase,
    updateTermAndConditionUseCase,
) {
    private var _detail: MutableLiveData2<HandShakeConsignmentResponseModel> =
        MutableLiveData2<HandShakeConsignmentResponseModel>()

    /**
     * The public property is the same instance as `_detail` and keeps the mutable type.
     */
    val detail: MutableLiveData2<HandShakeConsignmentResponseModel> = _detail

    /**
     * Set only by `onStart`, so `onUpdateCodSuccess` throws if it runs before any `onStart` call.
     */
    private lateinit var consignmentNo: String

    // Reloads the consignment once the COD update has gone through.
    override fun onUpdateCodSuccess() {
        onStart(consignmentNo)
    }


    fun openETaxAddress(cod: PelleTraItem, items: List<String>) {
        // The COD item is mapped to its bundle form and paired with the given strings before
        // serialisation.
        val bundle = HandShakeETaxAddressBundle(
            PelleTraBundleMapper.toPelleTraBundle(cod),
            items
        )
        val gson = Gson()
        val json = gson.toJson(bundle)
        // The bundle travels as URL-encoded JSON in the route's query string, so the destination must
        // parse the same bundle type with Gson.
        navigationManager.navigateTo(ZalbeRioDirections.HandShakeETaxAddress.route + "?bundle=" + Uri.encode(json))
    }
    fun onStart(consignmentNo: String) {
        this.consignmentNo = consignmentNo
        // Collection runs on the main dispatcher, which is where the collector's direct `setValue`
        // call is made.
        viewModelScope.launch(Dispatchers.Main) {
            getHandShakeConsignmentDetailUseCase.consign(
                HandShakeConsignmentRequestModel(consignmentNo)
            ).onStart {
                // This runs before the use case emits anything, so the loading state shows even if
                // the first result is slow.
                setLoading(true)
            }.collect(OnStartResultCollector(this@HandShakeConsignmentDetailViewModel))
        }
    }

    /**
     * As a nested class it can reach the view model's private `_detail` through the held
     * reference.
     */
    private class OnStartResultCollector(val model: HandShakeConsignmentDetailViewModel) :
        FlowCollector<ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>> {

        override suspend fun emit(value: ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>) {
            collectResult(value)
        }

        suspend fun collectResult(result: ApiResult<BaseResponse<HandShakeConsignmentResponseModel>>) {
            if (result is ApiResult.Success) {
                val baseResponse = result.data!!
                val data = baseResponse.data
                // A success whose body has no data is not shown. It is reported instead as a
                // failure with both fields null.
                if (data != null) {
                    model._detail.setValue(data)
                    // Loading is cleared here only when data arrives. The failure paths leave that
                    // to `postError`.
                    model.setLoading(false)

                } else {
                    model.postError(ApiResult.Failure(null, null))
                }
            }
            if (result is ApiResult.Failure) {
                model.postError(result)
            }
            // Intermediate `Loading` emissions re-assert the loading state.
            if (result is ApiResult.Loading) {
                model.setLoading(true)
            }
        }
    }
}
