/*
 * Shows a bottom sheet listing bank accounts from HandShakeCodViewModel and hands the chosen one
 * back to its host through two listener callbacks. setupViewContent builds the list and starts
 * loading; LiveData observers then feed the adapter, the next button, the loading view, error
 * dialogs and an empty state with a retry tap. A bank with actionType 0 becomes the view model's
 * selection, and the next button then leads through a confirm dialog to submitListener. A bank
 * with actionType 1 goes through an agree dialog straight to selectListener. Both paths close this
 * sheet, and so does dismissing an error dialog.
 */
package features.zalberio.presentation.shipment.cod.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.presentation.common.dialog.ErrorDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.PanelRecyclerBinding
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import zalberio.cod.items.CodAdapter
import zalberio.cod.items.CodGroupItem
import zalberio.cod.items.CodItem
import features.zalberio.presentation.shipment.cod.dialog.Hilt_HandShakeCodDialogFragment
import app.result.ApiResult
import app.util.makeGone
import app.util.makeVisible
import app.util.setClickAction

@AndroidEntryPoint
class HandShakeCodDialogFragment :
    Hilt_HandShakeCodDialogFragment<PanelRecyclerBinding, HandShakeCodViewModel>(R.layout.fragment_hand_shake_cod_dialog_fragment) {

    companion object

    private var submitListener: ((PelleTraItem, BottomSheetDialogFragment) -> Unit)? = null
    private var selectListener: ((PelleTraItem) -> Unit)? = null

    override val viewModel: HandShakeCodViewModel by viewModels()

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The sheet takes 80% of the screen height
        binding.contentLayout.updateLayoutParams {
            // Resources.getSystem() gives the whole display's metrics, not the window's; on a 2000
            // px tall screen the content gets 1600 px, with toInt dropping any fraction.
            height = (Resources.getSystem().displayMetrics.heightPixels * 0.80).toInt()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With no item animator, changes pushed by updateData show at once without change
            // animations.
            itemAnimator = null
            // The adapter starts empty and is filled later by bindBankList; the positions it
            // reports are converted with toInt before use.
            adapter = CodAdapter(
                ArrayList(),
                onGroupClick = { position, viewHolder -> scrollToAndSelect(this, position.toInt(), viewHolder) },
                onBankClick = { position, item -> handleBankAction(position.toInt(), item) }
            )
        }
        // First load; retryLoad repeats this same call from the empty state.
        viewModel.loadBankAccounts(requireContext())
    }

    override fun initViews() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for a new view.
        viewModel.items.observe(viewLifecycleOwner) { bindBankList(it) }
        viewModel.selectedBank.observe(viewLifecycleOwner) { enableSubmitButton(it) }
        viewModel.loading.observe(viewLifecycleOwner) { setLoadingVisible(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.result.observe(viewLifecycleOwner) { showEmptyState(it) }
    }

    override fun observeData() {
        binding.backButton.setClickAction { dismissOnBack() }
        binding.nextButton.setClickAction { showConfirmDialog() }
    }

    override fun prepareDialog() {
        useCustomDialog = true
        hideable = false
        fitToContents = false
    }

    /**
     * Listeners live only in fields and are not saved with the fragment. After the fragment is
     * recreated they are null and must be set again.
     */
    // The JVM name keeps clear of the submitListener field's setter.
    @JvmName("setOnSubmitListener")
    fun setSubmitListener(listener: (PelleTraItem, BottomSheetDialogFragment) -> Unit) {
        this.submitListener = listener
    }

    fun setSelectListener(listener: (PelleTraItem) -> Unit) {
        this.selectListener = listener
    }

    private fun bindBankList(items: List<CodItem>) {
        // Hides the same layout that showEmptyState reveals, so a delivered list replaces the
        // empty state.
        binding.loadingLayout?.root?.makeGone()
        (binding.recyclerView.adapter as? CodAdapter)?.updateData(items)
    }

    private fun enableSubmitButton(item: PelleTraItem?) {
        binding.nextButton.isEnabled = true
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        binding.loadingBinding.root.isVisible = isVisible
    }

    private fun showError(failure: ApiResult.Failure) {
        showErrorDialog(failure)
    }

    private fun showEmptyState(failure: ApiResult.Failure?) {
        // If the binding has no such layout, the method returns and nothing is shown.
        with(binding.loadingLayout?.root ?: return) {
            makeVisible()
            findViewById<ImageView>(R.id.iconView).setImageResource(R.drawable.emptyStateImage)
            findViewById<TextView>(R.id.titleText).setText(R.string.emptyStateTitle)
            findViewById<TextView>(R.id.bodyText).setText(R.string.emptyStateMessage)
            // Tapping the row reloads the accounts through the view model.
            findViewById<View>(R.id.rowLayout).setOnClickListener { v -> retryLoad(v) }
        }
    }

    private fun showConfirmDialog() {
        // Does nothing while the view model holds no selected bank.
        viewModel.selectedBank.value?.let { bank ->
            dismissAllowingStateLoss()
            val dialog = HandShakeCodConfirmDialogFragment.newInstance(bank).apply {
                setOnConfirmListener { notifySubmit(bank) }
                // Cancel only closes the confirm dialog; the bank sheet is already gone and is not
                // reopened.
                setOnCancelListener { dismissConfirmDialog(this) }
            }
            dialog.show(parentFragmentManager, HandShakeCodConfirmDialogFragment::class.java.name)
        }
    }

    private fun showErrorDialog(failure: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(failure)
        errorDialog.setDismissCallback { dismissErrorDialog(errorDialog) }
        // The error dialog is a child of this sheet, so it closes along with it.
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissOnBack() {
        dismissAllowingStateLoss()
    }

    private fun notifySubmit(bank: PelleTraItem) {
        // The sheet passed on has already been dismissed in showConfirmDialog; with no listener
        // set, the submission is dropped.
        submitListener?.invoke(bank, this)
    }

    private fun retryLoad(view: View) {
        viewModel.loadBankAccounts(requireContext())
    }

    private fun dismissConfirmDialog(confirm: HandShakeCodConfirmDialogFragment) {
        confirm.dismissAllowingStateLoss()
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismiss()
        // Closing an error dialog also closes the whole sheet.
        dismiss()
    }

    private fun scrollToAndSelect(recyclerView: RecyclerView, position: Int, item: CodGroupItem) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
        // The scroll runs before the toggle, so the tapped group's row is brought on screen while
        // toggleItem updates the state for that group.
        viewModel.toggleItem(item)
    }

    private fun handleBankAction(position: Int, bankItem: PelleTraItem) {
        // 0 selects the bank directly, 1 asks for agreement first
        when (bankItem.actionType) {
            0 -> viewModel.selectBank(bankItem)
            1 -> {
                val dialog = TwoButtonDialogFragment.newInstance(
                    title = getString(R.string.bankActionTitle),
                    description = getString(R.string.bankActionMessage),
                    textButtonAgree = getString(R.string.bankActionAgree),
                    textButtonDisAgree = getString(R.string.bankActionDisagree)
                ).apply {
                    setDisAgreeCallback { dismissTwoButtonDialog(this) }
                    // Agreeing skips the view model selection and the confirm dialog: the bank
                    // goes straight to selectListener.
                    setAgreeCallback { confirmBankAction(bankItem, this) }
                }
                dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
            }
        }
    }

    private fun confirmBankAction(bankItem: PelleTraItem, dialog: TwoButtonDialogFragment) {
        selectListener?.invoke(bankItem)
        dialog.dismissAllowingStateLoss()
        // The agree dialog is closed before the sheet that owns it in childFragmentManager.
        dismissAllowingStateLoss()
    }

    private fun dismissTwoButtonDialog(dialog: TwoButtonDialogFragment) {
        dialog.dismissAllowingStateLoss()
    }
}
