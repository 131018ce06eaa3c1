/*
 * Shows a bottom sheet where the user picks a date in a two-column grid and then a period in a
 * three-column grid, and reports the chosen period through a callback. TimeSlotViewModel builds
 * the date list from the response given to newInstance, and the period grid shows the time slots
 * of whichever date is selected. The action button and each period click ask the view model to
 * resolve a selection from both adapters' items. Its selectTimePeriod LiveData feeds
 * onPeriodSelected and its noSlotAvailable LiveData toggles the validation text, while each click
 * is also logged with the user's tier.
 */
package features.booking_creation.presentation.dialog

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import co.th.common.base_class.BaseBottomSheetDialogFragment
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.profile.orNonLogin
import app.ui.binding2.ComposeListBinding
import app.analytics.AnalyticsEvent
import timeslot.TimeSlotDateItem
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import co.th.common.extension.setOnSafeClickListener
import app.util.makeGone
import app.util.makeVisible
import app.timeslot.presentation.TimeSlotViewModel
import java.util.Locale

class SelectTimePeriodBottomSheetDialog() :
    BaseBottomSheetDialogFragment<ComposeListBinding, TimeSlotViewModel>(R.layout.bottom_sheet_select_time_period) {

    companion object {
        /**
         * Values are set on fields rather than put in fragment arguments, so they exist only in
         * this instance and are gone after the fragment is recreated.
         */
        fun newInstance(
            getTimeSlotResponseModel: GetTimeSlotResponseModel,
            model: BookingCreationTimePeriodModel?,
        ): SelectTimePeriodBottomSheetDialog {
            return SelectTimePeriodBottomSheetDialog().apply {
                this.getTimeSlotResponseModel = getTimeSlotResponseModel
                selectedPeriod = model
            }
        }
    }

    private lateinit var getTimeSlotResponseModel: GetTimeSlotResponseModel
    private var selectedPeriod: BookingCreationTimePeriodModel? = null
    private var onPeriodSelected: ((BookingCreationTimePeriodModel) -> Unit)? = null
    private var onBackClick: (() -> Unit)? = null

    /**
     * Created lazily, once, so setupRecyclerViews and the listeners in observeData share the same
     * adapter and its items.
     */
    private val timeSlotAdapter: TimeSlotAdapter by lazy(::createTimeSlotAdapter)
    private val periodAdapter: PeriodAdapter by lazy(::createPeriodAdapter)

    override val viewModel: TimeSlotViewModel by viewModels()

    fun setOnBackListener(listener: (() -> Unit)?) {
        onBackClick = listener
    }

    fun setOnPeriodSelectedListener(listener: ((BookingCreationTimePeriodModel) -> Unit)?) {
        onPeriodSelected = listener
    }

    override fun prepareDialog() {
        // No additional configuration needed for this dialog.
    }

    override fun observeData() {
        binding.backButton.setOnSafeClickListener {
            onBackClick?.invoke()
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        binding.actionButton.setOnSafeClickListener {
            trackSelectButtonClick()
            // The result is not returned here; it arrives later through the selectTimePeriod
            // LiveData observed in initViews.
            viewModel.selectTimePeriod(timeSlotAdapter.items, periodAdapter.items)
        }

        timeSlotAdapter.setOnItemClickListener { item ->
            onTimeSlotChanged(item)
            // indexOf gives the position of the first equal item, or -1 if the item is not in the
            // current list.
            val clickedIndex = timeSlotAdapter.items.indexOf(item)
            trackTimeSlotClick(clickedIndex)
        }

        periodAdapter.setOnItemClickListener { item ->
            setValidateVisible(false)
            val clickedIndex = periodAdapter.items.indexOf(item)
            trackPeriodClick(clickedIndex)
            // A period click runs the same resolution as the action button, so a period can be
            // reported without pressing that button.
            viewModel.selectTimePeriod(timeSlotAdapter.items, periodAdapter.items)
        }
    }

    override fun initViews() {
        // Bound to viewLifecycleOwner so these callbacks stop once the dialog's view is destroyed.
        viewModel.selectTimePeriod.observe(viewLifecycleOwner, ::onPeriodChanged)
        viewModel.noSlotAvailable.observe(viewLifecycleOwner, ::onValidateStateChanged)
    }

    override fun setupViewContent(view: View, bundle: Bundle?) {
        // Layout managers and adapters are attached before the early return and before any list is
        // submitted.
        setupRecyclerViews()
        // After a system recreation the response is not restored, so the dialog closes itself.
        if (!::getTimeSlotResponseModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        val timeSlotItems = buildTimeSlots()
        // Only the first date flagged as selected fills the period grid; if none is flagged, that
        // grid stays empty until a date is tapped.
        timeSlotItems.firstOrNull { it.isSelected == true }?.let { selectedDate ->
            periodAdapter.submitList(selectedDate.timeSlots)
        }
        timeSlotAdapter.submitList(timeSlotItems)
    }

    // Clears the period selection of the chosen date and preselects its first available period.
    private fun onTimeSlotChanged(item: TimeSlotDateItem) {
        setValidateVisible(false)
        item.timeSlots.forEach { it.isSelected = false }
        // Example: with periods [inactive, active, active], only the second becomes selected; with
        // no active period, none is selected.
        item.timeSlots.firstOrNull { it.isActive == true }?.isSelected = true
        periodAdapter.submitList(item.timeSlots)
    }

    private fun buildTimeSlots(): List<TimeSlotDateItem> {
        // Passes the nullable context getter, which may be null if the fragment is detached.
        return viewModel.buildTimeSlots(getTimeSlotResponseModel, selectedPeriod, context)
    }

    private fun setupRecyclerViews() = with(binding) {
        listView.layoutManager = GridLayoutManager(requireContext(), 2)
        listView.adapter = timeSlotAdapter
        secondaryListView.layoutManager = GridLayoutManager(requireContext(), 3)
        secondaryListView.adapter = periodAdapter
    }

    private fun setValidateVisible(visible: Boolean) {
        if (visible) binding.tvValidate.makeVisible() else binding.tvValidate.makeGone()
    }

    private fun createTimeSlotAdapter(): TimeSlotAdapter = TimeSlotAdapter()
    private fun createPeriodAdapter(): PeriodAdapter = PeriodAdapter()

    private fun onValidateStateChanged(isNoSlotAvailable: Boolean) {
        setValidateVisible(isNoSlotAvailable)
    }

    private fun onPeriodChanged(period: BookingCreationTimePeriodModel) {
        onPeriodSelected?.invoke(period)
    }

    private fun trackSelectButtonClick() {
        // Lowercasing with Locale.ROOT keeps the tier text the same whatever the device locale; a
        // missing tier goes through orNonLogin.
        val tier = getLoginPrefs().lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        val event = AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeConfirmClickEvent(tier)
        // The event is logged only when AnalyticsTracker.of returns a non-null tracker.
        AnalyticsTracker.of(event.toEvent())?.let { it.logEvent(requireContext()) }
    }

    private fun trackTimeSlotClick(index: Int) {
        val tier = getLoginPrefs().lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        val event = AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimeDateClickEvent(tier, index)
        AnalyticsTracker.of(event.toEvent())?.let { it.logEvent(requireContext()) }
    }

    private fun trackPeriodClick(index: Int) {
        val tier = getLoginPrefs().lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        val event = AnalyticsEvent.SenderInfoEvent.SenderInfoSelectTimePeriodClickEvent(tier, index)
        AnalyticsTracker.of(event.toEvent())?.let { it.logEvent(requireContext()) }
    }

    /**
     * Builds a new LoginPrefs on every call and needs an attached context, since requireContext
     * throws otherwise.
     */
    private fun getLoginPrefs(): LoginPrefs = LoginPrefs(requireContext())
}
