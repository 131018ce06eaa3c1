/*
 * Lets the user describe a parcel on one of several tabbed pages and returns it to the caller as a
 * ModelCustomPackage in the activity result. Each page's fragment reports its fields through
 * onPackageChanged, which rebuilds customPackage and toggles the submit button. On submit,
 * oversized or too-distant values are flagged on the current page; otherwise the presenter is
 * asked for dimensions. The PackageView callback showPackages stores the returned list and either
 * posts a favorite first or finishes directly. Either way, returnResult copies the first package's
 * details into customPackage before finishing.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addpackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.custompackage.presenter.PackagePresenter
import app.custompackage.presenter.PackagePresenterImpl
import app.custompackage.presenter.PackageView
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import kerry.express.th.mobile.tracking.databinding.ActivitiyAddPackageBinding
import kerry.express.th.mobile.tracking.dialog.ErrorDimensionDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelCustomPackage
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class AddPackageActivity : BaseMvpActivity<ActivitiyAddPackageBinding, PackageView, PackagePresenter>(ActivitiyAddPackageBinding::inflate), PackageView, AddPackageFragment.AddPackageCallback {

    private var customPackage: ModelCustomPackage? = null
    private var progressDialog = ProgressDialog.FACTORY.create()
    /**
     * Copied from the page's checkbox in onPackageChanged; showPackages uses it to decide whether
     * a favorite request comes before returning.
     */
    private var isFavorite = false
    /**
     * Filled by showPackages and read by returnResult, which uses only its first element.
     */
    private var packageList: List<GetPackageKerry>? = null
    /**
     * Running counters supplied by the caller through intent extras, defaulting to 0; they set the
     * number appended to generated names.
     */
    private var envelopeCount = 0
    private var sealBagCount = 0
    private var boxCount = 0

    /**
     * This same instance is handed to the MVP base through createPresenter.
     */
    private val presenter: PackagePresenter = PackagePresenterImpl()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null

        // These extras must be read here, before returnResult replaces the activity's intent with
        // the result intent.
        envelopeCount = intent.getIntExtra("EnvelopeCount", 0)
        sealBagCount = intent.getIntExtra("SealBagCount", 0)
        boxCount = intent.getIntExtra("BoxCount", 0)

        setupViewPager()
        binding.button.setOnClickListener { onSubmitClick() }

    }

    private fun setupViewPager() {
        binding.pager?.let { pager ->
            pager.adapter = AddPackagePagerAdapter(supportFragmentManager, this)
            // Keeps up to three pages on each side of the current one alive instead of destroying
            // them when the user swaps tabs.
            pager.offscreenPageLimit = 3
            binding.tabLayout.setupWithViewPager(pager)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Positions 0, 1 and 2 map to envelope, seal bag and box labels; any other
                // position falls back to the envelope label.
                val type = when (position) {
                    0 -> {
                        R.string.package_type_envelope
                    }
                    1 -> {
                        R.string.package_type_seal_bag
                    }
                    2 -> {
                        R.string.package_type_box
                    }
                    else -> {
                        R.string.package_type_envelope
                    }
                }
                (binding.pager.adapter?.instantiateItem(binding.pager, binding.pager.currentItem) as AddPackageFragment).setPackageType(getString(type))
                AndroidConfig.hideKeyboard(this@AddPackageActivity)
            }
        })
        // Submit stays off until a page reports valid input through onPackageChanged.
        disableSubmitButton()
    }

    private fun disableSubmitButton() {
        binding.button.isEnabled = false
    }

    private fun enableSubmitButton() {
        binding.button.isEnabled = true
    }

    /**
     * The fields are checked as declaredValue + packageCount + packageQuantity, which
     * onPackageChanged fills from width, height and length. For example, 100 x 100 x 90 sums to
     * 290, which is over 280 and gets flagged; a distance of 31 is over 30 and is also flagged.
     */
    private fun onSubmitClick() {
        // Values over the limits are flagged on the current page instead of being sent
        if ((customPackage?.packageCount ?: 0) +( customPackage?.packageQuantity ?: 0) + (customPackage?.declaredValue ?: 0) > 280 ||
                (customPackage?.distance ?: 0.0) > 30) {
            // The two booleans passed on let the page mark either the size sum or the distance
            // separately.
            val fragment = binding.pager.adapter?.instantiateItem(binding.pager, binding.pager.currentItem) as AddPackageFragment
            fragment.showFieldErrors((customPackage?.packageCount ?: 0) + (customPackage?.packageQuantity ?: 0) + (customPackage?.declaredValue ?: 0) > 280,
                    (customPackage?.distance ?: 0.0) > 30)
        } else presenter.requestDimension(PackageDimensionRequest(customPackage?.packageCount, customPackage?.packageQuantity, customPackage?.addressLine, customPackage?.distance, customPackage?.declaredValue))

    }

    private fun returnResult(){
        // A fresh Intent replaces the activity's own and carries the result; the count extras were
        // already consumed in onCreate.
        intent = Intent()
        // The size, image URL and sort order from the first returned package are copied into
        // remarks, note and priority.
        customPackage?.remarks = packageList?.get(0)?.packageSize
        customPackage?.note = packageList?.get(0)?.imageUrl
        customPackage?.priority = packageList?.get(0)?.sortOrder
        intent.putExtra("ModelCustomPackage", customPackage)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showErrorDialog() {
        val dialog = ErrorDimensionDialog.newInstance()
        dialog.setListener(DismissDialogListener(dialog))
        // The simple class name is used as the fragment tag.
        dialog.show(supportFragmentManager, ErrorDimensionDialog::class.simpleName)
    }

    override fun createPresenter(): PackagePresenter {
        return presenter
    }


    override fun showPackages(res: List<GetPackageKerry>?) {
        packageList = res
        // With the favorite box checked, the request reuses the package fields and returnResult
        // waits for showFavoritePackageId; otherwise the result is returned at once.
        if (isFavorite) presenter.requestFavorite(PostWelvaToRequest(customPackage?.packageCount, customPackage?.packageQuantity, customPackage?.recipientName,
                customPackage?.recipientPhone, customPackage?.addressLine, customPackage?.declaredValue))
        else returnResult()
    }

    /**
     * The message is ignored; dimension and favorite failures both show the same dialog.
     */
    override fun showError(message: String) {
        showErrorDialog()
    }

    /**
     * An invalid report only disables submit and leaves the previous customPackage in place. A
     * valid report rebuilds it completely.
     */
    override fun onPackageChanged(isValid: Boolean, type: String, size: String, width: String, height: String, length: String, distance: String, isChecked: Boolean) {
        if (isValid) {
            enableSubmitButton()
            val s = StringBuilder()
            s.append(width)
                    .append(" x ")
                    .append(height)
            // Width 10, height 20 and no length give "10 x 20"; a length of 5 gives "10 x 20 x 5".
            if (!length.isNullOrEmpty()) {
                s.append(" x ").append(length)
            }
            val packageSize = s.toString()

            val name: String
            val status: Int
            // A non-empty size takes precedence over the type-based name and always gives status
            // 0.
            if (!size.isNullOrEmpty()) {
                status = 0
                name = size
            } else if (type == getString(R.string.package_type_envelope)) {
                // The number is the counter plus one, so a caller passing EnvelopeCount 2 gets the type
                // label followed by 3 for the next envelope, and status 3.
                status = envelopeCount + 1
                name = type + status
            } else if (type == getString(R.string.package_type_seal_bag)) {
                status = sealBagCount + 1
                name = type + status
            } else if (type == getString(R.string.package_type_box)) {
                status = boxCount + 1
                name = type + status
            } else {
                // A type matching none of the three labels gives an empty name and status 0.
                status = 0
                name = ""
            }
            customPackage = ModelCustomPackage().apply {
                this.recipientPhone = name
                senderName = type
                // The localized type label is turned into a fixed code, which later goes into the
                // dimension and favorite requests as addressLine.
                this.addressLine = if (getString(R.string.package_type_envelope) == type) "ENVELOPE"
                else if (getString(R.string.package_type_seal_bag) == type) "SEALBAG"
                else if (getString(R.string.package_type_box) == type) "BOX"
                else ""
                // Width and height must parse as integers here, or toInt throws. A blank length or
                // distance becomes 0.
                declaredValue = width.toInt()
                packageCount = height.toInt()
                this.packageQuantity = if (!length.isNullOrEmpty()) length.toInt() else 0
                this.distance = if (!distance.isNullOrEmpty()) distance.toDouble() else 0.0
                recipientName = packageSize
                this.status = status
            }
            isFavorite = isChecked
        } else disableSubmitButton()
    }

    override fun dismissDialog() {

    }

    override fun showFavoritePackageId(id: Int?) {
        returnResult()
    }

    override fun showFavoriteError(message: String) {
        showErrorDialog()
    }

    /**
     * Confirming only closes the dialog it was created with; the activity stays open so the user
     * can retry.
     */
    class DismissDialogListener(private val dialog: ErrorDimensionDialog) : ErrorDimensionDialog.Listener {
        override fun onConfirm() {
            dialog.dismiss()
        }
    }

}
