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
import kerry.express.th.mobile.tracking.R.color as ColorRes
import kerry.express.th.mobile.tracking.R.drawable as DrawableRes
import kerry.express.th.mobile.tracking.R.font as FontRes
import kerry.express.th.mobile.tracking.R.dimen as DimenRes
import androidx.core.view.WindowInsetsControllerCompat
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import kerry.express.th.mobile.tracking.R.string as StringRes
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import presentation.common.dialog.SelectBottomSheetDialogFragment
import tracking.codes.TrackingCodeClassifier
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ClipboardHelper
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.ShareHelper

class TrackAndTraceReturnFragment : Hilt_TrackAndTraceReturnFragment<DetailPageBinding,TrackAndTraceReturnViewModel>(LayoutIds.tnt_fragment_track_and_trace_return) {

    private val adapter by lazy { createAdapter() }

    override val viewModel: TrackAndTraceReturnViewModel by viewModels()

    /**
     * Pops this fragment off the nav stack; when nothing was popped it is the only destination, so
     * the hosting activity is finished instead.
     */
    override fun navigateBack() {
        val haveBack =  navController.popBackStack()
        if(!haveBack){
            return requireActivity().finish()
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoadingVisibility)
        viewModel.getTrackAndTraceResultLiveData().observe(viewLifecycleOwner, ::handleTrackingResult)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setLightStatusBar(false)
        setStatusBarColor(
            ColorRes.status_bar
        )
        setupRecyclerView()
    }

    override fun initData() {

    }

