/*
 * Shows a two-button alert whose title, description, button labels, button backgrounds and icon
 * are set through the Factory and kept in plain fields. setupViews copies those fields into the
 * bound views and then wires both buttons, so the values must be set before the view is built.
 * Callers attach click callbacks with the two setter methods. Each button only invokes its
 * callback, and a null callback makes the click do nothing.
 */
package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import app.binding3.DialogCustomAlertTwoButtonBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

class CustomAlertTwoButtonDialog : BaseDialogFragment<DialogCustomAlertTwoButtonBinding>() {
    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null
    private var title: String = ""
    private var description: String = ""
    private var textPositive: String = ""
    private var textNegative: String = ""
    private var positiveBackground: Int = 0
    private var negativeBackground: Int = 0
    private var icon: Int = 0

    companion object Factory {
        /**
         * The two background parameters default to the yellow and light grey rounded drawables.
         * icon has no default, so when the backgrounds are skipped it has to be passed by name.
         */
        fun newInstance(
            title: String,
            description: String,
            textPositive: String,
            textNegative: String,
            positiveBackground: Int = R.drawable.bg_button_primary_yellow_50_rounded,
            negativeBackground: Int = R.drawable.bg_button_primary_grey_light_rounded,
            icon: Int
        ) = CustomAlertTwoButtonDialog().apply {
            this.title = title
            this.description = description
            this.textPositive = textPositive
            this.textNegative = textNegative
            this.icon = icon
            this.positiveBackground = positiveBackground
            this.negativeBackground = negativeBackground
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_custom_alert_two_button
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleView.text = title
        binding.descriptionView.text = description
        binding.textPositiveView.text = textPositive
        binding.textNegativeView.text = textNegative
        binding.positiveButton.setBackgroundResource(positiveBackground)
        binding.negativeButton.setBackgroundResource(negativeBackground)
        binding.iconView.setImageResource(icon)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Callbacks are read at click time, so a listener set after the view is shown still takes
        // effect.
        binding.positiveButton.setOnClickListener {
            onPositiveClick?.invoke()
        }
        binding.negativeButton.setOnClickListener {
            onNegativeClick?.invoke()
        }
    }

    fun setOnPositiveClickListener(listener: (() -> Unit)?) {
        onPositiveClick = listener
    }

    fun setOnNegativeClickListener(listener: (() -> Unit)?) {
        onNegativeClick = listener
    }
}
