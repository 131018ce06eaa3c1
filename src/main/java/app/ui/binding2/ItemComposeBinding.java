/*
 * Abstract data-binding holder that exposes a header, its back button and title, and a ComposeView
 * as public final fields; ComposeItemBindingImpl fills them from its mapped slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComposeBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ComposeView composeView;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;

    /**
     * Stores the views by position after passing the component, root and observed-field count to
     * ViewDataBinding.
     */
    protected ItemComposeBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, ComposeView composeView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = appCompatImageButton;
        this.composeView = composeView2;
        this.headerLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }
}
