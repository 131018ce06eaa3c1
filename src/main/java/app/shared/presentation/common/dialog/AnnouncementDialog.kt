/*
 * Shows an announcement with an icon, title, message, up to two buttons and an optional checkbox.
 * Callers build it through create(), which copies the values into private fields. setupViewContent
 * then pushes those fields into the bound views and hides the buttons or checkbox area whose text
 * is empty. observeData wires both buttons to the public listeners and passes the checkbox's
 * current state. applyOrientation lays the buttons out stacked or side by side, and reverses their
 * order in the side-by-side case.
 */
package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.binding2.FormNavigation
import app.util.DimensionUtils
import app.util.setVisibilityToggle
import co.th.common.base_class.BaseDialogFragment

class AnnouncementDialog : BaseDialogFragment<FormNavigation, AppSettings>(R.layout.dialog_actions2) {

    override val viewModel: AppSettings by viewModels()

    private var iconRes = 0
    private var title: String? = null
    private var message: String? = null
    private var confirmText: String? = null
    private var dismissText: String? = null
    private var checkBoxText: String? = null
    private var buttonOrientation: Orientation = Orientation.VERTICAL
    var onDismissListener: ((isChecked: Boolean) -> Unit)? = null
    var onConfirmListener: ((isChecked: Boolean) -> Unit)? = null

    override fun initData() {}

    override fun initViews() {}

    /**
     * The click handlers only forward the checkbox state, so in the shown code the listener
     * decides whether the dialog closes.
     */
    override fun observeData() {
        binding.secondaryButton.setOnClickListener {
            onDismissListener?.invoke(binding.checkBox.isChecked)
        }
        binding.primaryButton.setOnClickListener {
            onConfirmListener?.invoke(binding.checkBox.isChecked)
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // A dialog that the system restores has lost those fields and the callers' listeners, so
        // it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        BaseDialogFragment.showSharedDialog(dialog)
        with(binding) {
            // Layout runs before any text is set, and it changes only padding, margins and child
            // order.
            applyOrientation()
            iconView.setImageResource(iconRes)
            messageText.text = message
            titleText.text = title
            primaryButton.text = confirmText
            secondaryButton.text = dismissText
            checkBox.text = checkBoxText

            // The checkbox's container follows the checkbox text, so a null or empty label removes
            // the whole checkbox area; each button likewise follows its own label, e.g.
            // create(confirmText = "OK") leaves only the primary button visible.
            contentLayout.setVisibilityToggle(!checkBoxText.isNullOrEmpty())
            primaryButton.setVisibilityToggle(!confirmText.isNullOrEmpty())
            secondaryButton.setVisibilityToggle(!dismissText.isNullOrEmpty())
        }
    }

    /**
     * Row padding is 8 dp left and right and 16 dp top and bottom, which is DEFAULT_PADDING and
     * twice it.
     */
    private fun FormNavigation.applyOrientation() {
        buttonRow.apply {
            orientation = buttonOrientation.orientation
            setPadding(
                DimensionUtils.dpToPx(DEFAULT_PADDING),
                DimensionUtils.dpToPx(DEFAULT_PADDING * 2),
                DimensionUtils.dpToPx(DEFAULT_PADDING),
                DimensionUtils.dpToPx(DEFAULT_PADDING * 2)
            )
        }

        when (buttonOrientation) {
            Orientation.VERTICAL -> {
                // The cast needs the buttons' layout params to support margins, otherwise it
                // throws ClassCastException.
                primaryButton.layoutParams = (primaryButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0,
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0
                    )
                }
                // Only the secondary button gets a 16 dp top margin, which opens a gap between the
                // two stacked buttons.
                secondaryButton.layoutParams = (secondaryButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        DimensionUtils.dpToPx(DEFAULT_PADDING * 2),
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0
                    )
                }
            }

            Orientation.HORIZONTAL -> {
                // Side by side, both buttons keep 8 dp horizontal margins, so there are 16 dp
                // between them.
                primaryButton.layoutParams = (primaryButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0,
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0
                    )
                }
                secondaryButton.layoutParams = (secondaryButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0,
                        DimensionUtils.dpToPx(DEFAULT_PADDING),
                        0
                    )
                }
                // Reversing the inflated child order moves whichever button the layout lists first
                // to the end of the row.
                swapButtonOrder()
            }
        }
    }

    // Reverses the order of the two children in the button row
    private fun FormNavigation.swapButtonOrder() {
        // Any child count other than two leaves the row untouched.
        if (buttonRow.childCount != 2) return
        // These locals name positions at call time, not which button each one is.
        val primaryButton = buttonRow.getChildAt(0)
        val secondaryButton = buttonRow.getChildAt(1)
        // Children are detached before being re-added, because a view that still has a parent
        // cannot be added again.
        buttonRow.removeAllViews()
        buttonRow.addView(secondaryButton)
        buttonRow.addView(primaryButton)
    }

    companion object {
        /**
         * Base unit in dp for all padding and margins here, converted at each use with
         * DimensionUtils.dpToPx.
         */
        const val DEFAULT_PADDING = 8

        /**
         * Every argument is optional, and button and checkbox texts left null cause those views to
         * be hidden.
         */
        fun create(
            iconRes: Int = 0,
            title: String? = null,
            message: String? = null,
            confirmText: String? = null,
            dismissText: String? = null,
            checkBoxText: String? = null,
            buttonOrientation: Orientation = Orientation.VERTICAL,
        ): AnnouncementDialog {
            return AnnouncementDialog().apply {
                this.iconRes = iconRes
                this.title = title
                this.message = message
                this.confirmText = confirmText
                this.dismissText = dismissText
                this.checkBoxText = checkBoxText
                this.buttonOrientation = buttonOrientation
            }
        }
    }

    /**
     * Carries the matching LinearLayout orientation constant, which applyOrientation assigns to
     * the button row.
     */
    enum class Orientation (val orientation: Int) {
        VERTICAL(LinearLayout.VERTICAL),
        HORIZONTAL(LinearLayout.HORIZONTAL)
    }
}
