/*
 * Loads the success details of a newly created order, either by batch number through the shipment
 * use case or by booking number through the result fetcher. Both kinds of response are mapped into
 * one list of GarsaLinSuccessModel and exposed as shipments. Each load runs in viewModelScope,
 * sets the base class's loading flag around the flow, and hands failures to postError. Both
 * loaders write the same shipments state, so the last non-empty success to arrive replaces any
 * earlier list. The tab and page indices are plain state that the screen writes and reads back.
 */
package features.booking_creation.presentation.ship.success

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.booking2.GarsaLinResultFetcher
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.shipment.usecase.GetCreateShipmentSuccessUseCase
import co.th.domain.entities.booking_creation.ship_now.BookingCreationSuccessResponseModel
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.create_shipment.ship_now.CreateShipmentSuccessResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Both injected sources return flows of ApiResult, and this class only collects them; it never
 * retries or caches a request.
 */
class GarsaLinSuccessViewModel(
    private val context: Context,
    private val createShipmentSuccessDetailUseCase: GetCreateShipmentSuccessUseCase,
    private val createBookingSuccessDetailUseCase: GarsaLinResultFetcher,
) : BaseViewModel() {
    /**
     * Starts at 0, and setMutablePageIndex stores any Int with no range check.
     */
    private val mutablePageIndex = MutableStateFlow(0)
    val pageIndex = mutablePageIndex.asStateFlow()

    /**
     * Null until a load returns a non-empty success. A failure or an empty result leaves the
     * current value in place and never clears an earlier list.
     */
    private val mutableShipments: MutableStateFlow<List<GarsaLinSuccessModel>?> =
        MutableStateFlow(null)
    val shipments = mutableShipments.asStateFlow()

    /**
     * Starts at 0 and, like pageIndex, accepts any Int without validation.
     */
    private val mutableTabIndex = MutableStateFlow(0)

    val tabIndex = mutableTabIndex.asStateFlow()

    /**
     * Maps each response item to exactly one model, keeping the order. Here batchNo and itemTypeId
     * are copied, while package and pickupTime are always null.
     */
    private fun convertShipments(
        list: List<CreateShipmentSuccessResponseModel>
    ) = list.map { item ->
        val dimension = GarsaLinSuccessModel.Dimension(
            height = item.dimension?.height,
            length = item.dimension?.length,
            width = item.dimension?.width,
            unit = item.dimension?.unit
        )
        // Nested models are always built, even when item.recipient is null. A missing recipient
        // therefore becomes a Recipient whose fields are all null rather than a null Recipient.
        val recipientAddress = GarsaLinSuccessModel.Address(
            addrerss = item.recipient?.address?.addrerss,
            district = item.recipient?.address?.district,
            postCode = item.recipient?.address?.postCode,
            province = item.recipient?.address?.province,
            subdistrict = item.recipient?.address?.subdistrict
        )
        val recipient = GarsaLinSuccessModel.Recipient(
            address = recipientAddress,
            mobile = item.recipient?.mobile,
            userName = item.recipient?.userName
        )
        val senderAddress = GarsaLinSuccessModel.Address(
            addrerss = item.sender?.address?.addrerss,
            district = item.sender?.address?.district,
            postCode = item.sender?.address?.postCode,
            province = item.sender?.address?.province,
            subdistrict = item.sender?.address?.subdistrict
        )
        val sender = GarsaLinSuccessModel.Sender(
            address = senderAddress,
            mobile = item.sender?.mobile,
            userName = item.sender?.userName
        )
        GarsaLinSuccessModel(
            batchNo = item.batchNo,
            bookingNo = item.bookingNo,
            bankLogoUrl = item.bankLogoUrl,
            bridaNor = item.bridaNor,
            codAmount = item.codAmount,
            consigmentNo = item.consigmentNo,
            coupon = item.coupon,
            dimension = dimension,
            itemType = item.itemType,
            itemTypeId = item.itemTypeId,
            `package` = null,
            paidType = item.paidType,
            pickupDate = item.pickupDate,
            pickupTime = null,
            productName = item.productName,
            recipient = recipient,
            sender = sender,
            weight = item.weight
        )
    }

    /**
     * Mirrors convertShipments for booking responses, but the filled fields swap: batchNo and
     * itemTypeId are always null, while package and pickupTime are copied from the item.
     */
    private fun convertBookings(
        list: List<BookingCreationSuccessResponseModel>
    ): List<GarsaLinSuccessModel> =
        list.map { item ->
            val dimension = GarsaLinSuccessModel.Dimension(
                height = item.dimension?.height,
                length = item.dimension?.length,
                width = item.dimension?.width,
                unit = item.dimension?.unit
            )
            val itemType = item.itemType
            // pkg is never null. When item.package is null, every package field inside it is null
            // instead.
            val pkg = GarsaLinSuccessModel.Package(
                height = item.`package`?.height,
                length = item.`package`?.length,
                packageNameEn = item.`package`?.packageNameEn,
                packageNameTh = item.`package`?.packageNameTh,
                width = item.`package`?.width
            )
            val recipientAddress = GarsaLinSuccessModel.Address(
                addrerss = item.recipient?.address?.addrerss,
                district = item.recipient?.address?.district,
                postCode = item.recipient?.address?.postCode,
                province = item.recipient?.address?.province,
                subdistrict = item.recipient?.address?.subdistrict
            )
            val recipient = GarsaLinSuccessModel.Recipient(
                address = recipientAddress,
                mobile = item.recipient?.mobile,
                userName = item.recipient?.userName
            )
            val senderAddress = GarsaLinSuccessModel.Address(
                addrerss = item.sender?.address?.addrerss,
                district = item.sender?.address?.district,
                postCode = item.sender?.address?.postCode,
                province = item.sender?.address?.province,
                subdistrict = item.sender?.address?.subdistrict
            )
            val sender = GarsaLinSuccessModel.Sender(
                address = senderAddress,
                mobile = item.sender?.mobile,
                userName = item.sender?.userName
            )
            GarsaLinSuccessModel(
                batchNo = null,
                bookingNo = item.bookingNo,
                bankLogoUrl = item.bankLogoUrl,
                bridaNor = item.bridaNor,
                codAmount = item.codAmount,
                consigmentNo = item.consigmentNo,
                coupon = item.coupon,
                dimension = dimension,
                itemType = itemType,
                itemTypeId = null,
                `package` = pkg,
                paidType = item.paidType,
                pickupDate = item.pickupDate,
                pickupTime = item.pickupTime,
                productName = item.productName,
                recipient = recipient,
                sender = sender,
                weight = item.weight
            )
        }

    /**
     * Each call launches a new collection and does not cancel one already running. Two overlapping
     * calls can therefore both write shipments.
     */
    fun createShipmentSuccessDetail(batchNo: String) {
        viewModelScope.launch {
            createShipmentSuccessDetailUseCase.fetchCreateShipmentSuccess(batchNo)
                .onStart {
                    // onStart runs before the first emission, so the loading flag is set while the
                    // request is still pending.
                    setLoading(true)
                }
                .collect {
                    // Loading is cleared on every emitted result, whatever its type. If the flow
                    // emits more than once, it turns off at the first emission.
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        val results = it.data.data
                        // A null or empty list skips the update, so the screen keeps whatever
                        // shipments it already showed.
                        if (!results.isNullOrEmpty()) {
                            val shipments = convertShipments(results)
                            mutableShipments.value = shipments
                        }
                    }
                    // The whole Failure is handed to postError. A result that is neither Success
                    // nor Failure only clears the loading flag.
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    /**
     * StateFlow drops an assignment equal to the current value, so setting the same tab twice
     * emits only once.
     */
    fun setMutableTabIndex(index: Int) {
        mutableTabIndex.value = index
    }

    /**
     * The same StateFlow rule applies: repeating the current page index sends collectors no new
     * emission.
     */
    fun setMutablePageIndex(index: Int) {
        mutablePageIndex.value = index
    }

    /**
     * Uses the same pipeline as createShipmentSuccessDetail, keyed by booking number. It goes
     * through getGarsaLinResult and convertBookings, so the package and pickupTime fields are
     * filled and batchNo is null.
     */
    fun createBookingSuccessDetail(bookingNo: String) {
        viewModelScope.launch {
            createBookingSuccessDetailUseCase.getGarsaLinResult(bookingNo)
                .onStart {
                    setLoading(true)
                }
                .collect {
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        val results = it.data.data
                        if (!results.isNullOrEmpty()) {
                            // A booking result overwrites any list that an earlier shipment load
                            // stored, and the reverse is also true.
                            val shipments = convertBookings(results)
                            mutableShipments.value = shipments
                        }
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}
