/*
 * Shows the booking flow's discount coupons in a list and turns taps into navigation. The coupons
 * come from the activity-scoped BookingCreationSharedViewModel, so this screen reads data held for
 * the whole booking flow instead of loading its own. DiscountCouponListViewModel is used only for
 * navOptions. onViewReady builds the CouponAdapter and fills it. The adapter reports each tap as a
 * row index, which either opens the detail screen or is sent back to the previous screen.
 */
package features.booking_creation.presentation.discount

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.booking4.BookingCreationSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentBookingCreationDiscountCouponListBinding
import kerry.express.th.mobile.tracking.R
import app.util.RecyclerViewUtils

@AndroidEntryPoint
class BookingCreationDiscountCouponListFragment : Hilt_BookingCreationDiscountCouponListFragment<FragmentBookingCreationDiscountCouponListBinding, DiscountCouponListViewModel>(
    R.layout.fragment_booking_creation_discount_coupon_list
) {
    override val viewModel by viewModels<DiscountCouponListViewModel>()
    private val sharedViewModel by activityViewModels<BookingCreationSharedViewModel>()

    override fun provideViewModel() = viewModel

    override fun observeViewModel() {
    }

    override val toolbar: ConstraintLayout get() = binding.rootLayout

    override fun setupListeners() {
        binding.backButton.setOnClickListener {
            onClearClick(it)
        }
    }

    private fun onClearClick(view: View) {
        navigateBack()
    }

    override fun initData() {
    }

    /**
     * Assigned in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CouponAdapter

    private fun setupRecyclerView() {
        adapter = CouponAdapter().also {
            it.detailClickListener = ::onCouponDetailClick
            it.applyClickListener = ::onApplyCoupon
        }
        binding.recyclerView.also {
            RecyclerViewUtils.setup(recyclerView = it)
            it.adapter = adapter
        }
    }

    private fun onCouponDetailClick(i: Int) {
        // The row position is the only argument the detail screen receives.
        val navDirections = DiscountCouponListFragmentDirections.actionToCouponDetail(i)
        navigator().navigate(navDirections, viewModel.navOptions)
    }

    private fun onApplyCoupon(i: Int) {
        // The value sent back is the row position, not any field of the coupon.
        popBackStackWithResult("key_apply_discount_coupon", i)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // setupRecyclerView must run first so that adapter exists. A null shared value or a null
        // couponList leaves the list empty.
        adapter.submitCoupons(sharedViewModel.discountCouponList.get()?.couponList)
    }
}
