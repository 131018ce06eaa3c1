package kerry.express.th.mobile.tracking.ui.base.mvp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A [androidx.fragment.app.DialogFragment] subclass that can manage [ViewBinding] internally
 * and implement helper functions.
 */
open class BaseVbDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {

    private var _binding: VB? = null

    /**
     * True while the fragment is being removed, is detached, or is not attached to a host.
     */
    protected val isGone get() = isRemoving || isDetached || !isAdded

    /**
     * Throws if read before onCreateView or after onDestroy, because _binding is null then.
     */
    protected val binding get() = _binding!!

    /** The binding under the name the dialogs read it by; throws as [binding] does. */
    protected fun requireBinding() = binding

    /** The dialog without a title bar: the feature is requested before the dialog's content is set, as it must be. */
    protected fun createDialogWithoutTitle(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the returned root becomes the fragment's view.
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
