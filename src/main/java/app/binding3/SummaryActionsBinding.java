/*
 * Abstract data-binding base that exposes eight views of a layout as final fields: two constraint
 * Barriers, a button, an image, a divider, a row container and two text views. A concrete subclass
 * resolves those views itself and passes them in along with its local field count. The constructor
 * forwards the component, root and count to ViewDataBinding and stores the views as given, without
 * null checks.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryActionsBinding extends ViewDataBinding {
    public final Barrier barrierStart;

    public final Barrier barrierEnd;

    public final AppCompatButton primaryButton;

    public final AppCompatImageView iconView;

    public final View divider;

    public final LinearLayoutCompat actionRow;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * bindingComponent is typed as Object and handed to ViewDataBinding unchanged. localFieldCount
     * sizes the superclass's tracking of observable fields, and a subclass with none passes 0.
     */
    protected SummaryActionsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Barrier barrierStart,
            Barrier barrierEnd,
            AppCompatButton primaryButton,
            AppCompatImageView iconView,
            View divider,
            LinearLayoutCompat actionRow,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.divider = divider;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
