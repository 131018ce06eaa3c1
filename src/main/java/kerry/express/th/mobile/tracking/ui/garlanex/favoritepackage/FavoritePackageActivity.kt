/*
 * Lists the user's saved packages, lets them search the list by name, add, delete or pick a
 * package, and returns the picked package to the caller. favoritePackages is the shared state.
 * showFavoritePackages replaces it, onPackageDeleted removes from it, and the search feeds the
 * adapter a filtered copy. Picking a package asks for a weight, sends the dimensions through the
 * presenter, and returnModelCustomPackage puts a ModelCustomPackage into the result intent and
 * finishes. After a successful add, onActivityResult reloads the list.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.shared.presentation.common.dialog.ErrorDialog
import app.util.RecyclerViewUtils
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage.FavoritePackagePresenter
import favorite.FavoritePackageView

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite.DeleteWelvaToRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.dimention.PackageDimensionRequest
import kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite.GetWelvaTo
import kerry.express.th.mobile.tracking.databinding.ActivityFavoritePackageBinding
import kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage.AddFavoritePackageActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelCustomPackage

class FavoritePackageActivity :
    BaseMvpActivity<ActivityFavoritePackageBinding, FavoritePackageView, FavoritePackagePresenter>(ActivityFavoritePackageBinding::inflate),
    FavoritePackageView, WelvaToAdapter.OnFavoriteActionListener {

    private val presenter: FavoritePackagePresenter = FavoritePackagePresenter()
    private var adapter: WelvaToAdapter? = null
    /**
     * The adapter starts with this same list instance, and later lists reach it through
     * setFavorites.
     */
    private var favoritePackages: ArrayList<GetWelvaTo>? = ArrayList()
    /**
     * The next number for each package type, sent to AddFavoritePackageActivity as extras.
     */
    private var envelopeCount: Int = 0
    private var sealBagCount: Int = 0
    private var boxCount: Int = 0
    /**
     * Matched in onActivityResult to tell when an add screen has returned.
     */
    private var addFavoriteRequestCode: Int = 10001

    override fun createPresenter(): FavoritePackagePresenter = presenter

    // Next number per package type, read from the text after the type name in each package name
    private fun countPackageTypes() {
        if (favoritePackages.isNullOrEmpty()) {
            envelopeCount = 0
            sealBagCount = 0
            boxCount = 0
        } else {
            // The non-empty branch does not reset the counts first. A type that no item updates
            // keeps the value from an earlier call. Each matching item overwrites its count, so
            // the last one in list order wins, not the highest.
            favoritePackages?.forEach { packageItem ->
                when (packageItem.packageType?.uppercase()) {
                    "ENVELOPE" -> {
                        // substringAfter returns the whole name when the type label is absent. The
                        // label may also appear anywhere in the name, not only at the start.
                        val packageName = packageItem.packageName?.substringAfter(getString(R.string.package_type_envelope))
                        // An unchanged string means the label was not found, so the item is
                        // skipped. Example: if the name is the box label followed by 3, the suffix
                        // is 3 and boxCount becomes 4.
                        if (packageName != packageItem.packageName) {
                            try {
                                // A suffix that is not an integer, such as one with a space or a
                                // letter, throws here. The catch then leaves the count unchanged.
                                envelopeCount = packageName?.toInt()?.plus(1) ?: 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "SEALBAG" -> {
                        val packageName = packageItem.packageName?.substringAfter(getString(R.string.package_type_sealbag))
                        if (packageName != packageItem.packageName) {
                            try {
                                sealBagCount = packageName?.toInt()?.plus(1) ?: 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "BOX" -> {
                        val packageName = packageItem.packageName?.substringAfter(getString(R.string.package_type_box))
                        if (packageName != packageItem.packageName) {
                            try {
                                boxCount = packageName?.toInt()?.plus(1) ?: 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // Clearing the title leaves the toolbar without the activity label.
        supportActionBar?.title = null

        initViews()

        binding.secondButton.setOnClickListener {
            // Clearing the search fires the text watcher with an empty keyword, so the adapter
            // shows the full list again before the add screen opens.
            binding.includedBinding.edtSearch.setText("")
            countPackageTypes()
            val intent = Intent(this, AddFavoritePackageActivity::class.java)
            intent.putExtra("EnvelopeCount", envelopeCount)
            intent.putExtra("SealBagCount", sealBagCount)
            intent.putExtra("BoxCount", boxCount)
            startActivityForResult(intent, addFavoriteRequestCode)
        }

        // Does the same as secondButton: it clears the search and opens the add screen with fresh
        // counts.
        binding.firstButton.setOnClickListener {
            binding.includedBinding.edtSearch.setText("")
            countPackageTypes()
            val intent = Intent(this, AddFavoritePackageActivity::class.java)
            intent.putExtra("EnvelopeCount", envelopeCount)
            intent.putExtra("SealBagCount", sealBagCount)
            intent.putExtra("BoxCount", boxCount)
            startActivityForResult(intent, addFavoriteRequestCode)
        }

        binding.includedBinding.buttonClearSearch.setOnClickListener {
            binding.includedBinding.edtSearch.setText("")
        }

        binding.includedBinding.edtSearch.addAfterTextChanged { keyWord ->
            if (keyWord.isEmpty()) {
                binding.includedBinding.buttonClearSearch.hideView()
                adapter?.setFavorites(favoritePackages)
            } else {
                binding.includedBinding.buttonClearSearch.showView()

                // filter builds a new list, so favoritePackages is never narrowed by a search.
                // Clearing the text restores the full list.
                val filteredList = favoritePackages?.filter {
                    // The match is a case-insensitive substring match. Packages with a null name
                    // do not match.
                    it.packageName?.contains(keyWord, ignoreCase = true) == true
                } as ArrayList<GetWelvaTo>

                adapter?.setFavorites(filteredList)
            }
        }
    }

    private fun initViews() {
        binding.includedBinding.buttonClearSearch.hideView()
        // The no-data layout stays up until showFavoritePackages reports a non-empty result.
        binding.layoutFavoritePackageNoData.showView()
        binding.layoutFavoritePackage.hideView()

        presenter.loadFavoritePackages()

        adapter = WelvaToAdapter(this, favoritePackages, this)

        RecyclerViewUtils.setup(binding.recyclerViewYourPackageList)
        binding.recyclerViewYourPackageList.adapter = adapter
    }

    /**
     * The message is not shown; every error opens the same dialog.
     */
    override fun showError(message: String) {
        showErrorDialog()
    }

    override fun onFavoriteSelected(item: GetWelvaTo, position: Int) {
        val dialog = InputWeightBottomSheetDialog(this)
        // A confirmed weight starts the dimension request. Cancelling closes the input and shows
        // the success sheet instead.
        dialog.setOnWeightConfirmedListener { weight ->
            submitPackageDimension(item, weight)
        }
        dialog.setOnCancelListener {
            dialog.dismiss()
            showConfirmBottomSheet()
        }
        dialog.show(supportFragmentManager, InputWeightBottomSheetDialog::class.java.simpleName)
    }

    override fun dismissDialog() {
    }

    private fun submitPackageDimension(item: GetWelvaTo, weight: String) {
        val request = PackageDimensionRequest(
            height = item.height,
            length = item.length,
            packageType = item.packageType,
            weight = weight.toDouble(),
            width = item.width
        )
        presenter.getPackageDimension(request, item, weight)
    }

    /**
     * result must hold at least one element, since only result[0] is read. The type label falls
     * back to an empty string for a type other than ENVELOPE, SEALBAG or BOX. The entered weight
     * travels in the distance field.
     */
    override fun returnModelCustomPackage(result: List<GetPackageKerry>, item: GetWelvaTo, weight: String) {
        var type = ""
        if (item.packageType.equals("ENVELOPE", true)) {
            type = getString(R.string.package_type_envelope)
        } else if (item.packageType.equals("SEALBAG", true)) {
            type = getString(R.string.package_type_sealbag)
        } else if (item.packageType.equals("BOX", true)) {
            type = getString(R.string.package_type_box)
        }

        val data = ModelCustomPackage(
            packageCount = item.height,
            packageQuantity = item.length,
            packageType = item.packageId,
            recipientName = item.packageDetail,
            recipientPhone = item.packageName,
            senderName = type,
            addressLine = result[0].packageType,
            remarks = result[0].packageSize,
            declaredValue = item.width,
            distance = weight.toDouble(),
            status = 0,
            note = result[0].imageUrl,
            priority = result[0].sortOrder
        )

        // The caller reads the package from the extra "ModelCustomPackage" when this activity
        // finishes with RESULT_OK.
        intent = Intent()
        intent.putExtra("ModelCustomPackage", data)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showConfirmBottomSheet() {
        val view = layoutInflater.inflate(R.layout.layout_bottom_success, null)
        val bottomSheet = BottomSheetDialog(this@FavoritePackageActivity, R.style.SheetDialog)
        bottomSheet.setContentView(view)

        // The content view's parent is the sheet container that holds the behavior. Setting it to
        // expanded shows the whole layout at once.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        btnConfirm.setOnClickListener { bottomSheet.dismiss() }

        bottomSheet.show()
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Only the first item with the matching packageId is removed. The adapter then gets the full
     * list, even while search text is entered.
     */
    override fun onPackageDeleted(packageId: Int) {
        val item = favoritePackages?.find { it.packageId == packageId }
        item?.let {
            favoritePackages?.remove(it)
        }

        // Only the switch to the empty state is needed here, because a removal cannot make the
        // list non-empty.
        if (favoritePackages.isNullOrEmpty()) {
            binding.layoutFavoritePackageNoData.showView()
            binding.layoutFavoritePackage.hideView()
        }
        adapter?.setFavorites(favoritePackages)
    }

    override fun showFavoritePackages(result: List<GetWelvaTo>) {
        // This replaces the list instance, so later searches, counts and deletions work on the new
        // data.
        favoritePackages = result as ArrayList<GetWelvaTo>?
        if (favoritePackages.isNullOrEmpty()) {
            binding.layoutFavoritePackageNoData.showView()
            binding.layoutFavoritePackage.hideView()
        } else {
            binding.layoutFavoritePackageNoData.hideView()
            binding.layoutFavoritePackage.showView()
        }

        adapter?.setFavorites(favoritePackages)
    }

    /**
     * Only the layouts are switched, based on the list already held. Nothing is reloaded here.
     */
    override fun showMessageAndRefresh(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        if (favoritePackages.isNullOrEmpty()) {
            binding.layoutFavoritePackageNoData.showView()
            binding.layoutFavoritePackage.hideView()
        } else {
            binding.layoutFavoritePackageNoData.hideView()
            binding.layoutFavoritePackage.showView()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == addFavoriteRequestCode && resultCode == RESULT_OK) {
            presenter.loadFavoritePackages()
        }
    }

    private fun showErrorDialog() {
        val errorDialog = ErrorDialog()
        // The retry action only closes the dialog and does not repeat the failed request.
        errorDialog.setRetryAction { errorDialog.dismissAllowingStateLoss() }
        errorDialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    /**
     * The local list is changed only when onPackageDeleted is called, not when the delete is
     * confirmed here.
     */
    override fun onFavoriteDeleted(welvaTo: GetWelvaTo, position: Int) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.delete_confirmation))
            .setPositiveButton(R.string.delete) { dialog, _ ->
                dialog.dismiss()
                val request = DeleteWelvaToRequest(welvaTo.packageId)
                presenter.deleteFavoritePackage(request)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
