/*
 * Shows the detail screen for one shipment. It asks the view model to load the shipment by the
 * "arg1" argument, and when the result arrives it fills the header labels, the progress icons and
 * guidelines, and the status list adapter. Most user actions (options, copy, share, calling the
 * other party) read the latest loaded result from the view model, so they do nothing until a load
 * has succeeded. The "arg2" argument decides whether the other party is shown as recipient or
 * sender, and whether deletion is offered. Changes go through bottom sheets and confirmation
 * dialogs that call view model methods, and their results come back through the observers as
 * messages.
 */
package presentation.shipment_detail

import kerry.express.th.mobile.tracking.R
import app.ui.extensions.setOnSafeClickListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailBaseBinding
import app.util.makeGone
import app.util.makeVisible
import app.ui.extensions.setBackgroundRes
import app.util.setImageTintRes
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import dagger.hilt.android.AndroidEntryPoint
import presentation.shipment_detail.adapter.ShipmentDetailAdapter
import presentation.shipment_main.dialog.BottomSheetShipmentChangeMobileNo
import presentation.shipment_main.dialog.BottomSheetShipmentOption
import presentation.shipment_main.dialog.DialogConfirmShipment
import presentation.shipment_signature.BottomSheetShipmentSignature
import shipment.status.ShipmentIconMapper

