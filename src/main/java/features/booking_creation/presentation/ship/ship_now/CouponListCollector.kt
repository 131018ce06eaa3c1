/*
 * Feeds coupon list responses into shared view model state. It either re-selects one given coupon
 * or builds the paged coupon list. Each emission first clears both loading flags. A success then
 * rewrites couponListState, where page 1 replaces the list and later pages append to it. A failure
 * clears page 1 and raises a toast error. The selected coupon is kept at the head of the list, and
 * codes already in model.couponList are filtered out.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

class CouponListCollector(
    private val loading: MutableState<Boolean>,
    private val loadingMore: MutableState<Boolean>,
    private val coupon: BookingCreationDiscountCouponListResponseModel.Coupon?,
    private val page: Int,
    private val model: GarsaLinViewModel,
    private val canLoadMore: MutableState<Boolean>
) :
    FlowCollector<ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>>> {
    /**
     * Loading flags are cleared before the result is checked, so they go off for success, failure
     * and success with null data alike.
     */
    override suspend fun emit(result: ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>>) {
        loading.value = false
        loadingMore.value = false
        if (result is ApiResult.Success) {
            val data = result.data.data
            data?.let { couponListModel ->
                if (coupon != null) {
                    couponListModel.couponList?.find { it?.couponCode == coupon.couponCode }?.let {
                        model.updateCoupon(
                            couponListModel = it.copy(
                                isSelected = true
                            )
                        )
                    }
                } else {
                    if (page == 1) {
                        model.couponListState.clear()
                    }
                    val addresses = couponListModel.couponList
                    if (!addresses.isNullOrEmpty()) { // Add new items if they exist
                        // A full page of 50 means another page may follow; for example 50 items
                        // gives true and 12 gives false.
                        canLoadMore.value = addresses.size == 50
                        model.couponListState.addAll(addresses)
                        model.selectedCouponState.value?.let { selectedCoupon ->
                            if (page == 1) {
                                model.couponListState.removeIf { it?.couponCode == selectedCoupon.couponCode }
                                model.couponListState.add(0, selectedCoupon)
                            } else {
                                // Index 0 already holds the selected coupon from page 1, so only
                                // later entries are searched for its duplicate; the list is
                                // non-empty here after addAll.
                                model.couponListState.subList(1, model.couponListState.size)
                                    .removeIf { it?.couponCode == selectedCoupon.couponCode }
                            }
                        }
                        if (!model.couponList.isNullOrEmpty()) {
                            val valuesToRemove =
                                model.couponList?.map { it?.couponCode }?.toSet() ?: emptySet()
                            if (valuesToRemove.isNotEmpty()) {
                                model.couponListState.removeIf { it?.couponCode in valuesToRemove }
                            }
                        }
                    } else { // No more data
                        canLoadMore.value = false
                    }
                }
            }
        }

        if (result is ApiResult.Failure) {
            if (page == 1) {
                model.couponListState.clear()
            }
            model.setLoading(false)
            model.setToastError()
        }
    }
}
