/*
 * Abstract data-binding holder for a panel layout that keeps one final reference per view with an
 * id: a cancel button, a button row, four constraint layouts and eight text labels. Callers use
 * these views directly instead of searching the tree. A subclass resolves the views and passes
 * them to the protected constructor, and the references do not change after that.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    /**
     * This is a child view with its own id; the inflated root is held separately by the subclass,
     * so it is a different view from this one.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat buttonRow;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView noteLabel;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView referenceLabel;

    /**
     * Each argument is stored by position, so a subclass must pass the views in exactly this
     * order. Swapping two arguments of the same type, such as titleLabel and subtitleLabel,
     * compiles but wires the wrong views. _localFieldCount is the number of observable fields the
     * binding watches.
     */
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, ConstraintLayout rootLayout, LinearLayoutCompat buttonRow, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView amountLabel, AppCompatTextView dateLabel, AppCompatTextView statusLabel, AppCompatTextView noteLabel, AppCompatTextView totalLabel, AppCompatTextView referenceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.buttonRow = buttonRow;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
        this.totalLabel = totalLabel;
        this.referenceLabel = referenceLabel;
    }
}
