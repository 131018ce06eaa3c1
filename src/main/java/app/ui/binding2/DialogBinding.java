/*
 * Holds typed references to the ten views of a dialog layout, alongside the root view that
 * ViewDataBinding keeps. The views are text views, a confirm button, an icon, two panels and two
 * constraint layouts. A subclass constructor fills them once, and they are never reassigned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ImageView icon;

    /**
     * contentLayout and footerLayout are both ConstraintLayout, so a subclass that swaps the two
     * arguments still compiles; only the argument order keeps them apart.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Each argument is stored in its matching field with no check, so callers must keep this exact
     * order. localFieldCount is passed to ViewDataBinding, and 0 means no observable fields are
     * watched.
     */
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, MaterialButton confirmButton, ImageView icon, ConstraintLayout contentLayout,
            LinearLayout leftPanel, LinearLayout rightPanel, ConstraintLayout footerLayout, AppCompatTextView messageText, AppCompatTextView detailText, AppCompatTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.detailText = detailText;
        this.captionText = captionText;
    }
}