    override fun setupListeners() {
        // The listener stays attached, so visibility is rechecked after each new result is laid
        // out.
        binding.sideLayout.onLayoutChange {
            updateGoToTopVisibility()
        }
        with(binding){
            backgroundImage.setOnClickListener {
                navigateBack()
            }
            avatarImage.setOnClickListener {
                // With no tracking value saved under "data" an empty string is copied, and the
                // notice is still shown.
                val value = viewModel.getState().get<String>("data") ?: ""
                ClipboardHelper(requireContext()).copy(value)
                showNotice()
            }
            iconImage.setOnClickListener {
                // 取值
                val value = viewModel.getState().get<String>("data") ?: ""
                // 拼接，需要区分语言环境
                val lang = AppLanguageHolder.languageCode
                // The link path uses the current app language, so the shared link matches the
                // user's language.
                val url = "https://tracking.example/$lang/track/?track=$value"
                ShareHelper(requireContext()).share(url)
            }
            actionButton.setOnClickListener {
                showContactOptions()
            }
            headerLayout.setOnClickListener {
                scrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }

    private fun handleLoadingVisibility(isLoading: Boolean) {
        binding.progressBarLoad.root.setVisible(isLoading)
    }

    private fun handleTrackingResult(result: TrackAndTraceResponseModel) {
        // Both shipment and shipmentStatus must be present to render; a response missing either is
        // shown as not found.
        if (result.shipment != null && result.shipmentStatus != null) {
            renderTrackingResult(viewModel.filterVisibleStatuses(result))
        } else {
            showNotFound()
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TrackAndTraceReturnFragment.adapter
        }
    }

    private fun showContactOptions() {
        val contactTypes = viewModel.getSupportChannels()
        val bottomSheet = SelectBottomSheetDialogFragment.create(
            getString(StringRes.common_contact_us),
            null,
            contactTypes
        )

        bottomSheet.setOnItemsSelectedListener{items ->

        }

        // Only the call centre and live chat codes act; any other selected type is ignored.
        bottomSheet.setOnItemSelectedListener { item ->
            val code = item.type
            when (code) {
                "CALL_TO_CALL_CENTER" -> {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL).apply{
                        data = Uri.parse("tel:0000")
                    }
                    bottomSheet.requireContext()
                        .startActivity(intent)
                }

                "LIVE_CHAT" -> {
                    val intent = Intent(bottomSheet.requireContext(), AboutActivity::class.java)
                    intent.putExtra("title", bottomSheet.getString(StringRes.common_live_chat_title))
                    intent.putExtra(
                        "url",
                        "https://chat.example/webim/im.html?configId=YOUR_CONFIG_ID&lang=" + LanguageUtils.getLanguageCode()
                    )
                    bottomSheet.startActivity(intent)
                }
            }
        }
        bottomSheet.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    private fun showNotice(){
        messageHelper.showError(requireActivity(), getString(StringRes.common_copied_tracking_number))
    }

    private fun createAdapter() = TrackingReturnAdapter()

    private fun renderTrackingResult(tac: TrackAndTraceResponseModel) {
        binding.contentLayout.show()

        val items = viewModel.groupStatusItems(tac)
        adapter.updateItems(items)
        // The return listener is set again on every render, so each new result replaces the
        // previous one.
        adapter.onReturnClick = {
            navigateBack()
        }
        // The first status entry is the current one; an empty or null list gives a null code,
        // which goes to the classifier as is.
        val currentStatus = tac.shipmentStatus?.getOrNull(0)?.sCode

        // A non-empty coolConType marks the shipment as the cool (KC) type, which picks the
        // primary classifier, the cool colours and the extra status label; null or empty means the
        // express (KE) type.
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

        applyTrackingStep(iconPair, trackingType)

        updateGuidelines(iconPair.position)

        adapter.trackingType = trackingType

        bindTrackingDetails(tac)

    }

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

        // Step positions run from 1, so position 1 maps to index 0 of both the icon and guideline
        // lists.
        val index = step.position - 1

        // === divider ===
        val params =
            binding.dividerView.layoutParams as ConstraintLayout.LayoutParams
        // For a position outside 1..4 the divider's anchor is left unchanged, but the new colour
        // is still applied.
        guidelines.getOrNull(index)?.let {
            params.endToEnd = it.id
        }
        // Assigning the params back makes the view take up the changed anchor; changing the object
        // alone is not enough.
        binding.dividerView.layoutParams = params

        val doneIconRes = if (type == TrackingType.KE) {
            binding.dividerView.setBackgroundRes(ColorRes.progress_express)
            DrawableRes.ic_step_done_express
        } else {
            binding.dividerView.setBackgroundRes(ColorRes.progress_cool)
            DrawableRes.ic_step_done_cool
        }

        // === icons ===
        icons.forEachIndexed { i, view ->
            when {
                // Icons before the current step show the done drawable, icons after it show
                // pending, and the current one shows the step's own icon. With an index of 4 or
                // more every icon is done; with a negative index every icon is pending.
                i < index -> view.setImageRes(doneIconRes)
                i > index -> view.setImageRes(DrawableRes.ic_step_pending)
                else -> view.setImageRes(step.icon)
            }
        }
    }

    /**
     * Positions the four guidelines as fractions of the width, built from narrow gaps, wide gaps
     * and step slots. Positions other than 1..4 leave the guidelines where they were.
     */
    private fun updateGuidelines(position: Int) {
        // Horizontal shares of the wide gap, the narrow gap and one step slot
        val wideGap = 0.093333334f
        val narrowGap = 0.026666667f
        val slot = 0.21777777f

        when(position){
            4->{
                // For position 4: start 0.0267, top 3*0.0267+0.2178=0.2978, end
                // 5*0.0267+2*0.2178=0.5689, bottom 0.0933+6*0.0267+3*0.2178=0.9067.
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
                // For position 1 the single wide gap comes first: start 0.0933, top
                // 0.0267+2*0.0933+0.2178=0.4311.
                binding.startGuide.setGuidelinePercent(1 * wideGap + 0 * narrowGap + 0 * slot)
                binding.topGuide.setGuidelinePercent(1 * narrowGap + 2 * wideGap + 1 * slot)
                binding.endGuide.setGuidelinePercent(3 * narrowGap + 2 * wideGap + 2 * slot)
                binding.bottomGuide.setGuidelinePercent(2 * wideGap + 5 * narrowGap + 3 * slot)
            }
        }
    }

    private fun showKcLayout(){
        with(binding){
            tagText.show()
            summaryText.setTextColorRes(ColorRes.text_cool)
            firstIcon.setImageRes(DrawableRes.ic_arrow_cool)
        }
    }

    private fun hideKcLayout(){
        with(binding){
            tagText.hide()
            summaryText.setTextColorRes(ColorRes.text_primary)
            firstIcon.setImageRes(DrawableRes.ic_arrow_express)
        }
    }

    private fun bindTrackingDetails(tac: TrackAndTraceResponseModel) {

        val detail = viewModel.buildTrackAndTraceSummary(tac)

        binding.summaryText.text = detail.consignmentNo

        val statusLabel =
            if (detail.kerryCoolType == KerryCoolType.FROZEN.value) {
                getString(StringRes.common_shipment_frozen_status)
            } else {
                getString(StringRes.common_shipment_tracking_status)
            }

        binding.tagText.text = statusLabel

        // With no COD amount the row is hidden. With an amount, only the formatted number is
        // highlighted, in bold.
        detail.codAmount?.let {
            val highlight = DimensionUtils.formatMoney(it)

            val prefix = getString(StringRes.common_tracking_cod_amount_title)

            val raw = "$prefix $highlight"

            binding.subtitleText.text = highlightText(
                raw,
                binding.root.context,
                highlight,
                ColorRes.text_primary,
                DimenRes.cod_amount_text_size,
                false
            )

            binding.subtitleText.show()

        } ?: binding.subtitleText.hide()


        // A null description or time is rendered by toString as the text "null".
        binding.typeText.text =
            getString(StringRes.common_shipment_status_template, detail.lastStatusDesc.toString())

        binding.timeText.text =
            getString(
                StringRes.common_shipment_status_template_amount,
                detail.lastStatusDateTime.toString()
            )

        binding.statusText.text = detail.senderName
        binding.codeText.text = detail.originProvince
        binding.valueText.text = detail.recipientName
        binding.captionText.text = detail.destinationProvince

        binding.nameText.text = getString(
            StringRes.common_shipment_ref_number_summary_template,
            detail.tvRefNumber
        )

        // =========================
        // 特殊状态处理（WKD）
        // =========================

        if (detail.statusCodeCurrent == "WKD") {
            // These hides must run after the earlier shows in this method, because tagText and
            // subtitleText may have just been made visible above.
            binding.tagText.hide()
            binding.subtitleText.hide()
            binding.timeText.hide()
            binding.footerLayout.hide()
        }
    }

    private fun showNotFound() {
        binding.bottomLayout.show()
        // The searched value saved under "data" is echoed back on the not-found view; it is null
        // when absent.
        binding.summaryText.text = viewModel.getState().get<CharSequence>("data")
        binding.unitText.text = getString(StringRes.common_total_offers_title)
        binding.dateText.text = getString(StringRes.common_parcels_list_title)
    }
    // Dark status bar icons for a light bar, light icons otherwise.
    private fun setLightStatusBar(isLight: Boolean) {
        WindowInsetsControllerCompat(requireActivity().window, requireView()).isAppearanceLightStatusBars = isLight
    }

    private fun updateGoToTopVisibility() {
        // The button shows only when the content is at least 10 px taller than the scroll
        // viewport. This runs on every layout change of the content, so it tracks content that
        // grows or shrinks.
        val overflow = binding.sideLayout.measuredHeight - binding.scrollView.measuredHeight
        if (overflow >= 10) {
            binding.headerLayout.show()
        } else {
            binding.headerLayout.hide()
        }
    }

}
