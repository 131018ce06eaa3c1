package features.booking_creation.presentation.discount

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import features.booking_creation.presentation.BookingCreationViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.EmptyStateBinding
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import app.util.RecyclerViewUtils

@AndroidEntryPoint
class BookingCreationDiscountCouponListFragment : Hilt_BookingCreationDiscountCouponListFragment<EmptyStateBinding, DiscountCouponListViewModel>(
    layoutId = LayoutIds.fragment_booking_creation_discount_coupon_list
) {
    private val couponListViewModel by viewModels<DiscountCouponListViewModel>()
    /**
     * Activity-scoped, so the coupon list comes from the booking flow's shared view model instead
     * of being loaded by this screen.
     */
    private val sharedViewModel by activityViewModels<BookingCreationViewModel>()

    override fun provideViewModel() = couponListViewModel

    override fun observeViewModel() {
    }

    override fun getToolbar(): ConstraintLayout = binding.toolbar

    override fun setupListeners() {
        // Back calls clearCoupon rather than navigating directly.
        binding.backButton.setOnClickListener {
            onClearClick(it)
        }
    }

    private fun onClearClick(view: View) {
        viewModel.clearCoupon()
    }

    override fun initData() {
    }

    lateinit var adapter: CouponAdapter

    private fun setupRecyclerView() {
        adapter = CouponAdapter().also {
            it.detailClickListener = ::onCouponDetailClick
            it.applyClickListener = ::onApplyCoupon
        }
        binding.recyclerView.also {
            RecyclerViewUtils.setupLinearList(recyclerView = it)
            it.adapter = adapter
        }
    }

    private fun onCouponDetailClick(i: Int) {
        // The position is passed as the "data" argument of the detail screen.
        val navDirections = DiscountCouponListFragmentDirections.actionToCouponDetail(i)
        viewModel.navigate(navDirections, navOptions)
    }

    private fun onApplyCoupon(i: Int) {
        // The result carries the adapter position, not a coupon id, so the receiver must index the
        // same shared coupon list.
        sendResult("key_apply_discount_coupon", i)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // setupRecyclerView must run first because the adapter is lateinit. A missing list value
        // or a null couponList shows an empty list.
        adapter.submitCoupons(sharedViewModel.discountCouponList.value?.couponList)
    }
}
