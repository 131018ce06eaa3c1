/*
 * Shows the detail screen for one tracked consignment: the view model publishes a track-and-trace
 * response, and observeViewModel either binds it or shows a not-found panel. Binding fills a
 * header, a four-step progress bar and a status list adapter. The searched consignment number is
 * read from saved state under the key "data" and reused for copying, sharing and the not-found
 * caption. The progress bar is driven by a classifier position from 1 to 4, which sets the step
 * icons, the divider's end guideline and the guideline percentages. Adapter callbacks lead to the
 * return screen or, after an optional identity check, to proof of delivery.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail

import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ClipboardHelper
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ShareHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.ListPageBinding
import app.profile2.LoginPrefs
import app.tracking.TrackingDetailInnerModel
import app.tracking.adapter.TrackingDetailAdapter
import extensions.highlightText
import app.ui.extensions.hide
import app.ui.extensions.onLayoutChange
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.util.DimensionUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog.VerifyIdentityDialog
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.KerryCoolType
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import presentation.common.dialog.SelectBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R
import trackingresult.TrackingResultModel
import tracking.codes.TrackingCodeClassifier

@AndroidEntryPoint
class TrackAndTraceDetailFragment :
    Hilt_TrackAndTraceDetailFragment<ListPageBinding, TrackAndTraceDetailViewModel>(R.layout.tnt_fragment_track_and_trace_detail) {

    override val viewModel by viewModels<TrackAndTraceDetailViewModel>()
    /**
     * One adapter instance is kept for the fragment's life, so each call to bindTrackingResult
     * replaces its items and its click callbacks rather than creating a new list.
     */
    private val trackingAdapter: TrackingDetailAdapter by lazy { TrackingDetailAdapter() }

    override fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, for example when this screen is
        // the start destination, and in that case the whole activity is closed instead.
        if (!navController.popBackStack()) requireActivity().finish()
    }

    override fun onViewReady(view: View, savedData: Bundle?) {
        setBackButtonVisible(false)
        setStatusBarColor(R.color.status_bar)
        // A vertical LinearLayoutManager is attached once here. The adapter stays empty until a
        // detail response arrives through observeViewModel.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = trackingAdapter
        }
    }

    override fun initData() {
    }

    override fun setupListeners() {
        // The header is shown only when the side layout is taller than the scroll view by at least
        // 10 pixels. For example, 1200 - 1000 = 200 shows it, while 1005 - 1000 = 5 hides it.
        binding.sideLayout.onLayoutChange {
            val height = binding.sideLayout.measuredHeight - binding.scrollView.measuredHeight
            if (height >= 10) {
                binding.headerLayout.show()
            } else {
                binding.headerLayout.hide()
            }
        }

        binding.backgroundImage.setOnClickListener {
            navigateBack()
        }

        binding.avatarImage.setOnClickListener {
            // orEmpty turns a missing "data" entry into an empty string, so the clipboard always
            // receives a non-null value.
            val consignment = viewModel.getSavedStateValue().get<String>("data").orEmpty()
            ClipboardHelper(requireContext()).copy(consignment)
            showShareSheet()
        }

        binding.iconImage.setOnClickListener {
            val consignment = viewModel.getSavedStateValue().get<String>("data").orEmpty()
            val language = AppLanguageHolder.languageCode
            // The link combines the app's current language code with the consignment number, so
            // the shared page opens in the same language as the app.
            val url =
                "https://parcel.example/${language}/track/?track=${consignment}"
            ShareHelper(requireContext()).share(url)
        }

        binding.actionButton.setOnClickListener {
            // Any exception raised while building or showing the contact sheet is caught and
            // printed, so the click cannot crash the screen.
            try {
                showContactOptions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.headerLayout.setOnClickListener {
            // Tapping the header scrolls the content back to the top.
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    private fun bindTrackingDetails(trackAndTrace: TrackAndTraceResponseModel) {
        // The view model flattens the response into a TrackingResultModel, and every text below is
        // read from that model rather than from the raw response.
        val data = viewModel.mapToDeliveryInfo(trackAndTrace)
        binding.summaryText.text = data.consignmentNo
        // The tag text is always set, but it is visible only when showKcHeader ran first and
        // hideWkdFields did not hide it again.
        binding.tagText.text =
            if (data.kerryCoolType == KerryCoolType.FROZEN.value) getString(R.string.package_frozen) else getString(
                R.string.package_chilled
            )
        // When there is a COD amount, the formatted value is highlighted inside the label line and
        // the line is shown. A null amount hides the line.
        data.codAmount?.let {
            val value = DimensionUtils.formatMoney(it)
            binding.subtitleText.text = highlightText(
                "${getString(R.string.cod_amount_label)} $value",
                binding.root.context,
                value,
                R.color.ke_text,
                R.dimen.cod_amount_text_size,
                false,
            )
            binding.subtitleText.show()
        } ?: binding.subtitleText.hide()
        binding.noteText.text =
            getString(R.string.last_status_format, data.lastStatusDesc.toString())
        binding.timeText.text =
            getString(R.string.due_date_format, data.lastStatusDateTime.toString())
        binding.unitText.text = data.senderName
        binding.typeText.text = data.originProvince
        binding.codeText.text = data.recipientName
        binding.nameText.text = data.destinationProvince
        binding.statusText.text = getString(R.string.ref_number_format, data.tvRefNumber)
        // This runs last so that, for status "WKD", it overrides the visibility that the steps
        // above and the header methods set.
        hideWkdFields(data)
    }

    private fun bindTrackingResult(trackAndTrace: TrackAndTraceResponseModel) {
        // Makes the result area visible. It is shown only on this path, while showNotFound reveals
        // a separate layout.
        binding.contentLayout.show()
        val shipmentList = viewModel.groupShipmentStatus(trackAndTrace)
        trackingAdapter.shipment = trackAndTrace.shipment
        trackingAdapter.updateItems(shipmentList)
        trackingAdapter.apply {
            // For a proof-of-delivery return, the first status with code "105" supplies the return
            // POD consignment. Otherwise the first status with code "091" or "090" supplies the
            // return consignment.
            onReturnClick = { isPod ->
                val shipmentStatus = trackAndTrace.shipmentStatus
                val consignmentNo = if (isPod) {
                    shipmentStatus?.firstOrNull { it?.sCode == "105" }?.returnPodConsignmentNo
                } else {
                    shipmentStatus?.firstOrNull { it?.sCode in listOf("091", "090") }?.returnConsignmentNo
                }
                navController.navigate(
                    TrackAndTraceDetailDirections.actionToTrackAndTraceReturn(
                        data = consignmentNo.toString(),
                        isFromSearch = true
                    )
                )
            }

            // Nothing happens when the response has no shipment. The check compares the logged-in
            // member's mobile number with both the sender and the recipient numbers.
            onViewPodClick = { innerData ->
                trackAndTrace.shipment?.let { shipment ->
                    val rMobileList = arrayOf(shipment.sMobile, shipment.rMobile)
                    val context = requireContext()
                    val apiMobile = LoginPrefs(context).getMemberInfo()?.mobileNo
                    // A logged-in member whose number matches either party skips verification. A
                    // missing member or mobile number always leads to the identity dialog.
                    if (apiMobile != null && apiMobile in rMobileList) {
                        emitShipmentProof(shipment, innerData)
                    } else {
                        val newInstance = VerifyIdentityDialog.newInstance(shipment.sMobile, shipment.rMobile)
                        newInstance.setOnVerifiedListener {
                            // After verification, navigation is posted 100 ms later on the view's
                            // queue instead of running inside the dialog's listener.
                            requireView().postDelayed({ emitShipmentProof(shipment, innerData) }, 100L)
                        }
                        newInstance.show(parentFragmentManager, VerifyIdentityDialog::class.java.name)
                    }
                }
            }
        }
        // Only the first status in the filtered response is classified. A missing list or empty
        // list passes null to the classifier.
        val sCode = trackAndTrace.shipmentStatus?.getOrNull(0)?.sCode
        val coolType = trackAndTrace.shipment?.coolConType
        val classifier = TrackingCodeClassifier()
        val iconInfo: TrackingCodeClassifier.Icon
        val trackingType: TrackingType
        // A non-empty cool type selects the primary classification, the KC header and the KC
        // adapter type. A null or empty value selects the secondary classification and KE.
        if (!coolType.isNullOrEmpty()) {
            iconInfo = classifier.classifyPrimary(sCode)
            showKcHeader()
            trackingType = TrackingType.KC
        } else {
            iconInfo = classifier.classifySecondary(sCode)
            showKeHeader()
            trackingType = TrackingType.KE
        }
        // The step icons and divider are updated before the guidelines move, and
        // bindTrackingDetails comes last so that hideWkdFields sees the header's visibility
        // changes.
        updateProgressSteps(iconInfo, trackingType)
        updateProgressGuidelines(iconInfo.position)
        trackingAdapter.trackingType = trackingType
        bindTrackingDetails(trackAndTrace)
    }

    /**
     * Moves the four progress guidelines so the slot for the current step is wider. For any
     * position outside 1–4 nothing changes and the previous percentages remain.
     */
    private fun updateProgressGuidelines(position: Int) {
        // Each guideline position is a sum of fixed segment fractions
        val expanded = 0.093333334f
        val gap = 0.026666667f
        val step = 0.21777777f
        when (position) {
            1 -> {
                // For position 1: start = 0.0933, top = 0.0267 + 2 × 0.0933 + 0.2178 ≈ 0.4311, end
                // ≈ 0.7022 and bottom = 2 × 0.0933 + 5 × 0.0267 + 3 × 0.2178 ≈ 0.9733.
                binding.startGuide.setGuidelinePercent(1 * expanded + 0 * gap + 0 * step)
                binding.topGuide.setGuidelinePercent(1 * gap + 2 * expanded + 1 * step)
                binding.endGuide.setGuidelinePercent(3 * gap + 2 * expanded + 2 * step)
                binding.bottomGuide.setGuidelinePercent(2 * expanded + 5 * gap + 3 * step)
            }

            2 -> {
                binding.startGuide.setGuidelinePercent(0 * expanded + 1 * gap + 0 * step)
                binding.topGuide.setGuidelinePercent(1 * expanded + 2 * gap + 1 * step)
                binding.endGuide.setGuidelinePercent(3 * gap + 2 * expanded + 2 * step)
                binding.bottomGuide.setGuidelinePercent(2 * expanded + 5 * gap + 3 * step)
            }

            3 -> {
                binding.startGuide.setGuidelinePercent(1 * gap + 0 * expanded + 0 * step)
                binding.topGuide.setGuidelinePercent(0 * expanded + 3 * gap + 1 * step)
                binding.endGuide.setGuidelinePercent(1 * expanded + 4 * gap + 2 * step)
                binding.bottomGuide.setGuidelinePercent(2 * expanded + 5 * gap + 3 * step)
            }

            4 -> {
                // For position 4, only the last slot carries the expanded segment: start ≈ 0.0267,
                // top ≈ 0.2978, end ≈ 0.5689 and bottom = 0.0933 + 6 × 0.0267 + 3 × 0.2178 ≈
                // 0.9067.
                binding.startGuide.setGuidelinePercent(1 * gap + 0 * expanded + 0 * step)
                binding.topGuide.setGuidelinePercent(3 * gap + 0 * expanded + 1 * step)
                binding.endGuide.setGuidelinePercent(0 * expanded + 5 * gap + 2 * step)
                binding.bottomGuide.setGuidelinePercent(1 * expanded + 6 * gap + 3 * step)
            }

        }
    }

    private fun updateProgressSteps(iconInfo: TrackingCodeClassifier.Icon, type: TrackingType) {
        val icons = listOf(
            binding.thirdIcon,
            binding.fourthIcon,
            binding.fifthIcon,
            binding.sixthIcon
        )
        val guidelines = listOf(
            binding.startGuide,
            binding.topGuide,
            binding.endGuide,
            binding.bottomGuide
        )
        // Position 1 maps to index 0. Icons and guidelines are both ordered first to fourth, so
        // the same index selects the current step in each list.
        val activeIndex = iconInfo.position - 1
        val params = binding.dividerView.layoutParams as ConstraintLayout.LayoutParams
        // For a position outside 1–4 getOrNull gives null, so the divider keeps its earlier end
        // constraint.
        guidelines.getOrNull(activeIndex)?.let { guide ->
            params.endToEnd = guide.id
        }
        binding.dividerView.layoutParams = params
        // Holds the drawable id for finished steps in the colour scheme of the tracking type.
        val completedColor: Int
        if (type == TrackingType.KE) {
            binding.dividerView.setBackgroundRes(R.color.ke_progress_line)
            completedColor = R.drawable.ic_step_done_ke
        } else {
            binding.dividerView.setBackgroundRes(R.color.kc_progress_line)
            completedColor = R.drawable.ic_step_done_kc
        }
        val totalIcons = 4
        // Icons before the current step show as done, icons after it show as pending, and the
        // current one uses the classifier's icon. For example, with position 3 the icons are done,
        // done, current and pending. A position of 0 makes every icon pending, and a position of 5
        // or more makes every icon done.
        for (index in 0 until totalIcons) {
            val imageView = icons[index]
            when {
                index < activeIndex -> {
                    imageView.setImageRes(completedColor)
                }

                index > activeIndex -> {
                    imageView.setImageRes(R.drawable.ic_step_pending)
                }

                else -> {
                    imageView.setImageRes(iconInfo.icon)
                }
            }
        }
    }

    private fun showContactOptions() {
        val title = getString(R.string.contact_us)
        // The options come from the view model. Only the item types "CALL_TO_CALL_CENTER" and
        // "LIVE_CHAT" have an action here.
        val options = viewModel.getSupportOptions()
        val dialogFragment =
            SelectBottomSheetDialogFragment.create(title, null, options)
        dialogFragment.setOnItemsSelectedListener { list ->
        }
        dialogFragment.setOnItemSelectedListener { item ->
            when (item.type) {
                "CALL_TO_CALL_CENTER" -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"))
                    dialogFragment.requireContext().startActivity(intent)
                }

                "LIVE_CHAT" -> {
                    val intent = Intent(dialogFragment.requireContext(), AboutActivity::class.java)
                    // AboutActivity receives the title and the chat URL as extras, and the URL
                    // carries the current language code.
                    intent.putExtra("title", dialogFragment.getString(R.string.live_chat))
                    intent.putExtra(
                        "url",
                        "https://chat.example/webim/im.html?configId=YOUR_CHAT_CONFIG_ID&lang=${LanguageUtils.getLanguageCode()}"
                    )
                    dialogFragment.startActivity(intent)
                }
            }
        }
        // The sheet is shown with the child fragment manager, so it belongs to this fragment.
        dialogFragment.show(
            childFragmentManager,
            SelectBottomSheetDialogFragment::class.java.name
        )
    }

    /**
     * Shows the copy-success message after the consignment has been put on the clipboard.
     */
    private fun showShareSheet() =
        messageHelper.showError(requireActivity(), getString(R.string.copy_success))

    override fun observeViewModel() {
        // Toggles the progress overlay while the view model reports loading.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBarLoad.root.setVisible(isLoading)
        }

        viewModel.trackAndTraceDetail.observe(viewLifecycleOwner) { trackAndTrace ->
            if (trackAndTrace.shipment != null && trackAndTrace.shipmentStatus != null) {
                // The response is filtered by the view model before binding, so the classifier and
                // adapter see only the filtered statuses.
                bindTrackingResult(viewModel.filterShipmentStatus(trackAndTrace))
            } else {
                showNotFound()
            }
        }
    }

    private fun showNotFound() {
        binding.bottomLayout.show()
        // The not-found panel repeats the consignment number that was searched, read from the same
        // saved-state key "data".
        binding.captionText.text = viewModel.getSavedStateValue().get<CharSequence>("data")
        binding.errorText.text = getString(R.string.not_found_title)
        binding.dateText.text = getString(R.string.not_found_message)
    }

    private fun showKcHeader() {
        binding.tagText.show()
        binding.summaryText.setTextColorRes(R.color.kc_text)
        binding.firstIcon.setImageRes(R.drawable.ic_arrow_kc)
    }

    private fun showKeHeader() {
        binding.tagText.hide()
        binding.summaryText.setTextColorRes(R.color.ke_text)
        binding.firstIcon.setImageRes(R.drawable.ic_arrow_ke)
    }

    private fun hideWkdFields(data: TrackingResultModel) {
        // For status "WKD" the tag, COD line, time and footer stay hidden even if earlier steps
        // showed them.
        if (data.statusCodeCurrent == "WKD") {
            binding.tagText.hide()
            binding.subtitleText.hide()
            binding.timeText.hide()
            binding.footerLayout.hide()
        }
    }

    // region TrackingDetailAdapter navigation
    private fun emitShipmentProof(
        shipment: TrackAndTraceResponseModel.Shipment,
        innerData: TrackingDetailInnerModel?
    ) {
        // Navigation happens only when there is a signature or a non-empty ePOD photo list and the
        // adapter passed item data. Otherwise the click does nothing.
        if ((!shipment.sig.isNullOrEmpty() || shipment.epodPhoto?.isNotEmpty() == true) && innerData != null) {
            navController.navigate(
                TrackAndTraceDetailDirections.actionToViewProofOfDelivery(
                    viewModel.createProofOfDeliveryBundle(shipment, innerData)
                )
            )
        }
    }
    // endregion
}
