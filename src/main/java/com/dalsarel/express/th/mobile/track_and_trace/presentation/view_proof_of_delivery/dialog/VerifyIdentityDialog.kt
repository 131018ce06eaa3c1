/*
 * Shows a dialog that asks for four digits and accepts them when they equal the last four
 * characters of the phone number or the ID number passed to newInstance. On a match it hides the
 * keyboard, dismisses itself and then runs the verified listener; on a mismatch it stays open and
 * shows a hint. A global layout listener on the window's decor view slides the content up while
 * the keyboard is open. The listener is added in setupViewContent and removed in onDestroy.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import app.binding4.VerificationBinding
import keyboard.KeyboardVisibilityHelperImpl
import kerry.express.th.mobile.tracking.R
import co.th.common.base_class.BaseDialogFragment
import app.presentation.SimpleViewModel
import app.util.DimensionUtils
import co.th.common.extension.setOnSafeClickListener
import custom_view.verification_code_view.VerificationCodeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyIdentityDialog :
    Hilt_VerifyIdentityDialog<VerificationBinding, SimpleViewModel>(R.layout.tnt_dialog_verify_identity) {

    companion object {
        /**
         * The numbers go into plain fields, not the arguments bundle, so the listener and both
         * numbers must be set on this instance before it is shown.
         */
        fun newInstance(phoneNumber: String?, idNumber: String?): VerifyIdentityDialog {
            return VerifyIdentityDialog().apply {
                this.phoneNumber = phoneNumber
                this.idNumber = idNumber
            }
        }
    }

    private var onVerifiedListener: (() -> Unit)? = null
    private var phoneNumber: String? = null
    private var idNumber: String? = null

    fun setOnVerifiedListener(callback: (() -> Unit)?) {
        onVerifiedListener = callback
    }

    fun getOnVerifiedListener(): (() -> Unit)? {
        return onVerifiedListener
    }

    override val viewModel: SimpleViewModel by viewModels()

    override fun initData() {
        // No data to initialize
    }

    override fun observeData() {
        // Closing only dismisses the dialog and never runs the verified listener.
        binding.btnClose.setOnSafeClickListener {
            onCloseClicked(it)
        }
        binding.codeView.setOnCompleteListener(object : VerificationCodeView.OnCodeListener {
            override fun onBoxCleared() {
                binding.hintView.visibility = View.GONE
            }

            override fun onCodeComplete(code: String) {
                // takeLast(4) keeps the whole string when it is shorter than four characters, so
                // "0812345678" gives "5678" and "12" gives "12". A null number gives a null entry,
                // which never equals the code.
                val phoneCode = phoneNumber?.takeLast(4)
                val idCode = idNumber?.takeLast(4)
                val codes = arrayOf(phoneCode, idCode)
                if (codes.contains(code)) {
                    view?.let { KeyboardVisibilityHelperImpl().hideKeyboard(it) }
                    // The dialog is dismissed before the listener runs, so the callback sees it
                    // already closing.
                    dismiss()
                    onVerifiedListener?.invoke()
                } else {
                    // On a wrong code the dialog stays open, and the hint remains until
                    // onBoxCleared hides it.
                    binding.codeView.resetStyle()
                    binding.hintView.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun initViews() {
        // No initial view setup
    }

    override fun setupViewContent(dialogView: View, savedInstanceState: Bundle?) {
        // The numbers and the caller's listener are kept only in fields, so a dialog that the
        // system recreates has lost them and closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Watch layout changes to move the content while the keyboard is shown
        dialog?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        // Show keyboard and focus on the first empty box.
        binding.codeView.run {
            // The 100 ms delay lets the code view settle before it takes focus.
            postDelayed({
                showKeyboard(this)
            }, 100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Remove the keyboard layout listener
        dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The property initializer runs at construction, so the listener exists before
     * setupViewContent adds it.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustForKeyboard()
    }

    private fun adjustForKeyboard() {
        val rootView = dialog?.window?.decorView ?: return
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.rootView.height
        // With a 2400 px screen and r.bottom at 1500, keyboardHeight is 900, which is above 360
        // (15%), so the content moves up 140 dp.
        val keyboardHeight = screenHeight - r.bottom

        val uiOffset = if (keyboardHeight > screenHeight * 0.15) {   // Keyboard is shown
            DimensionUtils.dpToPx(-140)
        } else {   // Keyboard is hidden
            0
        }

        animateTranslationY(uiOffset)
    }

    private fun animateTranslationY(targetY: Int) {
        // Each layout pass starts a new 200 ms animation from the current translationY, so an
        // interrupted move continues from where it stopped.
        val animator = ValueAnimator.ofFloat(binding.layout.translationY, targetY.toFloat()).apply {
            duration = 200
            addUpdateListener { animation ->
                binding.layout.translationY = animation.animatedValue as Float
            }
        }
        animator.start()
    }

    private fun showKeyboard(view: VerificationCodeView) {
        // Whether the keyboard is already open is passed to focusEmptyBox along with the focus
        // request.
        view.focusEmptyBox(KeyboardVisibilityHelperImpl().isKeyboardOpen(view))
    }
}
