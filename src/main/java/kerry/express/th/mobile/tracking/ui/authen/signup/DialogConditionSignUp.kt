/*
 * Shows a terms-and-conditions dialog with two checkboxes and a confirm button, built on a
 * view-binding dialog base. After creation, the view fills two text views with styled, partly
 * clickable text assembled piece by piece from string resources. The confirm button turns on only
 * while the first box is checked. Confirming sends both checkbox states to the settable listener
 * and closes the dialog. The show and dismiss overrides guard against saved state and visibility
 * and swallow exceptions.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import binding.DialogConditionSignupBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.util3.LocaleHelper

class DialogConditionSignUp : BaseVbDialogFragment<DialogConditionSignupBinding>(
    DialogConditionSignupBinding::inflate
) {
    /**
     * Read from the arguments in onViewCreated; "SignUp" and "Update" pick the confirm button's
     * label.
     */
    private var fromPage: String = ""

    // Declares no callbacks; getListener() always returns null
    interface DialogListener

    /** What the host hears: the confirm button sends both checkboxes, terms first. */
    interface ClickDialogConditionSignUp {
        fun onClickSubmitCondition(isAcceptTerms: Boolean, isAcceptRRTerms: Boolean)
        fun onTermAndCondition(url: String)
        fun onPrivilegesKerryXrabbit(url: String)
        fun onPrivacyPolicy(url: String)
    }

    /**
     * Renaming the JVM accessors avoids a platform clash between this property's getter and the
     * getListener() method below, which returns a different type.
     */
    @get:JvmName("getClickListener")
    @set:JvmName("setClickListener")
    var listener: ClickDialogConditionSignUp? = null
    /**
     * Each piece is appended and then spanned over its own range, sb.length minus the piece's
     * length up to sb.length, so earlier spans are left alone.
     */
    private fun setupSignUpTerms(textView: TextView) {
        // A transparent highlight keeps the tapped link from showing a coloured background.
        textView.highlightColor = Color.TRANSPARENT
        val character = resources.getString(2132021185)
        val sb = SpannableStringBuilder(character)
        sb.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(ForegroundColorSpan(Color.BLACK), 0, sb.length, 0)
        sb.append(resources.getString(2132020867))
        // For example, with 12 characters already in the builder, appending an 8-character piece
        // makes the length 20, and the span covers 12 to 20.
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Without listener callbacks the link only redraws itself
                    LocaleHelper.getLanguage() == "th"
                    getListener()
                    widget.invalidate()
                }
            },
            sb.length - resources.getString(2132020867).length,
            sb.length,
            0
        )
        sb.append(resources.getString(2132020269))
        sb.setSpan(
            ForegroundColorSpan(Color.BLACK),
            sb.length - resources.getString(2132020269).length,
            sb.length,
            0
        )
        sb.append(resources.getString(2132020862))
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LocaleHelper.getLanguage() == "th"
                    getListener()
                    widget.invalidate()
                }
            },
            sb.length - resources.getString(2132020862).length,
            sb.length,
            0
        )
        sb.append(getString(2132020102))
        sb.setSpan(
            ForegroundColorSpan(Color.BLACK),
            sb.length - getString(2132020102).length,
            sb.length,
            0
        )
        // ClickableSpan taps are only delivered when the text view uses a LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans on the text that is shown.
        textView.setText(sb, TextView.BufferType.SPANNABLE)
    }

    /**
     * Same build-up as setupSignUpTerms, but some plain pieces get a colour resource instead of
     * black, and one piece depends on the language.
     */
    private fun setupUpdateTerms(textView: TextView) {
        textView.highlightColor = Color.TRANSPARENT
        val character = resources.getString(2132021186)
        val sb = SpannableStringBuilder(character)
        sb.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(ForegroundColorSpan(Color.BLACK), 0, sb.length, 0)
        sb.append(resources.getString(2132021187))
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), 2131100264
                )
            ),
            sb.length - resources.getString(2132021187).length,
            sb.length,
            0
        )
        sb.append(resources.getString(2132020868))
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LocaleHelper.getLanguage() == "th"
                    getListener()
                    widget.invalidate()
                }
            },
            sb.length - resources.getString(2132020868).length,
            sb.length,
            0
        )
        sb.append(resources.getString(2132019850))
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), 2131100264
                )
            ),
            sb.length - resources.getString(2132019850).length,
            sb.length,
            0
        )
        sb.append(resources.getString(2132020863))
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LocaleHelper.getLanguage() == "th"
                    getListener()
                    widget.invalidate()
                }
            },
            sb.length - resources.getString(2132020863).length,
            sb.length,
            0
        )

        // Thai text gets the coloured piece; any other language appends a different resource with
        // no colour span.
        if (LocaleHelper.getLanguage() == "th") {
            sb.append(resources.getString(2132020865))
            sb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), 2131100264
                    )
                ),
                sb.length - resources.getString(2132020865).length,
                sb.length,
                0
            )
        } else {
            sb.append(resources.getString(2132020864))
        }
        sb.append(resources.getString(2132019658))
        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LocaleHelper.getLanguage() == "th"
                    getListener()
                    widget.invalidate()
                }
            },
            sb.length - resources.getString(2132019658).length,
            sb.length,
            0
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(sb, TextView.BufferType.SPANNABLE)
    }
    /**
     * Only the first checkbox gates confirmation; the second is passed on with the result but
     * never blocks it.
     */
    private fun updateConfirmButton() {
        binding.actionButton.isEnabled = binding.firstCheckBox.isChecked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog with it.
        setStyle(STYLE_NORMAL, 2132082705)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            // Window features must be requested before content is attached, so the window is set
            // up here while the dialog is created.
            if (window != null) {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        return dialog
    }
    /**
     * When state is already saved, a showing dialog is closed through onDismiss directly.
     * Otherwise the dialog is dismissed only if it is visible. Any exception is printed and
     * dropped.
     */
    override fun dismiss() {
        try {
            if (isStateSaved) {
                if (dialog != null && (dialog?.isShowing)!!) {
                    super.onDismiss(dialog!!)
                }
            } else if (isVisible) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun getListener(): DialogListener? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields "", which matches neither label branch, so the button keeps
        // its layout text.
        fromPage = arguments?.getString("fromPage", "") ?: ""
        if (fromPage == "SignUp") {
            binding.actionButton.setText(getString(2132021142))
        } else if (fromPage == "Update") {
            binding.actionButton.setText(getString(2132019132))
        }
        // Both text views are filled whatever fromPage is.
        setupSignUpTerms(binding.titleText)
        setupUpdateTerms(binding.subtitleText)

        // Both boxes re-run the check, though only the first one's state affects it.
        binding.firstCheckBox.setOnCheckedChangeListener { _, _ ->
            updateConfirmButton()
        }
        binding.secondCheckBox.setOnCheckedChangeListener { _, _ ->
            updateConfirmButton()
        }
        binding.actionButton.setOnClickListener {
            // Arguments go in the order terms box, then second box, as the interface declares.
            listener?.onClickSubmitCondition(binding.firstCheckBox.isChecked, binding.secondCheckBox.isChecked)
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        // The icon and divider close the dialog without telling the listener.
        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dividerView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Showing is skipped when state is saved or the dialog is already visible, so repeated
            // calls add no second copy of this instance.
            if (!isStateSaved && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    companion object {
        /**
         * fromPage is kept in the arguments bundle so it is restored when the framework recreates
         * the fragment.
         */
        fun newInstance(fromPage: String) = DialogConditionSignUp().apply {
            arguments = Bundle().apply { putString("fromPage", fromPage) }
        }
    }
}
