/*
 * Backs an e-tax billing address form: it holds the chosen billing type and ID type as LiveData,
 * offers fixed option lists for the selection sheets, and sends the edited address through the
 * update use case. The update's flow drives the loading state and error reporting, and on success
 * it emits the submitted billing model once. The form can also navigate to the account summary
 * screen by packing the bank, billing and consignment data into the route.
 */
package features.zalberio.presentation.etaxaddress

import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import usecase.UpdateCodBillingUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.bundle.HandShakeAccountSummaryBundle
import app.ui.SelectBottomSheetModelUi
import livedata.MutableLiveData2
import livedata.SingleLiveEvent
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.entities.pickup_request.billing.BillingModel
import android.net.Uri
import com.google.gson.Gson
import kerry.express.th.mobile.tracking.R
import mapper.BillingBundleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import navigation_route.bundle.PelleTraBundle

class HandShakeETaxAddressViewModel(
    private val navigationManager: NavigationManager,
    private val updateZalneVioUseCase: UpdateCodBillingUseCase,
) : BaseViewModel() {

    private val mutableBillingTypeSelection = MutableLiveData2<String>()
    val billingTypeSelection: LiveData<String>
        get() = mutableBillingTypeSelection

    private val mutableTaxIdTypeSelection = MutableLiveData2<String>()
    val taxIdTypeSelection: LiveData<String>
        get() = mutableTaxIdTypeSelection

    /**
     * Three billing choices, none preselected; the private setter means only this class can swap
     * in a different list.
     */
    var billingOptions = listOf(
        SelectBottomSheetModelUi(
            icon = R.drawable.ic_head_office_add_billing,
            title = R.string.billing_head_office,
            type = "BILLING_HEAD_OFFICE",
            isSelect = false
        ), SelectBottomSheetModelUi(

            icon = R.drawable.ic_branch_add_billing,
            title = R.string.billing_branch,
            type = "BILLING_BRANCH",
            isSelect = false
        ), SelectBottomSheetModelUi(

            icon = R.drawable.ic_personal_add_billing,
            title = R.string.billing_personal,
            type = "BILLING_PERSONAL",
            isSelect = false
        )
    )
        private set

    /**
     * ID card starts selected and passport does not, so the ID card is the default choice.
     */
    var idTypeOptions = listOf(
        SelectBottomSheetModelUi(
            icon = R.drawable.ic_id_card,
            title = R.string.id_card,
            isSelect = true,
            type = "IDCARD"
        ), SelectBottomSheetModelUi(
            icon = R.drawable.ic_passport,
            title = R.string.passport,
            type = "PASSPORT",
            isSelect = false
        ),
    )

    // Delivered once: the summary's Edit returns to this form without it opening the summary again.
    private val mutableBillingModelData = SingleLiveEvent<BillingModel>()
    val billingModelData: LiveData<BillingModel>
        get() = mutableBillingModelData

    fun openAccountSummary(bank: PelleTraBundle, billingModel: BillingModel, consignments: List<String>) {
        // The billing model is converted by BillingBundleMapper before it goes into the bundle.
        val bundle = HandShakeAccountSummaryBundle(
            bank = bank,
            billing = BillingBundleMapper.toBillingBundle(billing = billingModel),
            consignments = consignments
        )
        val gson = Gson()
        // Uri.encode percent-escapes reserved characters, for example { becomes %7B and a quote
        // becomes %22, so the JSON stays a single query value.
        val codJson = Uri.encode(gson.toJson(bundle))
        // The bundle goes into the route as URL-encoded JSON after "?bundle=", so the receiving
        // screen parses that same JSON shape from the decoded argument.
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeAccountSummary.route}?bundle=$codJson")
    }

    fun selectBillingType(type: String) {
        // The type string is stored as given, without a check against the option types.
        mutableBillingTypeSelection.value = type

    }

    fun selectIdType(type: String) {
        mutableTaxIdTypeSelection.value = type
    }

    fun editBillingAddress(model: HandShakeUpdateZalneVioAddressModel) {
        // Runs on the main dispatcher so the LiveData value assignments below happen on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {

            // onStart turns loading on before the first result arrives; each emitted result is
            // then checked for success or failure.
            updateZalneVioUseCase.invoke(model)
                .onStart { setLoading(true) }
                .collect {
                    if (it is ApiResult.Success) {
                        // The non-null assertion throws if a success result carries null data.
                        val response = it.data!! as ApiResponse<*>
                        setLoading(false)
                        // The billing emitted here is the one nested in the submitted model, not
                        // data read from the response.
                        mutableBillingModelData.value = model.billing.billing
                    }

                    if (it is ApiResult.Failure) {
                        // Failure results go to postError.
                        postError(it)
                    }
                }
        }
    }
}
