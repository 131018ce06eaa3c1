/*
 * Shows a read-only summary of a personal COD account application held in codInfo, covering its
 * identity document, certificate images and bank details, and collects consent before confirming.
 * onViewCreated first wires the views and builds the image adapter in setupViews, then fills the
 * text and image rows in bindSummary. Taps on the document, bank book or certificate rows open
 * ImagePreviewActivity with the stored file path, while links in the terms text open
 * AboutActivity. Confirmation is handed to the host through ActionListener.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import imagelist.ImageItem
import imagelist.ImageListAdapter
import app.binding3.FragmentPersonalSummaryBinding
import kerry.express.th.mobile.tracking.extension.getFileName
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import app.ui.util.setLinkClickListener

class PersonalSummaryFragment :
    BaseFragment<FragmentPersonalSummaryBinding>(FragmentPersonalSummaryBinding::inflate), ImageListAdapter.ItemClickListener {

    /**
     * Must be assigned before the view is created, because setupViews and bindSummary read it
     * directly and an unset lateinit throws on access.
     */
    lateinit var codInfo: CodInfoModel
    private var listener: ActionListener? = null

    private var adapter: ImageListAdapter? = null
    /**
     * Backing list shared by the adapter and onImageItemClick, so a clicked position maps to the
     * same entry that was shown.
     */
    private val items = mutableListOf<ImageItem>()


    companion object {
        @JvmStatic
        fun newInstance(): PersonalSummaryFragment {
            return PersonalSummaryFragment()
        }
    }

    /**
     * Nullable, so with no listener set a confirm tap does nothing.
     */
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    private fun setupViews() {
        // Case-insensitive substring match, so "idcard" or any type containing IDCARD picks the
        // first label set, and every other value falls to the else labels.
        if (codInfo.idCardType.contains("IDCARD", true)) {
            binding.tvDocumentType.text = getString(2132017229)
            binding.tvHolderDocumentType.text = getString(2132017229)
            binding.tvDocumentLabel.text = getString(2132017226)
        } else {
            binding.tvDocumentType.text = getString(2132017231)
            binding.tvHolderDocumentType.text = getString(2132017231)
            binding.tvDocumentLabel.text = getString(2132017227)

        }
        // The string resource carries HTML and is parsed here so its links become spans that
        // setLinkClickListener below can report.
        binding.tvTermAndConditionCheckBox.text = HtmlCompat.fromHtml(
            getString(2132020386),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvDocumentFileName.setOnClickListener {
            openImagePreview(codInfo.idCardImagePath)
        }
        binding.layoutDocumentFile.setOnClickListener {
            openImagePreview(codInfo.idCardImagePath)
        }
        binding.rvImages.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Preview is enabled, so row taps come back through onImageItemClick on this fragment.
        adapter = ImageListAdapter(
            items,
            this@PersonalSummaryFragment,
            isPreviewAllowed = true
        )
        binding.rvImages.adapter = adapter
        binding.tvBankBookFileName.setOnClickListener {
            openImagePreview(codInfo.imagePath)
        }
        binding.layoutBankBookFile.setOnClickListener {
            openImagePreview(codInfo.imagePath)
        }
        // which: index of the link tapped inside the terms text
        binding.tvTermAndConditionCheckBox.setLinkClickListener { which, url ->
            when (which) {
                0 -> {
                    openTermsPage(url)
                }
                1 -> {
                    openPrivacyPage(url)
                }
            }
        }
        // The button follows the checkbox only once it changes, so its starting enabled state
        // comes from the layout.
        binding.cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
            binding.btnConfirm.isEnabled = isChecked
        }
        binding.btnConfirm.setOnClickListener {
            listener?.onConfirmClick()
        }
    }

    /**
     * Must run after setupViews, because the adapter is created there; if the adapter is still
     * null, the safe call skips setItems.
     */
    private fun bindSummary() {
        binding.tvNameTitle.text =
            codInfo.nameTitle
        // First and last name are joined with one space, so an empty last name leaves a trailing
        // space.
        binding.tvFullName.text =
            "${codInfo.firstName} ${codInfo.lastName}"

        binding.tvDocumentNumber.text =
            codInfo.idCardNo

        binding.tvHolderName.text =
            "${codInfo.firstName} ${codInfo.lastName}"

        binding.tvHolderDocumentNumber.text =
            codInfo.idCardNo

        binding.tvAddress.text =
            "${codInfo.address} ${codInfo.postalCode}"

        binding.tvDocumentFileName.text =
            codInfo.idCardImagePath.getFileName()

        val images = codInfo.certImages

        // Cleared first so that binding again replaces the entries rather than appending to them;
        // each path then becomes one item named by its file name.
        items.clear()

        images.forEach {
            items.add(
                ImageItem(
                    name = it.getFileName(),
                    path = it
                )
            )
        }

        adapter?.setItems(items)

        binding.tvBankName.text =
            codInfo.bankName

        binding.tvBankBranch.text =
            codInfo.bankBranch

        binding.tvAccountName.text =
            codInfo.accountName

        binding.tvAccountNumber.text =
            codInfo.accountNo

        binding.tvBankBookFileName.text =
            codInfo.imagePath.getFileName()
    }


    /**
     * Passes the path as the imgPath extra. The animation override uses activity?., so it is
     * skipped when there is no host activity.
     */
    private fun openImagePreview(imagePath: String) {
        val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
        intent.putExtra("imgPath", imagePath)
        startActivity(intent)
        activity?.overridePendingTransition(2130772017, 2130772018)
    }


    /**
     * Matches openTermsPage except for the title string; both hand the tapped link URL to
     * AboutActivity.
     */
    private fun openPrivacyPage(url: String) {
        val intent = Intent(requireContext(), AboutActivity::class.java)
        intent.putExtra("title", getString(2132020949))
        intent.putExtra("url", url)
        startActivity(intent)
        requireActivity().overridePendingTransition(2130772059, 2130772064)
    }

    private fun openTermsPage(url: String) {
        val intent = Intent(requireContext(), AboutActivity::class.java)
        intent.putExtra("title", getString(2132021188))
        intent.putExtra("url", url)
        startActivity(intent)
        requireActivity().overridePendingTransition(2130772059, 2130772064)
    }

    /**
     * The position indexes items, which is the same list the adapter was built from.
     */
    override fun onImageItemClick(position: Int) {
        if(items.isNotEmpty()) {
            openImagePreview(items[position].path)
        }
    }

    interface ActionListener {
        fun onConfirmClick()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindSummary()
    }

}
