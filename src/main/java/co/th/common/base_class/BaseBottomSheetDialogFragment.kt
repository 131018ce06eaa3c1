/*
 * Provides a base bottom sheet dialog fragment that binds a data-binding layout to the subclass's
 * view model and can size and configure the sheet. onCreate applies the style. onCreateDialog
 * calls prepareDialog and then reads heightRatio and useCustomDialog. Only a custom dialog gets a
 * show listener, which applies the height ratio, expansion, fitToContents and hideable. After the
 * view is inflated, initViews, setupViewContent and observeData run in that order.
 */
package co.th.common.base_class

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kerry.express.th.mobile.tracking.BR
import kerry.express.th.mobile.tracking.R

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int
) :
    BottomSheetDialogFragment() {
    protected lateinit var binding: T
        private set
    private var container: ViewGroup? = null

    protected abstract val viewModel: VM

    /**
     * A fraction of the screen height, where 1 leaves the sheet at its default height.
     */
    protected open val heightRatio: Float = 1f
    private var useRatioHeight = false

    protected var fitToContents = false
    protected var hideable = false

    /**
     * When this is false the base dialog is used, so the height ratio, fitToContents and hideable
     * are never applied.
     */
    protected var useCustomDialog = false

    // Expands the sheet and applies the configured behaviour once the dialog is shown.
    private fun applyBottomSheetConfig() {
        // The sheet view only exists once the dialog's content is shown, which is why this runs
        // from the show listener.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return


        // useRatioHeight is set in onCreateDialog when heightRatio is below the full height.
        if (useRatioHeight) {
            setViewHeightRatio(bottomSheet, heightRatio)
        }

        BottomSheetBehavior.from(bottomSheet).apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            setFitToContents(fitToContents)
            setHideable(hideable)
        }
    }

    private fun setViewHeightRatio(view: View, ratio: Float) {
        val displayMetrics = view.context?.resources?.displayMetrics

        val layoutParams = view.layoutParams
        displayMetrics?.let {
            // For example, a display 2000 px tall with a ratio of 0.5 gives a sheet 1000 px tall.
            layoutParams.height = (it.heightPixels * ratio).toInt()
        }
        view.layoutParams = layoutParams
    }

    open fun setupStyle() {
        setStyle(STYLE_NORMAL, R.style.ConsentCodArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs first so a subclass can set useCustomDialog or the other flags before they are read
        // below.
        prepareDialog()
        useRatioHeight = heightRatio != 1f
        return if (useCustomDialog) {
            // theme is the style that setupStyle applied in onCreate.
            BottomSheetDialog(requireContext(), theme).apply {
                setOnShowListener { applyBottomSheetConfig() }
            }
        } else {
            super.onCreateDialog(savedInstanceState)

        }

    }

    abstract fun prepareDialog()

    abstract fun initViews()

    abstract fun observeData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (container != null) {
            this.container = container
        }

        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties LiveData bindings to the view's lifecycle so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout must declare a variable named viewModel. Otherwise setVariable returns false
        // and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViewContent(view, savedInstanceState)
        observeData()
    }

    abstract fun setupViewContent(view: View,savedInstanceState: Bundle?)
}
