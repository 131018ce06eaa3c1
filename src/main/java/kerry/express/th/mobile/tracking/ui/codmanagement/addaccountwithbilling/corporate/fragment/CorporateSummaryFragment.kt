/*
 * Shows a read-only summary of a corporate COD account application, taken from the presenter's
 * info model. It lets the user preview each attached document image and open the privacy and terms
 * pages from links in the consent text. The submit call goes back to the presenter once consent is
 * checked. The presenter must be set through setPresenter before the view is created, because
 * bindViews reads every field at that point; a null presenter or model leaves the text fields
 * null, and submit does nothing. Taps on image rows and list items all lead to openImagePreview,
 * which starts ImagePreviewActivity with the path under "imgPath".
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import imagelist.ImageItem
import imagelist.ImageListAdapter
import kerry.express.th.mobile.tracking.R
import app.binding3.FragmentCorporateSummaryBinding
import kerry.express.th.mobile.tracking.extension.getFileName
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kotlin.jvm.JvmStatic
import app.util.TaxIdFormatter
import app.ui.util.setLinkClickListener

class CorporateSummaryFragment :
    BaseFragment<FragmentCorporateSummaryBinding>(FragmentCorporateSummaryBinding::inflate),
    ImageListAdapter.ItemClickListener {
    /**
     * Supplies the data shown and receives the submit action. bindViews calls getInfoModel anew
     * for every field, so each label reflects whatever it returns at bind time.
     */
    interface SummaryPresenter {
        fun onSubmit()
        fun getInfoModel(): CodcorporateInfoModel?
    }

    /**
     * Stays null until setPresenter is called; every read goes through a safe call, so a missing
     * presenter gives null texts rather than a crash.
     */
    private var presenter: SummaryPresenter? = null
    private var adapter: ImageListAdapter? = null
    /**
     * Backing list handed to the adapter; onImageItemClick indexes into this same list, so adapter
     * positions map directly to entries here.
     */
    private val items = ArrayList<ImageItem>()

    companion object Factory {
        @JvmStatic fun newInstance() = CorporateSummaryFragment()
    }

    fun setPresenter(presenter: SummaryPresenter?) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        binding.run {
            tvAccountName.text = presenter?.getInfoModel()?.accountName
            tvCompanyName.text = presenter?.getInfoModel()?.companyName
            // Formatting runs only when the tax id is non-null; otherwise the label is set to
            // null.
            tvTaxId.text = presenter?.getInfoModel()?.taxId?.let { TaxIdFormatter.formatTaxId(it) }
            tvCompanyNameDetail.text = presenter?.getInfoModel()?.companyName
            tvTaxIdDetail.text = presenter?.getInfoModel()?.taxId?.let { TaxIdFormatter.formatTaxId(it) }
            tvTermAndConditionCheckBox.text = HtmlCompat.fromHtml(requireContext().getString(R.string.cod_resgister_successfully_summary_termAndCondition), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Branch code "00000" denotes the head office
            tvBranch.text = requireContext().getString(if(presenter?.getInfoModel()?.branchCode.equals("00000")) R.string.common_head_office else R.string.common_head_branch) + " (${presenter?.getInfoModel()?.branchCode})"
            tvContactName.text = "${presenter?.getInfoModel()?.firstName} ${presenter?.getInfoModel()?.lastName}"
            tvPhoneNumber.text = presenter?.getInfoModel()?.mobileNo
            tvEmail.text = presenter?.getInfoModel()?.email
            tvBankName.text = presenter?.getInfoModel()?.bankName
            tvBankAccountNumber.text = presenter?.getInfoModel()?.accountNo
            // The four fixed document paths are captured once here, and the click listeners below
            // close over these values. A later change to the model is not seen until bindViews
            // runs again.
            val front = presenter?.getInfoModel()?.idFrontPath
            val back = presenter?.getInfoModel()?.bookBankPath
            val front2 = presenter?.getInfoModel()?.profileImagePath
            val front3 = presenter?.getInfoModel()?.attorneyPath

            tvFrontImage.text = front?.getFileName()
            tvBackImage.text = back?.getFileName()
            tvSecondFrontImage.text = front2?.getFileName()
            tvThirdFrontImage.text = front3?.getFileName()
            tvFrontImage.setOnClickListener {
                // A null or empty path is ignored, so tapping a row without a file opens nothing.
                if(!front.isNullOrEmpty())
                    openImagePreview(front)

            }
            btnFrontImage.setOnClickListener {
                if(!front.isNullOrEmpty())
                    openImagePreview(front)
            }
            tvBackImage.setOnClickListener {
                if(!back.isNullOrEmpty())
                openImagePreview(back)
            }
            btnBackImage.setOnClickListener {
                if(!back.isNullOrEmpty())
                openImagePreview(back)
            }
            tvSecondFrontImage.setOnClickListener {
                if(!front2.isNullOrEmpty())
                    openImagePreview(front2)
            }
            btnSecondFrontImage.setOnClickListener {
                if(!front2.isNullOrEmpty())
                    openImagePreview(front2)
            }
            tvThirdFrontImage.setOnClickListener {
                if(!front3.isNullOrEmpty())
                    openImagePreview(front3)
            }
            btnThirdFrontImage.setOnClickListener {
                if(!front3.isNullOrEmpty())
                    openImagePreview(front3)
            }
            // items is cleared first, so a second onViewCreated on the same instance (view
            // recreated from the back stack) rebuilds the other images without duplicates.
            items.clear()
            // Each extra image path becomes one list item whose name is derived from the path by
            // getFileName; a null imagePaths list leaves items empty.
            presenter?.getInfoModel()?.imagePaths?.forEach {
                items.add(ImageItem(name = it.getFileName(), path = it))
            }
            val layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
            rvOtherImages.layoutManager = layoutManager
            // Passing this fragment as the click listener routes list taps to onImageItemClick.
            adapter = ImageListAdapter(items, this@CorporateSummaryFragment,true)
            rvOtherImages.adapter = adapter
            // pos is the index of the tapped link in the consent text. For example, 0 opens the
            // privacy page and 1 opens the terms page with the link's URL; any other index is
            // ignored.
            tvTermAndConditionCheckBox.setLinkClickListener { pos, url ->
                when(pos){
                    0->{
                        openPrivacyPage(url)
                    }
                    1->{
                        openTermsPage(url)
                    }
                }
            }
            // Submit follows the checkbox in both directions, so unchecking disables it again.
            cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
                btnSubmit.isEnabled = isChecked
            }
            btnSubmit.setOnClickListener {
                presenter?.onSubmit()
            }
        }
    }


    /**
     * Sends the given path as the "imgPath" extra, then applies a slide-in-from-right transition
     * after starting the activity.
     */
    private fun openImagePreview(path: String?) {
        val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
        intent.putExtra("imgPath",path)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
    }
    /**
     * The imgPath parameter carries the link URL from the consent text and is forwarded as "url"
     * with the terms title.
     */
    private fun openTermsPage(imgPath:String){
        val i = Intent(requireContext(), AboutActivity::class.java)
        i.putExtra("title", requireContext().getString(R.string.common_term_of_service))
        i.putExtra("url", imgPath)
        startActivity(i)
        requireActivity().overridePendingTransition(R.anim.anim_slide_left_in, R.anim.anim_slide_right_out)
    }
    /**
     * Same as openTermsPage except for the privacy title.
     */
    private fun  openPrivacyPage(imgPath:String){
        val i = Intent(requireContext(), AboutActivity::class.java)
        i.putExtra("title", requireContext().getString(R.string.common_privacy))
        i.putExtra("url", imgPath)
        startActivity(i)
        requireActivity().overridePendingTransition(R.anim.anim_slide_left_in, R.anim.anim_slide_right_out)
    }
    /**
     * position comes from the adapter built on items, so it indexes the same entries that
     * bindViews added.
     */
    override fun onImageItemClick(position: Int) {
        openImagePreview(items[position].path)
    }
}
