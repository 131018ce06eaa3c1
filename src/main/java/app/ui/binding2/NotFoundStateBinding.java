/*
 * Holds final references to an icon, a constraint layout and two text views of a not-found state
 * layout. The protected constructor stores them after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotFoundStateBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout messageLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    /**
     * Arguments are stored as given, without null checks.
     */
    protected NotFoundStateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView,
            ConstraintLayout messageLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.messageLayout = messageLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
