/*
 * Base for data-bound bottom sheets, where subclasses supply a layout id, initViews and whether
 * the sheet is full screen. onCreateDialog keeps the created BottomSheetDialog and, for
 * full-screen sheets, adjusts its behaviour once it is shown. onCreateView then inflates the
 * binding and calls initViews. show, dismiss and onDismiss each return early when the fragment is
 * already shown or not attached.
 */
package app.shared.presentation.common.dialog

import com.google.android.material.R as MaterialR
import kerry.express.th.mobile.tracking.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    protected lateinit var binding: DB
    protected abstract fun getLayoutId(): Int
    private val widthRatio: Double = 0.95
    protected abstract fun initViews()
    protected abstract fun isFullScreen(): Boolean

    private lateinit var sheetDialog: BottomSheetDialog
    private var onDismissCallback: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.dialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (isFullScreen()) {
            // Configure the sheet's behaviour once the dialog is shown
            sheetDialog.setOnShowListener { di: DialogInterface ->
                val sheetDialog = di as BottomSheetDialog
                // The lookup happens inside the show listener, after the dialog's content is in
                // place, and a null result leaves the sheet unchanged.
                val bottomSheet = sheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                    // Skipping the collapsed state and disabling hiding stop the sheet from being
                    // dragged down to a smaller state or off screen.
                    behavior.skipCollapsed = true
                    behavior.isHideable = false
                    isCancelable = false
                    behavior.state = 3
                }
            }
        }
        return sheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(),container, false)
        // Every sheet is made non-cancelable here, whatever isFullScreen returns.
        isCancelable = false
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.setLifecycleOwner(this)
        // initViews runs after binding is assigned, so subclasses may use binding there.
        initViews()
        return binding.root
    }

    override fun dismiss() {
        if (!isAdded) return
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val existingDialog = manager.findFragmentByTag(tag)
        // A fragment already added under the same tag blocks a second copy.
        if (existingDialog?.isAdded == true) return
        // Once the manager has saved state, a commit would throw IllegalStateException, so the
        // show is dropped.
        if (manager.isStateSaved) return
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the fragment is not attached, neither the callback nor the base handling runs.
        if (!isAdded) return
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
