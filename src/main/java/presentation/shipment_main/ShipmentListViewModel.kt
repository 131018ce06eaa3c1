/*
 * Holds the state behind a shipment list screen. It loads up to 50 shipments for the current
 * keyword, search side and status, and runs share, mobile-number update and delete actions for a
 * single consignment. Each of these four calls launches a coroutine in viewModelScope and collects
 * its use case's flow. It turns ApiResult.Success and Failure into LiveData updates, clears a
 * loading flag, and posts a generic error where the branch calls for one. Search side, query and
 * status live in private fields that getShipmentList reads, so the setters change them first and
 * then reload.
 */
package presentation.shipment_main

import app.result.ApiResult
import filtermodel.ShipmentFilterItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ShipmentDirections
import app.presentation.BaseViewModel
import co.th.domain.entities.shipment.ShipmentListRequestModel
import co.th.domain.entities.shipment.ShipmentListResponseModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import presentation.shipment_main.dialog.BottomSheetShipmentOption
import kerry.express.th.mobile.tracking.R
import app.shipment2.ShipmentFetchUseCase
import app.shipment2.ShipmentListUseCase
import app.shipment2.ShipmentShareConsignmentUseCase
import app.shipment2.ShipmentUpdateMobileNoUseCase

class ShipmentListViewModel(
    private val navigationManager: NavigationManager,
    getShipmentListUseCase: ShipmentListUseCase,
    getShipmentShareUrlUseCase: ShipmentShareConsignmentUseCase,
    updateShipmentMobileUseCase: ShipmentUpdateMobileNoUseCase,
    deleteShipmentUseCase: ShipmentFetchUseCase
) :
    BaseViewModel() {

    /**
     * The constructor parameters are kept under these names, and only these fields are used by the
     * methods below.
     */
    private val shipmentListUseCase = getShipmentListUseCase
    private val shipmentShareUrlUseCase = getShipmentShareUrlUseCase
    private val updateMobileUseCase = updateShipmentMobileUseCase
    private val deleteShipmentUseCase = deleteShipmentUseCase

    /**
     * Replaced with the response data on each successful list load, so observers see the latest
     * page rather than an accumulated list.
     */
    private val shipmentListData = MutableLiveData<ShipmentListResponseModel>()
    val shipmentListLiveData: LiveData<ShipmentListResponseModel> = shipmentListData

    /**
     * Set only when the share call returns a Success whose body has success == true; observers
     * read it through shareConsignment.
     */
    private val shareConsignmentData = MutableLiveData<ShipmentShareConsignmentResponseModel>()
    private val shareConsignmentLiveData: LiveData<ShipmentShareConsignmentResponseModel> =
        shareConsignmentData

    /**
     * Loading flag for the list request alone. It is set to true in onStart and to false once a
     * Success or Failure arrives; the share, update and delete calls use setLoading instead.
     */
    private val shipmentLoadingData = MutableLiveData<Boolean>()

    private val shipmentLoadingLiveData: LiveData<Boolean> = shipmentLoadingData

    /**
     * Carries the outcome of updateMobileNo, not progress. It is true only when the server reports
     * success, and false on an unsuccessful response or a Failure.
     */
    private val updateMobileLoadingData = MutableLiveData<Boolean>()
    private val updateMobileLoadingLiveData: LiveData<Boolean> = updateMobileLoadingData

    /**
     * Carries the outcome of deleteShipment with the same true/false rule as
     * updateMobileLoadingData.
     */
    private val deleteLoadingData = MutableLiveData<Boolean>()
    private val deleteLoadingLiveData: LiveData<Boolean> = deleteLoadingData

    /**
     * Query state read by every getShipmentList call. With these defaults the first load searches
     * as sender, with an empty keyword and the All status.
     */
    private var searchType = SearchType.SENDER
    private var consignmentQuery = ""
    private var statusType = StatusType.All


    /**
     * Runs at construction, so the first page is requested before any setter can change the query.
     */
    init {
        getShipmentList()
    }

    /**
     * value is the exact string sent as searchType in the list request.
     */
    enum class SearchType(val value: String) {
        SENDER("Sender"),
        RECIPIENT("Recipient");
    }

    /**
     * value is sent as the request's status. All and ONGOING both send an empty string, so
     * selecting either builds an identical request.
     */
    enum class StatusType(val value: String) {
        All(""),
        ONGOING(""),
        DELIVERED("Delivered"),
        PENDING("Pending"),
        RETURN("Return");
    }


    /**
     * Always asks for page 1 with 50 items, so a reload replaces the list rather than appending to
     * it. For example, after setStatusType(DELIVERED) the request carries status "Delivered" with
     * the current keyword and search side.
     */
    fun getShipmentList() {
        val requestModel = ShipmentListRequestModel(
            keyword = consignmentQuery,
            page = 1,
            perPage = 50,
            searchType = searchType.value,
            status = statusType.value,
        )
        // The collect block writes LiveData.value, which must run on the main thread; the
        // upstream flow runs on Dispatchers.IO while collection stays on the main thread.
        viewModelScope.launch {
            shipmentListUseCase.execute(requestModel).flowOn(Dispatchers.IO).onStart {
                shipmentLoadingData.value = true
            }.collect {
                // A Success whose body has success != true still clears the loading flag, but it
                // posts a generic error and leaves the previous list in place.
                if (it is ApiResult.Success) {
                    // A Success is expected to carry a body; a null one throws a
                    // NullPointerException inside the coroutine.
                    val response = it.data!!
                    shipmentLoadingData.value = false
                    if (response.success == true) {
                        shipmentListData.value = response.data!!
                    } else {
                        postError(ApiResult.Failure(null, null))
                    }
                }
                // Success and Failure are checked with separate ifs, so any other ApiResult
                // subtype changes nothing, not even the loading flag.
                if (it is ApiResult.Failure) {
                    shipmentLoadingData.value = false
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Only a Failure posts an error here. A Success with success != true just sets deleteLoading
     * to false, and the list is not reloaded after a delete.
     */
    fun deleteShipment(consignmentNo: String) {
        viewModelScope.launch {
            deleteShipmentUseCase.execute(consignmentNo).flowOn(Dispatchers.IO).onStart {
                setLoading(isLoading = true)
            }.collect {
                if (it is ApiResult.Success) {
                    val response = it.data!!
                    setLoading(isLoading = false)
                    deleteLoadingData.value = response.success == true
                }
                if (it is ApiResult.Failure) {
                    setLoading(isLoading = false)
                    deleteLoadingData.value = false
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Read-only view of deleteLoadingData for the screen to observe.
     */
    val deleteLoading : LiveData<Boolean>
        get() {
            return deleteLoadingLiveData
        }

    /**
     * Sends the single consignment wrapped in a one-element list, with currentLanguage fixed to
     * "TH".
     */
    fun getShipmentShareUrl(consignmentNo: String) {
        val requestModel = ShipmentShareConsignmentRequestModel(
            consignmentNo = listOf(consignmentNo),
            currentLanguage = "TH"
        )
        viewModelScope.launch {
            shipmentShareUrlUseCase.execute(requestModel).flowOn(Dispatchers.IO).onStart {
                setLoading(isLoading = true)
            }.collect {
                if (it is ApiResult.Success) {
                    val response = it.data!!
                    setLoading(isLoading = false)
                    // On an unsuccessful body, shareConsignmentData keeps its previous value, so
                    // observers receive no new emission.
                    if (response.success == true) {
                        shareConsignmentData.value = response.data!!
                    } else {
                        postError(ApiResult.Failure(null, null))
                    }

                }
                if (it is ApiResult.Failure) {
                    setLoading(isLoading = false)
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Only the receiver's mobile number goes into the request body; the consignment number is
     * passed to the use case separately. The outcome arrives through updateMobileLoading.
     */
    fun updateMobileNo(consignmentNo: String, mobileNo: String) {
        val requestModel = ShipmentUpdateMobileNoRequestModel(receiverMobileNo = mobileNo)
        viewModelScope.launch {
            updateMobileUseCase.execute(consignmentNo, requestModel).flowOn(Dispatchers.IO).onStart {
                setLoading(isLoading = true)
            }.collect {
                if (it is ApiResult.Success) {
                    val response = it.data!!
                    setLoading(isLoading = false)
                    updateMobileLoadingData.value = response.success == true
                }
                if (it is ApiResult.Failure) {
                    setLoading(isLoading = false)
                    updateMobileLoadingData.value = false
                    postError(ApiResult.Failure(null, null))
                }
            }
        }
    }

    /**
     * Read-only view of updateMobileLoadingData for the screen to observe.
     */
    val updateMobileLoading : LiveData<Boolean>
        get() {
            return updateMobileLoadingLiveData
        }

    /**
     * Builds new items on each call with All preselected, which matches the statusType default. A
     * selection changed by the caller is not remembered between calls.
     */
    fun getStatusFilters(): MutableList<ShipmentFilterItem> {
        val states = mutableListOf<ShipmentFilterItem>()

        states.add(
            ShipmentFilterItem(
                titleRes = R.string.all,
                isSelected = true,
                code = StatusType.All
            )
        )
        states.add(
            ShipmentFilterItem(
                titleRes = R.string.on_going,
                isSelected = false,
                code = StatusType.ONGOING
            )
        )
        states.add(
            ShipmentFilterItem(
                titleRes = R.string.delivered,
                isSelected = false,
                code = StatusType.DELIVERED
            )
        )
        states.add(
            ShipmentFilterItem(
                titleRes = R.string.pending,
                isSelected = false,
                code = StatusType.PENDING
            )
        )
        states.add(
            ShipmentFilterItem(
                titleRes = R.string.returns,
                isSelected = false,
                code = StatusType.RETURN
            )
        )
        return states
    }

    /**
     * Returns three options in a fixed order: share, update mobile number, then delete. Each
     * option pairs its id with a title string and an icon.
     */
    fun getShareOptions(): MutableList<BottomSheetShipmentOption.ShipmentOptionModel> {
        val options = mutableListOf<BottomSheetShipmentOption.ShipmentOptionModel>()
        options.add(
            BottomSheetShipmentOption.ShipmentOptionModel(
                BottomSheetShipmentOption.ShipmentOption.SHARE,
                R.string.share_title,
                R.drawable.ic_share,
            )
        )
        options.add(
            BottomSheetShipmentOption.ShipmentOptionModel(
                BottomSheetShipmentOption.ShipmentOption.UPDATE_MOBILE_NO,
                R.string.update_mobile_no,
                R.drawable.ic_update_mobile
            )
        )
        options.add(
            BottomSheetShipmentOption.ShipmentOptionModel(
                BottomSheetShipmentOption.ShipmentOption.DELETE,
                R.string.delete_title,
                R.drawable.ic_delete
            )
        )
        return options
    }

    /**
     * Read-only view of shareConsignmentData; it emits only after a successful share request.
     */
    val shareConsignment: LiveData<ShipmentShareConsignmentResponseModel>
        get() {
            return shareConsignmentLiveData
        }

    // Detail route: <route>/<consignmentNo>/<SENDER|RECIPIENT>, tab 0 being the sender side
    fun navigateToDetail(consignmentNo: String, index: Int) {
        // Any index other than 0 maps to RECIPIENT, so index 1, 5 or -1 all produce a route ending
        // in "/RECIPIENT".
        navigationManager.navigateTo(
            route = ShipmentDirections.ShipmentDetail.route + "/$consignmentNo/" +
                    "${
                        when (index) {
                            0 -> {
                                "SENDER"
                            }
                            else -> {
                                "RECIPIENT"
                            }
                        }
                    }",
            navOptions = navOptions
        )
    }


    /**
     * Switching the search side also resets the status to All before reloading, so a status chosen
     * under the other side is dropped.
     */
    fun setSearchType(searchType: SearchType) {
        this.searchType = searchType
        this.statusType = StatusType.All
        getShipmentList()

    }

    /**
     * Keeps the current search side and keyword, and changes only the status before reloading.
     */
    fun setStatusType(statusType: StatusType) {
        this.statusType = statusType
        getShipmentList()
    }


}
