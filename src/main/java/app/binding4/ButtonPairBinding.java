/*
 * Base binding that exposes two carbon Buttons and two AppCompatTextViews found by a subclass. The
 * constructor first hands the component, root and field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;

public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull public final Button positiveButton;

    @NonNull public final Button negativeButton;

    @NonNull public final AppCompatTextView titleView;

    @NonNull public final AppCompatTextView messageView;

    protected ButtonPairBinding(Object bindingComponent,
                                View root,
                                int bindingFieldCount,
                                Button positiveButton,
                                Button negativeButton,
                                AppCompatTextView titleView,
                                AppCompatTextView messageView) {

        super(bindingComponent, root, bindingFieldCount);

        // Each field is set once here, and the subclass chooses which found view fills which
        // field, so a field's name only reflects that choice.
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
