/*
 * Holds final references to the icon, the constraint layout and the message text of an empty-state
 * layout. EmptyStateBindingImpl supplies them and passes its root view as messageLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyStateBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout messageLayout;

    public final AppCompatTextView messageText;

    /**
     * Arguments are stored as given, after the superclass receives the binding component, root and
     * local field count.
     */
    protected ViewEmptyStateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView,
            ConstraintLayout messageLayout, AppCompatTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
    }
}
