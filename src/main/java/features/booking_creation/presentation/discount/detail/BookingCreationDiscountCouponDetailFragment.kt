/*
 * Shows one discount coupon chosen by the index passed in navigation args, and lets the user close
 * it or apply it. onViewReady looks the coupon up in the list held by an activity-scoped view
 * model and fills three text views from it. Close pops this screen. Apply stores the index in the
 * coupon list destination's saved state, then pops back to that destination.
 */
package features.booking_creation.presentation.discount.detail

import app.presentation.SimpleViewModel
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.ButtonLayoutBinding
import app.booking4.BookingCreationSharedViewModel
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.th.common.base_class.BaseFragment
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import features.booking_creation.discount_coupon_detail.BookingCreationDiscountCouponDetailFragmentArgs

class BookingCreationDiscountCouponDetailFragment :
    BaseFragment<ButtonLayoutBinding, SimpleViewModel>(R.layout.fragment_booking_creation_discount_coupon_detail) {

    override val viewModel: SimpleViewModel by viewModels()
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments in
     * the same activity.
     */
    private val sharedViewModel: BookingCreationSharedViewModel by activityViewModels()
    private val navArgs: BookingCreationDiscountCouponDetailFragmentArgs by navArgs()

    private var coupon: BookingCreationDiscountCouponListResponseModel.Coupon? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val index = navArgs.data
        // The list state is a nullable model, so a missing list leaves the coupon null and
        // every text field blank instead of failing.
        val listData = sharedViewModel.discountCouponList.get()
        // Only a null list or couponList is tolerated; an index past the end throws, e.g. index 3
        // on a two-item list.
        coupon = listData?.couponList?.get(index)

        binding.apply {
            priceText.text = coupon?.name
            subtitleText.text = coupon?.tag?.description?.getLocalize()
            titleText.text = coupon?.notes
        }
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener { onBackClick(it) }

        binding.actionButton.setOnClickListener { onApplyClick(it) }
    }

    override fun initData() {

    }

    override fun observeViewModel() {

    }

    override val toolbar: ConstraintLayout get() {
        return binding.bodyLayout
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Hands the selected coupon index back to the coupon list destination and returns to it
    @SensorsDataInstrumented
    private fun onApplyClick(view: View) {
        // getBackStackEntry throws if the coupon list destination is not on the back stack. The
        // value stored is the index, not the coupon, so the receiver must resolve it against the
        // same shared list.
        findNavController().getBackStackEntry(R.id.discountCouponListFragment).savedStateHandle.set(
            "key_apply_discount_coupon",
            navArgs.data
        )
        // With inclusive false the list destination stays on the stack and becomes the visible
        // screen.
        findNavController().popBackStack(R.id.discountCouponListFragment, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
