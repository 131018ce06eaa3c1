/*
 * Provides a base dialog fragment that binds a data-binding layout to the subclass's view model,
 * sends the back button to navigation and clears the window background. onCreate runs initData
 * before the view exists. After inflation, initViews, setupViewContent and observeData run in that
 * order. A companion remembers at most one shared dialog, so showing a new one dismisses the last.
 */
package co.th.common.base_class

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kerry.express.th.mobile.tracking.BR
import kerry.express.th.mobile.tracking.R
import java.lang.ref.WeakReference

abstract class BaseDialogFragment<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int,
) : DialogFragment() {
    companion object {
        /**
         * Held weakly so the remembered dialog can still be garbage collected after it is gone.
         */
        private var sharedDialog: WeakReference<Dialog>? = null

        // Dismisses the previously remembered dialog before remembering the new one.
        fun showSharedDialog(dialog: Dialog?) {
            if (sharedDialog != null) {
                sharedDialog?.get()?.dismiss()
            }
            // Passing null dismisses the previous dialog and forgets it.
            sharedDialog = dialog?.let { WeakReference(it) }

        }
    }

    /**
     * Resolved on first use, so by then the fragment must be inside a navigation host.
     */
    protected open val navController: NavController by lazy {
        findNavController()
    }

    protected lateinit var binding: T

        private set
    private var container: ViewGroup? = null

    protected abstract val viewModel: VM

    open fun navigateBack() {
        navController.popBackStack()
    }

    /** Starts activity [T] with the extras that [block] puts; a negative [requestCode] asks for no result. */
    inline fun <reified T : Activity> openActivtiyForResult(requestCode: Int, block: Intent.() -> Unit = {}) {
        startActivityForResult(Intent(requireContext(), T::class.java).apply(block), requestCode)
    }
    open fun setupStyle() {
        setStyle(STYLE_NORMAL, R.style.ConsentCodDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so initData must not touch binding.
        initData()
        setupStyle()
    }


    abstract fun initData()

    abstract fun initViews()

    abstract fun observeData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Registered with the view's lifecycle, so the callback is removed when the view is
        // destroyed. While it is active, back presses pop the navigation stack instead of using
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        if (container != null) {
            this.container = container
        }

        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window lets the layout's own background and shape show instead of the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()
        setupViewContent(view, savedInstanceState)
        observeData()
    }

    abstract fun setupViewContent(view: View, savedInstanceState: Bundle?)


}