@AndroidEntryPoint
class ShipmentDetailFragment :
    Hilt_ShipmentDetailFragment<DetailBaseBinding, ShipmentDetailViewModel>(R.layout.fragment_shipment_detail) {
    override val viewModel: ShipmentDetailViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment instance, so every loading change toggles the
     * same dialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }


    /**
     * Lazy and held by the fragment, so the same adapter and its items are reattached to the
     * RecyclerView whenever the view is set up again.
     */
    private val adapter: ShipmentDetailAdapter by lazy { ShipmentDetailAdapter() }

    private fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter
        // Any card click in the status list opens the signature bottom sheet; the clicked item is
        // not used.
        adapter.onCardClick = {
            showSignature()

        }
    }

    override fun observeViewModel() {
        // Each loading value shows or hides the dialog through childFragmentManager, so it is tied
        // to this fragment.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loadingDialog.setLoadingVisible(childFragmentManager, loading)
        }
        // Every new detail result rebinds the whole screen, including the guidelines and the
        // adapter's shipment type.
        viewModel.shipmentDetailResult.observe(viewLifecycleOwner) { bindShipment(it) }
        viewModel.error.observe(viewLifecycleOwner) { }
        // A null url is shared as an empty string rather than being skipped.
        viewModel.shipmentShareConsignmentResult.observe(viewLifecycleOwner) { shareText(it.url.orEmpty()) }
        viewModel.shipmentUpdateMobileNoResult.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.mobileUpdatedMessage))
        }
        viewModel.shipmentDeleteResult.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.deleteSuccessMessage))
        }
    }

    override fun navigateBack() {
        // navigateUp returns false when there is no destination to go back to, so the hosting
        // activity is finished instead.
        if (!navController.navigateUp()) {
            requireActivity().finish()
        }
    }

    override fun onViewReady(views: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // A missing "arg1" is passed as an empty string, so the load still runs.
        viewModel.loadShipmentDetail(arguments?.getString("arg1").orEmpty())

    }

    override fun initData() {
    }

    /**
     * The summary layout serves as the toolbar for the base class.
     */
    override val toolbar: ConstraintLayout
        get() = binding.summaryLayout

    override fun setupListeners() {
        binding.leadingImage.setOnClickListener { navigateBack() }
        binding.trailingImage.setOnSafeClickListener {
            // The options sheet opens only after a detail result has loaded; before that the click
            // does nothing.
            viewModel.shipmentDetailResult.value?.let { shipment ->
                showOptions(shipment)
            }
        }
        binding.trailingIcon.setOnSafeClickListener {
            // The message is shown before the null check, so it appears even when nothing is
            // copied because no result has loaded.
            showMessage(getString(R.string.copyingMessage))
            viewModel.shipmentDetailResult.value?.shipment?.let { copyToClipboard(it.consignmentNo.orEmpty()) }

        }
        binding.actionRow3.setOnSafeClickListener {
            // Sharing only requests the url here; the chooser opens later, when
            // shipmentShareConsignmentResult emits.
            viewModel.shipmentDetailResult.value?.shipment?.let { viewModel.loadShareUrl(it.consignmentNo.orEmpty()) }
        }
        binding.actionRow2.setOnSafeClickListener {
            // Scrolls the container back to the top. The scroll listener below then hides this
            // same row, because scrollY returns to 0.
            binding.scrollContainer.fullScroll(View.FOCUS_UP)
        }
        // Fires on every scroll change. The visibility checks skip repeated makeVisible or
        // makeGone calls while the position stays on the same side of the top.
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener {
            if (binding.scrollContainer.scrollY != 0) {
                if (binding.actionRow2.visibility != View.VISIBLE) {
                    binding.actionRow2.makeVisible()
                }
            } else {
                if (binding.actionRow2.visibility != View.GONE) {
                    binding.actionRow2.makeGone()
                }
            }
        }
        binding.leadingIcon.setOnSafeClickListener { callSender() }
        binding.confirmButton.setOnSafeClickListener { callCenter() }
    }

    private fun bindShipment(response: ShipmentDetailResponseModel) {

        // The shipment type is KC when coolConsignmentType has text and KE when it is null or
        // empty. The same test chooses the icon mapper below, so the adapter and the progress
        // views always agree.
        adapter.setShipmentType(if (response.shipment?.coolConsignmentType.isNullOrEmpty()) ShipmentDetailAdapter.ShipmentType.KE else ShipmentDetailAdapter.ShipmentType.KC)

        updateConsignmentType(response.shipment?.coolConsignmentType)

        // Only the first status entry is used. getOrNull gives null for an empty list, and that
        // null is passed to the mapper.
        val status = response.shipmentStatus?.getOrNull(0)?.status?.code
        // KC shipments use resolveIcon and KE shipments use resolveIconExtended. The returned
        // position drives both the progress icons and the guideline placement.
        val (iconResult, shipmentType) = if (!response.shipment?.coolConsignmentType.isNullOrEmpty()) {
            ShipmentIconMapper().resolveIcon(status) to ShipmentDetailAdapter.ShipmentType.KC
        } else ShipmentIconMapper().resolveIconExtended(status) to ShipmentDetailAdapter.ShipmentType.KE

        // Runs before updateProgressGuidelines, but both read the same position, so the
        // separator's end constraint and the guideline percents match.
        updateProgressViews(iconResult, shipmentType, response)
        updateProgressGuidelines(iconResult.position)

        // When shipmentStatus is null the adapter keeps its previous items.
        response.shipmentStatus?.let {
            adapter.updateItems(viewModel.groupStatuses(it))
        }
        // When the viewer is the sender, the contact block shows the recipient's name, mobile and
        // destination province; otherwise it shows the sender's name, mobile and origin province.
        val isSender = arguments?.getString("arg2").orEmpty() == "SENDER"
        if (isSender) {
            binding.label11.setText(getString(R.string.recipientLabel))
            binding.label10.text = response.shipment?.recipient?.name
            binding.label9.text = response.shipment?.recipient?.mobile
            binding.label8.text = response.shipment?.destination?.province
        } else {
            binding.label11.setText(getString(R.string.senderLabel))
            binding.label10.text = response.shipment?.sender?.name
            binding.label9.text = response.shipment?.sender?.mobile
            binding.label8.text = response.shipment?.origin?.province
        }

        // A null consignmentNo leaves the label with null text, while the labels below use
        // orEmpty.
        binding.label1.text = response.shipment?.consignmentNo?.uppercase()
        binding.label13.text =
            getString(R.string.statusDescriptionFormat, response.shipmentStatus?.firstOrNull()?.status?.description.orEmpty())
        binding.label4.text = getString(R.string.expectedDateFormat, response.shipment?.expectedDate.orEmpty())
        binding.label7.text = response.shipment?.sender?.name.orEmpty()
        binding.label6.text = response.shipment?.origin?.province.orEmpty()
        binding.label3.text = response.shipment?.recipient?.name.orEmpty()
        binding.label2.text = response.shipment?.destination?.province.orEmpty()
        binding.label12.text = getString(R.string.refNoFormat, response.shipment?.refNo.orEmpty())
    }

    private fun shareText(text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // A null chooser title leaves the system's default title.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun showChangeMobileSheet(consignmentNo: String, currentMobile: String) {
        BottomSheetShipmentChangeMobileNo.newInstance(currentMobile).apply {
            // The mobile captured when the sheet opens is passed on, so the confirmation dialog
            // can compare it with the new number.
            setOnMobileNoConfirmed { newMobile ->
                confirmMobileChange(currentMobile, newMobile, consignmentNo)
            }
        }.show(childFragmentManager, BottomSheetShipmentChangeMobileNo::class.simpleName)
    }

    private fun confirmMobileChange(currentMobile: String, newMobile: String, consignmentNo: String) {
        DialogConfirmShipment.newInstance(
            titleTxt = getString(R.string.changeMobileTitle),
            descriptionTxt = if (currentMobile == newMobile) getString(R.string.sameMobileMessage)
            else getString(R.string.changeMobileMessage, currentMobile, newMobile),
            positiveTxt = getString(R.string.confirmButtonText),
            negativeTxt = getString(R.string.cancelButtonText),
        ).apply {
            // The update request is tied to the dialog's dismiss callback. The mobile-updated
            // message appears once shipmentUpdateMobileNoResult emits.
            setOnDismiss { viewModel.updateMobileNo(consignmentNo, newMobile) }
        }.show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun confirmCancel(consignmentNo: String) {
        DialogConfirmShipment.newInstance(
            titleTxt = getString(R.string.cancelOrderTitle),
            descriptionTxt = getString(R.string.cancelOrderMessage, consignmentNo),
            positiveTxt = getString(R.string.yesButtonText),
            negativeTxt = getString(R.string.noButtonText),
        ).apply { setOnDismiss { viewModel.deleteShipment(consignmentNo) } }
            .show(childFragmentManager, DialogConfirmShipment::class.simpleName)
    }

    private fun showOptions(response: ShipmentDetailResponseModel) {
        val isSender = arguments?.getString("arg2").orEmpty() == "SENDER"
        // Deletion is offered only to a sender, and only while the first status code is not "POD".
        // A missing status also counts as not "POD".
        val canDelete = isSender && response.shipmentStatus?.firstOrNull()?.status?.code != "POD"
        BottomSheetShipmentOption.newInstance(viewModel.getShipmentOptions(canDelete)).apply {
            setOnShareClick { viewModel.loadShareUrl(response.shipment?.consignmentNo.orEmpty()) }
            // The current mobile offered for change is always the recipient's, whichever side the
            // viewer is on.
            setOnUpdateMobileNoClick {
                showChangeMobileSheet(
                    response.shipment?.consignmentNo.orEmpty(),
                    response.shipment?.recipient?.mobile.orEmpty()
                )
            }
            setOnDeleteClick { confirmCancel(response.shipment?.consignmentNo.orEmpty()) }
        }.show(childFragmentManager, BottomSheetShipmentOption::class.simpleName)
    }

    private fun showSignature() {
        BottomSheetShipmentSignature().show(childFragmentManager, BottomSheetShipmentSignature::class.java.name)
    }

    /**
     * Success messages also go through showError on the message helper.
     */
    private fun showMessage(message: String) {
        messageHelper.showError(requireActivity(), message)
    }

    // Moves the four progress guidelines according to the current step
    private fun updateProgressGuidelines(position: Int) {
        when (position) {
            1 -> {
                binding.guidelineStart.setGuidelinePercent(1f * 0.093333334f + 0f * 0.026666667f + 0f * 0.21777777f)
                binding.guidelineEnd.setGuidelinePercent(1f * 0.026666667f + 2f * 0.093333334f + 1f * 0.21777777f)
                binding.guidelineTop.setGuidelinePercent(3f * 0.026666667f + 2f * 0.093333334f + 2f * 0.21777777f)
                binding.guidelineBottom.setGuidelinePercent(2f * 0.093333334f + 5f * 0.026666667f + 3f * 0.21777777f)
            }

            2 -> {
                // For step 2 the start guideline works out to 1 × 0.026666667 = 0.026666667, since
                // its other two weights are zero.
                binding.guidelineStart.setGuidelinePercent(0f * 0.093333334f + 1f * 0.026666667f + 0f * 0.21777777f)
                binding.guidelineEnd.setGuidelinePercent(1f * 0.093333334f + 2f * 0.026666667f + 1f * 0.21777777f)
                binding.guidelineTop.setGuidelinePercent(3f * 0.026666667f + 2f * 0.093333334f + 2f * 0.21777777f)
                binding.guidelineBottom.setGuidelinePercent(2f * 0.093333334f + 5f * 0.026666667f + 3f * 0.21777777f)
            }

            3 -> {
                binding.guidelineStart.setGuidelinePercent(1f * 0.026666667f + 0f * 0.093333334f + 0f * 0.21777777f)
                binding.guidelineEnd.setGuidelinePercent(0f * 0.093333334f + 3f * 0.026666667f + 1f * 0.21777777f)
                binding.guidelineTop.setGuidelinePercent(1f * 0.093333334f + 4f * 0.026666667f + 2f * 0.21777777f)
                binding.guidelineBottom.setGuidelinePercent(2f * 0.093333334f + 5f * 0.026666667f + 3f * 0.21777777f)
            }

            4 -> {
                binding.guidelineStart.setGuidelinePercent(1f * 0.026666667f + 0f * 0.093333334f + 0f * 0.21777777f)
                binding.guidelineEnd.setGuidelinePercent(3f * 0.026666667f + 0f * 0.093333334f + 1f * 0.21777777f)
                binding.guidelineTop.setGuidelinePercent(0f * 0.093333334f + 5f * 0.026666667f + 2f * 0.21777777f)
                binding.guidelineBottom.setGuidelinePercent(1f * 0.093333334f + 6f * 0.026666667f + 3f * 0.21777777f)
            }
        }
    }

    private fun updateConsignmentType(consignmentType: String?) {
        if (consignmentType.isNullOrEmpty()) {
            binding.label1.setTextColorRes(R.color.defaultTextColor)
            // With no consignment type, the cool-type label is hidden and the consignment number
            // keeps the default color.
            binding.label5.makeGone()
        } else {
            binding.label1.setTextColorRes(R.color.coolTextColor)
            binding.label5.makeVisible()
            binding.label5.text = getString(
                if (consignmentType == "Chill") R.string.coolTypeChill else R.string.coolTypeOther
            )
        }
        // icon6 is tinted with the same color as label1, so the two stay in step.
        binding.icon6.setImageTintRes(if (consignmentType.isNullOrEmpty()) R.color.defaultTextColor else R.color.coolTextColor)
    }

    private fun updateProgressViews(
        iconResult: ShipmentIconMapper.Icon,
        shipmentType: ShipmentDetailAdapter.ShipmentType,
        response: ShipmentDetailResponseModel,
    ) {
        val icons = listOf(
            binding.icon2,
            binding.icon3,
            binding.icon4,
            binding.icon5,
        )

        val guidelines = listOf(
            binding.guidelineStart,
            binding.guidelineEnd,
            binding.guidelineTop,
            binding.guidelineBottom,
        )

        // Converts the 1-based step to a 0-based index into icons and guidelines. A position
        // outside 1 to 4 makes guidelines[position] throw. Example: position 3 gives index 2, so
        // the separator ends at guidelineTop, icons 0 and 1 show as completed, icon 2 shows as
        // current and icon 3 as pending.
        val position = iconResult.position - 1

        binding.separator.updateLayoutParams<ConstraintLayout.LayoutParams>() {
            endToStart = guidelines[position].id
        }
        // The completed icon and the separator color both follow the shipment type, so the line
        // and the finished steps match.
        val iconCurrent: Int
        if (shipmentType == ShipmentDetailAdapter.ShipmentType.KE) {
            binding.separator.setBackgroundRes(R.color.progressLineKe)
            iconCurrent = R.drawable.completedIconKe

        } else {
            binding.separator.setBackgroundRes(R.color.progressLineKc)
            iconCurrent = R.drawable.completedIconKc

        }

        icons.forEachIndexed { index, iconProcess ->

            when {
                // completed
                index < position -> {
                    iconProcess.setImageViewDrawableRes(iconCurrent)
                }

                // pending
                index > position -> {
                    iconProcess.setImageViewDrawableRes(R.drawable.pendingIcon)
                }
                // current
                else -> {
                    // When the first status code is "090", the current step shows cancelledIcon
                    // instead of the mapper's icon, while earlier steps still show as completed.
                    if (response.shipmentStatus?.firstOrNull()?.status?.code == "090") {
                        iconProcess.setImageViewDrawableRes(R.drawable.cancelledIcon)
                    } else {
                        iconProcess.setImageViewDrawableRes(iconResult.icon)
                    }

                }
            }
        }
    }

    private fun callCenter() {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:5550100")
        }
        requireContext().startActivity(dialIntent)
    }

    private fun callSender() {

        // Nothing happens before a result has loaded.
        viewModel.shipmentDetailResult.value?.let {
            val isSender = arguments?.getString("arg2").orEmpty() == "SENDER"
            // Dials the other party: the recipient when the viewer is the sender, otherwise the
            // sender. A missing mobile gives a "tel:" uri with no number.
            val mobile = (if (isSender) it.shipment?.recipient?.mobile else it.shipment?.sender?.mobile).orEmpty()
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$mobile")

            }
            requireContext().startActivity(intent)
        }
    }

    private fun copyToClipboard(text: String) {
        // Copies only the consignment number, as plain text.
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("ConsignmentNo.", text)
        clipboard.setPrimaryClip(clip)
    }

}
