/*
 * Shows an error dialog for a failed API call that the user cannot close, with one button that
 * runs an action the caller supplies. setupViewContent saves the activity's status bar color and
 * swaps in colorBackgroundFooter. onDismiss puts the saved color back before the base dismiss
 * runs. The button's click is registered in observeData: it plays the try_again animation, then
 * after 600 ms calls whichever action was last stored through setRetryAction or any of its alias
 * names. Nothing in this class dismisses the dialog itself.
 */
package app.shared.presentation.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.ErrorDialogBinding
import app.config.AppSettings
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import util.orZero
import app.ui.extensions.setOnSafeClickListener
import co.th.common.base_class.BaseDialogFragment
import co.th.common.utils.coroutine.CoroutineHelperImpl
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import co.th.common.utils.coroutine.CoroutineHelper

/**
 * Sets the fragment title that the Sensors Data analytics SDK reports for this screen.
 */
@SensorsDataFragmentTitle(title = "ServiceUnavaliable")
class ErrorDialog : BaseDialogFragment<ErrorDialogBinding, AppSettings>(R.layout.image_text_base) {

    private var listener: ApiResult.Failure? = null
    private var retryAction: (() -> Unit)? = null
    /**
     * The helper is built only when the coroutineHelper getter is first read, which is the first
     * button click.
     */
    private val coroutineHelperDelegate = lazy { createCoroutineHelper() }
    private val viewModelDelegate = viewModels<AppSettings>()
    /**
     * Stays null until setupViewContent runs, so onDismiss restores whatever orZero makes of null
     * if the view was never set up.
     */
    private var savedStatusBarColor: Int? = null

    companion object {
        /**
         * Builds the dialog and stores the given failure; newInstance below just forwards to this.
         */
        fun create(listener: ApiResult.Failure?) = ErrorDialog().apply {
            this.listener = listener
        }

        fun newInstance(error: ApiResult.Failure?) = create(error)
    }

    override fun initData() {
        // With this false, back presses and outside touches do not close the dialog.
        isCancelable = false
    }

    override fun initViews() {
    }

    override fun observeData() {
        binding.buttonTryAgain.setOnSafeClickListener(onSafeClick = ::onTryAgainClicked)
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Remember the current status bar color so it can be restored on dismiss
        savedStatusBarColor = requireActivity().window.statusBarColor
        requireActivity().window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorBackgroundFooter)
    }

    private fun onTryAgainClicked(view: View) {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.try_again)
        binding.buttonTryAgain.startAnimation(animation)
        // The retry runs 600 ms later on the view's lifecycle scope, so the animation started just
        // above can play before the action fires.
        coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 600L) {
            invokeRetryAction()
        }
    }

    private fun invokeRetryAction() {
        // If no action was set, a click only plays the animation.
        retryAction?.invoke()
    }

    private fun createCoroutineHelper(): CoroutineHelper {
        return CoroutineHelperImpl()
    }

    protected val coroutineHelper: CoroutineHelper
        get() = coroutineHelperDelegate.value

    /**
     * AppSettings comes from the fragment-scoped viewModels delegate and is created on first
     * access.
     */
    override val viewModel: AppSettings
        get() = viewModelDelegate.value

    fun setListener(failure: ApiResult.Failure?) {
        this.listener = failure
    }

    fun setRetryAction(action: (() -> Unit)?) {
        this.retryAction = action
    }

    // The names the callers give the one button's action; each sets the retry action.
    @set:JvmName("assignOnCloseListener")
    var onCloseListener: (() -> Unit)?
        get() = retryAction
        set(action) = setRetryAction(action)

    @set:JvmName("assignOnButtonClick")
    var onButtonClick: (() -> Unit)?
        get() = retryAction
        set(action) = setRetryAction(action)

    /**
     * These take a non-null action and all replace the same single retryAction, so the last call
     * wins. The dismiss-named ones also only set the button action and do not hook into onDismiss.
     */
    fun onCloseListener(action: () -> Unit) = setRetryAction(action)
    fun onConfirm(action: () -> Unit) = setRetryAction(action)
    fun setOnCloseListener(action: () -> Unit) = setRetryAction(action)
    fun setOnButtonClick(action: () -> Unit) = setRetryAction(action)
    fun setOnButtonClickListener(action: () -> Unit) = setRetryAction(action)
    fun setOnConfirmListener(action: () -> Unit) = setRetryAction(action)
    fun setOnConfirm(action: () -> Unit) = setRetryAction(action)
    fun setOnConfirmClick(action: () -> Unit) = setRetryAction(action)
    fun setOnConfirmed(action: () -> Unit) = setRetryAction(action)
    fun setOnPositiveClick(action: () -> Unit) = setRetryAction(action)
    fun setOnOkClick(action: () -> Unit) = setRetryAction(action)
    fun setOnOkClickListener(action: () -> Unit) = setRetryAction(action)
    fun setOnActionClick(action: () -> Unit) = setRetryAction(action)
    fun setActionCallback(action: () -> Unit) = setRetryAction(action)
    fun setOnRetryClick(action: () -> Unit) = setRetryAction(action)
    fun setOnRetryAction(action: () -> Unit) = setRetryAction(action)
    fun setOnDismiss(action: () -> Unit) = setRetryAction(action)
    fun setOnDismissed(action: () -> Unit) = setRetryAction(action)
    fun setOnDismissAction(action: () -> Unit) = setRetryAction(action)
    fun setDismissCallback(action: () -> Unit) = setRetryAction(action)

    override fun onDismiss(dialog: DialogInterface) {
        // Restores the color saved in setupViewContent before the base class finishes dismissing.
        requireActivity().window?.statusBarColor = savedStatusBarColor.orZero()
        super.onDismiss(dialog)
    }
}
