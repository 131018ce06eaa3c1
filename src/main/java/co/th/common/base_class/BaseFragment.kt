package co.th.common.base_class

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kerry.express.th.mobile.tracking.BR
import keyboard.KeyboardController
import keyboard.KeyboardVisibilityHelperImpl
import uihelpers.MessageHelper

abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int,
) : Fragment() {

    /**
     * Lazy so the lookup waits until the fragment is attached to a NavHost.
     */
    protected open val navController: NavController by lazy {
        findNavController()
    }

    protected lateinit var binding: T
        private set

    protected abstract val viewModel: VM

    /**
     * The screen's top bar, if any: it is padded by the status bar height, as the activities draw
     * behind a transparent status bar.
     */
    protected open val toolbar: View? = null

    protected val keyboardHelper: KeyboardController = KeyboardVisibilityHelperImpl()

    /** Shows the screens' top toasts (messages, errors). */
    protected val messageHelper = MessageHelper()

    /** True once the fragment has left its activity, when it must not show dialogs any more. */
    fun isFragmentUnavailable(): Boolean = !isAdded || activity == null

    /** Opens this app's system details page, where a permanently denied permission is granted. */
    protected fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    /** Asks for [permissions]: all granted runs [onSuccess], a rationale [onShouldShowRationale], any refused [onDenied]. */
    protected fun checkPermissions(
        permissions: List<String>,
        onSuccess: () -> Unit,
        onShouldShowRationale: () -> Unit,
        onDenied: () -> Unit,
    ) {
        Dexter.withContext(requireContext())
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>?, token: PermissionToken?) {
                    onShouldShowRationale()
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) onSuccess() else onDenied()
                }
            })
            .check()
    }

    open fun navigateBack() {
        if (!navController.popBackStack()) requireActivity().finish()
    }

    /** Closes this screen: the previous screen of its graph comes back, or the activity ends on the graph's first one. */
    fun finish() {
        if (!navController.navigateUp()) requireActivity().finish()
    }

    /** The view model under the name that screens sharing it with their composables call. */
    open fun provideViewModel(): VM = viewModel

    /** Navigation from this screen, on its NavController. */
    fun navigator(): ScreenNavigator = ScreenNavigator(navController)

    /** Shows or hides the back arrow of the host activity's action bar. */
    fun setBackButtonVisible(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    /** Paints the host activity's action bar in the colour [colorRes]. */
    fun setToolbarColor(@ColorRes colorRes: Int) {
        (activity as? AppCompatActivity)?.supportActionBar
            ?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), colorRes)))
    }

    /** Paints the host activity's status bar in the colour [colorRes]. */
    fun setStatusBarColor(@ColorRes colorRes: Int) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    /** The result that a screen further up left on this entry's saved state under [key]. */
    fun <R> getNavigationResult(key: String): MutableLiveData<R>? =
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData(key)

    fun <R> getNavigationResultBundle(key: String): MutableLiveData<R>? = getNavigationResult(key)

    fun <R> observeResult(key: String): MutableLiveData<R>? = getNavigationResult(key)

    /**
     * Leaves [result] under [key] for the screen below (read there with getNavigationResult) and goes back to it; a
     * screen that its activity opened first hands it to the activity's caller instead, as an extra under [key].
     */
    fun <R> popBackStackWithResult(key: String, result: R) {
        val previous = navController.previousBackStackEntry
        if (previous == null) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(key to result)))
            requireActivity().finish()
            return
        }
        previous.savedStateHandle[key] = result
        navController.popBackStack()
    }

    open fun initData() {}

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    /** Fills the view model from what the screen was opened with; runs once, after initData. */
    open fun restoreViewModelState() {}

    /** Hooks the screen's refresh triggers (such as the keyboard closing) to its new view. */
    open fun setupRefresh() {}

    /** Sends this screen's analytics view event; runs once the screen's view is set up. */
    open fun trackScreenView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs before any view or binding exists, so it must not touch binding.
        initData()
        restoreViewModelState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on the view lifecycle, so the back callback drops when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.let { bar ->
            val top = bar.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(bar) { v, insets ->
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setPadding(v.paddingLeft, top + statusBar, v.paddingRight, v.paddingBottom)
                insets
            }
        }
        setupRefresh()
        // Observers attach before the views are set up, so what onViewReady renders is not drawn over by a flow's first value.
        observeViewModel()
        onViewReady(view, savedInstanceState)
        setupListeners()
        trackScreenView()
    }
}
