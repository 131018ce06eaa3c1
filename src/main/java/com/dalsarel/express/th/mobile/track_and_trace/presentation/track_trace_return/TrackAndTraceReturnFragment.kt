/*
 * Shows the detail screen for one tracked return shipment. The view model supplies a loading flag
 * and a tracking result: a result with both a shipment and a status list is filtered, drawn as a
 * four-step progress bar and a status list, and bound to the summary fields, while any other
 * result shows the not-found panel. The step position from the code classifier drives both which
 * step icons are done or pending and where the four guidelines sit that the progress line ends on.
 * The tracking value under the saved-state key "data" feeds the copy and share actions and the
 * not-found text.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return

import app.shipment.TrackingReturnAdapter
import extensions.highlightText
import app.ui.extensions.hide
import app.ui.extensions.onLayoutChange
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.util.DimensionUtils
import app.binding4.DetailPageBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.KerryCoolType
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import presentation.common.dialog.SelectBottomSheetDialogFragment
import tracking.codes.TrackingCodeClassifier
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ClipboardHelper
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ShareHelper
import statusbar.StatusBarHelper

class TrackAndTraceReturnFragment : Hilt_TrackAndTraceReturnFragment<DetailPageBinding,TrackAndTraceReturnViewModel>(R.layout.tnt_fragment_track_and_trace_return) {

    /**
     * Built on first access in setupRecyclerView; renderTrackingResult later feeds this same
     * instance, so its updates reach the list already attached.
     */
    private val adapter by lazy { createAdapter() }

    override val viewModel: TrackAndTraceReturnViewModel by viewModels()

    /**
     * popBackStack returns false when this fragment is the last entry, and then the whole activity
     * is finished instead.
     */
    override fun navigateBack() {
        val haveBack =  navController.popBackStack()
        if(!haveBack){
            return requireActivity().finish()
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so the handlers below only run while the
     * binding exists.
     */
    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoadingVisibility)
        viewModel.getTrackAndTraceResultLiveData().observe(viewLifecycleOwner, ::handleTrackingResult)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        StatusBarHelper.setLightStatusBar(requireActivity(), false)
        setStatusBarColor(
            R.color.status_bar
        )
        setupRecyclerView()
    }

    override fun initData() {

    }

    override fun setupListeners() {
        // Heights are only valid after measuring, so the go-to-top check reruns on every layout
        // change of the content.
        binding.scrollViewContent.onLayoutChange {
            updateGoToTopVisibility()
        }
        with(binding){
            backgroundImage.setOnClickListener {
                navigateBack()
            }
            avatarImage.setOnClickListener {
                // A missing "data" value becomes an empty string, so copying never receives null.
                val value = viewModel.getState().get<String>("data") ?: ""
                ClipboardHelper(requireContext()).copy(value)
                showNotice()
            }
            iconImage.setOnClickListener {
                // 取值
                val value = viewModel.getState().get<String>("data") ?: ""
                // 拼接，需要区分语言环境
                val lang = AppLanguageHolder.languageCode
                // The share link combines the current app language code with the tracking value
                // from saved state.
                val url = "https://tracking.example/$lang/track/?track=$value"
                ShareHelper(requireContext()).share(url)
            }
            actionButton.setOnClickListener {
                showContactOptions()
            }
            btnGoToTop.setOnClickListener {
                // Scrolls to the top edge of the scroll view.
                scrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }

    private fun handleLoadingVisibility(isLoading: Boolean) {
        binding.progressBarLoad.root.setVisible(isLoading)
    }

    private fun handleTrackingResult(result: TrackAndTraceResponseModel) {
        // Either part missing means the not-found panel instead of the found layout.
        if (result.shipment != null && result.shipmentStatus != null) {
            renderTrackingResult(viewModel.filterVisibleStatuses(result))
        } else {
            showNotFound()
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView){
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name is needed because inside this block a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@TrackAndTraceReturnFragment.adapter
        }
    }

    private fun showContactOptions() {
        val contactTypes = viewModel.getSupportChannels()
        val bottomSheet = SelectBottomSheetDialogFragment.create(
            getString(R.string.contact_us),
            null,
            contactTypes
        )

        bottomSheet.setOnItemsSelectedListener{items ->

        }

        // Dispatches on the picked item's type string; any type other than the two handled here
        // does nothing.
        bottomSheet.setOnItemSelectedListener { item ->
            val code = item.type
            when (code) {
                "CALL_TO_CALL_CENTER" -> {
                    val intent = Intent(Intent.ACTION_DIAL).apply{
                        data = Uri.parse("tel:0000")
                    }
                    bottomSheet.requireContext()
                        .startActivity(intent)
                }

                "LIVE_CHAT" -> {
                    // Live chat opens AboutActivity with a title and a chat link carrying the
                    // language code in its extras.
                    val intent = Intent(bottomSheet.requireContext(), AboutActivity::class.java)
                    intent.putExtra("title", bottomSheet.getString(R.string.live_chat))
                    intent.putExtra(
                        "url",
                        "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=" + LanguageUtils.getLanguageCode()
                    )
                    bottomSheet.startActivity(intent)
                }
            }
        }
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        bottomSheet.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    private fun showNotice(){
        messageHelper.showError(requireActivity(), getString(R.string.copy_success))
    }

    private fun createAdapter() = TrackingReturnAdapter()

    private fun renderTrackingResult(tac: TrackAndTraceResponseModel) {
        binding.lvFound.show()

        val items = viewModel.groupStatusItems(tac)
        adapter.updateItems(items)
        // Reassigned on each render; a return click in the list goes back the same way as the back
        // image.
        adapter.onReturnClick = {
            navigateBack()
        }
        // Only the first status entry counts as current; an empty list gives null, which is still
        // passed to the classifier.
        val currentStatus = tac.shipmentStatus?.getOrNull(0)?.sCode

        // Any non-empty cool-container value selects the primary classification and the KC
        // styling; null or empty selects the secondary one and KE.
        val isFrozen = !tac.shipment?.coolConType.isNullOrEmpty()
        val iconPair = if (isFrozen) {
            TrackingCodeClassifier().classifyPrimary(currentStatus)
        } else {
            TrackingCodeClassifier().classifySecondary(currentStatus)
        }

        val trackingType = if(isFrozen){
            showKcLayout()
            TrackingType.KC
        }else{
            hideKcLayout()
            TrackingType.KE
        }

        // The progress line and step icons are set first, then updateGuidelines moves the
        // guidelines that line is constrained to.
        applyTrackingStep(iconPair, trackingType)

        updateGuidelines(iconPair.position)

        adapter.trackingType = trackingType

        bindTrackingDetails(tac)

    }

    /**
     * Icon and guideline lists are in step order, so step.position 1 to 4 maps to index 0 to 3.
     */
    private fun applyTrackingStep(step: TrackingCodeClassifier.Icon, type: TrackingType) {

        val icons = listOf(
            binding.thirdIcon,
            binding.fourthIcon,
            binding.fifthIcon,
            binding.sixthIcon
        )

        val guidelines = listOf(
            binding.startGuide,   // index 0
            binding.topGuide,     // index 1
            binding.endGuide,     // index 2
            binding.bottomGuide   // index 3
        )

        val index = step.position - 1

        // === divider ===
        val params =
            binding.viewProgressLine.layoutParams as ConstraintLayout.LayoutParams
        // A position outside 1 to 4 finds no guideline, and the line keeps its previous end
        // constraint.
        guidelines.getOrNull(index)?.let {
            params.endToEnd = it.id
        }
        binding.viewProgressLine.layoutParams = params

        val doneIconRes = if (type == TrackingType.KE) {
            binding.viewProgressLine.setBackgroundRes(R.color.ke_progress_line)
            R.drawable.ic_step_done_ke
        } else {
            binding.viewProgressLine.setBackgroundRes(R.color.kc_progress_line)
            R.drawable.ic_step_done_kc
        }

        // === icons ===
        icons.forEachIndexed { i, view ->
            when {
                // For position 3 (index 2) the third and fourth icons get the done icon, the fifth
                // gets step.icon and the sixth stays pending.
                i < index -> view.setImageRes(doneIconRes)
                i > index -> view.setImageRes(R.drawable.ic_step_pending)
                else -> view.setImageRes(step.icon)
            }
        }
    }

    /**
     * Each guideline is a fraction of the parent width built from whole counts of the three
     * shares; positions other than 1 to 4 leave all guidelines unchanged.
     */
    private fun updateGuidelines(position: Int) {
        // Horizontal shares of the wide gap, the narrow gap and one step slot
        val wideGap = 0.093333334f
        val narrowGap = 0.026666667f
        val slot = 0.21777777f

        when(position){
            4->{
                binding.startGuide.setGuidelinePercent(1 * narrowGap + 0 * wideGap + 0 * slot)
                binding.topGuide.setGuidelinePercent(3 * narrowGap + 0 * wideGap + 1 * slot)
                binding.endGuide.setGuidelinePercent(0 * wideGap + 5 * narrowGap + 2 * slot)
                binding.bottomGuide.setGuidelinePercent(1 * wideGap + 6 * narrowGap + 3 * slot)
            }
            3->{
                binding.startGuide.setGuidelinePercent(1 * narrowGap + 0 * wideGap + 0 * slot)
                binding.topGuide.setGuidelinePercent(0 * wideGap + 3 * narrowGap + 1 * slot)
                binding.endGuide.setGuidelinePercent(1 * wideGap + 4 * narrowGap + 2 * slot)
                binding.bottomGuide.setGuidelinePercent(2 * wideGap + 5 * narrowGap + 3 * slot)
            }
            2->{
                binding.startGuide.setGuidelinePercent(0 * wideGap + 1 * narrowGap + 0 * slot)
                binding.topGuide.setGuidelinePercent(1 * wideGap + 2 * narrowGap + 1 * slot)
                binding.endGuide.setGuidelinePercent(3 * narrowGap + 2 * wideGap + 2 * slot)
                binding.bottomGuide.setGuidelinePercent(2 * wideGap + 5 * narrowGap + 3 * slot)
            }
            1->{
                // For position 1 the start guide sits at 0.0933 and the top guide at 0.0267 +
                // 0.1867 + 0.2178 = 0.4311.
                binding.startGuide.setGuidelinePercent(1 * wideGap + 0 * narrowGap + 0 * slot)
                binding.topGuide.setGuidelinePercent(1 * narrowGap + 2 * wideGap + 1 * slot)
                binding.endGuide.setGuidelinePercent(3 * narrowGap + 2 * wideGap + 2 * slot)
                binding.bottomGuide.setGuidelinePercent(2 * wideGap + 5 * narrowGap + 3 * slot)
            }
        }
    }

    /**
     * Shows the package-type tag and switches the consignment colour and arrow to the KC
     * resources; hideKcLayout restores the KE ones.
     */
    private fun showKcLayout(){
        with(binding){
            tvPackageKc.show()
            tvConsignment.setTextColorRes(R.color.kc_text)
            imvArrow.setImageRes(R.drawable.ic_arrow_kc)
        }
    }

    private fun hideKcLayout(){
        with(binding){
            tvPackageKc.hide()
            tvConsignment.setTextColorRes(R.color.ke_text)
            imvArrow.setImageRes(R.drawable.ic_arrow_ke)
        }
    }

    private fun bindTrackingDetails(tac: TrackAndTraceResponseModel) {

        val detail = viewModel.buildTrackAndTraceSummary(tac)

        binding.tvConsignment.text = detail.consignmentNo

        // Any value other than FROZEN's gets the chilled label; in the KE layout the tag holding
        // it is already hidden.
        val statusLabel =
            if (detail.kerryCoolType == KerryCoolType.FROZEN.value) {
                getString(R.string.package_frozen)
            } else {
                getString(R.string.package_chilled)
            }

        binding.tvPackageKc.text = statusLabel

        // When codAmount is null the COD row is hidden; otherwise it is shown with the formatted
        // amount.
        detail.codAmount?.let {
            val highlight = DimensionUtils.formatMoney(it)

            val prefix = getString(R.string.cod_amount_label)

            // The formatted amount is both part of the text and the substring highlightText styles
            // with the KE text colour and the COD text size.
            val raw = "$prefix $highlight"

            binding.tvCodAmount.text = highlightText(
                raw,
                binding.root.context,
                highlight,
                R.color.ke_text,
                R.dimen.cod_amount_text_size,
                false
            )

            binding.tvCodAmount.show()

        } ?: binding.tvCodAmount.hide()


        binding.typeText.text =
            getString(R.string.last_status_format, detail.lastStatusDesc.toString())

        binding.tvDueDate.text =
            getString(
                R.string.due_date_format,
                detail.lastStatusDateTime.toString()
            )

        binding.statusText.text = detail.senderName
        binding.codeText.text = detail.originProvince
        binding.countText.text = detail.recipientName
        binding.priceText.text = detail.destinationProvince

        binding.nameText.text = getString(
            R.string.ref_number_format,
            detail.tvRefNumber
        )

        // =========================
        // 特殊状态处理（WKD）
        // =========================

        if (detail.statusCodeCurrent == "WKD") {
            // These hides come after all fields are bound, so they override the COD show above and
            // the tag shown by showKcLayout.
            binding.tvPackageKc.hide()
            binding.tvCodAmount.hide()
            binding.tvDueDate.hide()
            binding.lvName.hide()
        }
    }

    private fun showNotFound() {
        binding.lvNotFound.show()
        // Repeats the searched value from saved state as the not-found heading text.
        binding.summaryText.text = viewModel.getState().get<CharSequence>("data")
        binding.unitText.text = getString(R.string.not_found_title)
        binding.dateText.text = getString(R.string.not_found_message)
    }
    private fun updateGoToTopVisibility() {
        val overflow = binding.scrollViewContent.measuredHeight - binding.scrollView.measuredHeight
        // The button appears only when content is at least 10 px taller than the viewport, e.g.
        // 1210 against 1200 gives 10 and shows it.
        if (overflow >= 10) {
            binding.btnGoToTop.show()
        } else {
            binding.btnGoToTop.hide()
        }
    }

}

// The screen's views under the binding's names.
private val DetailPageBinding.scrollViewContent get() = sideLayout
/**
 * Each getter only returns the named binding view and is evaluated again on every access.
 */
private val DetailPageBinding.btnGoToTop get() = headerLayout
private val DetailPageBinding.lvFound get() = contentLayout
private val DetailPageBinding.lvNotFound get() = bottomLayout
private val DetailPageBinding.viewProgressLine get() = dividerView
private val DetailPageBinding.tvConsignment get() = captionText
private val DetailPageBinding.tvPackageKc get() = tagText
private val DetailPageBinding.imvArrow get() = firstIcon
private val DetailPageBinding.tvCodAmount get() = subtitleText
private val DetailPageBinding.tvDueDate get() = timeText
private val DetailPageBinding.lvName get() = footerLayout
private val DetailPageBinding.countText get() = noteText
private val DetailPageBinding.priceText get() = valueText
