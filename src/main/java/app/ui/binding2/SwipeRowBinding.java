/*
 * Abstract data-binding holder for a swipeable row: an icon, the SwipeLayout, seven text views, a
 * divider, a content ConstraintLayout and an action layout, all public final fields. A subclass
 * passes the mapped views to the constructor, which forwards the component, root and
 * observed-field count to ViewDataBinding and then stores each argument by position.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zerobranch.layout.SwipeLayout;

public abstract class SwipeRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView quaternaryText;
    public final AppCompatTextView quinaryText;
    public final AppCompatTextView senaryText;
    public final AppCompatTextView septenaryText;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    /**
     * Fully qualified because the androidx ConstraintLayout is already imported; contentLayout and
     * actionLayout are two different classes.
     */
    public final carbon.widget.ConstraintLayout actionLayout;

    /**
     * The seven AppCompatTextView parameters go to primaryText through septenaryText in order, so
     * swapping two would compile but exchange those fields. The two layouts cannot be swapped,
     * because their types differ.
     */
    protected SwipeRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, SwipeLayout swipeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, View view2, ConstraintLayout constraintLayout, carbon.widget.ConstraintLayout constraintLayout2) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = appCompatImageView;
        this.swipeLayout = swipeLayout2;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.tertiaryText = appCompatTextView3;
        this.quaternaryText = appCompatTextView4;
        this.quinaryText = appCompatTextView5;
        this.senaryText = appCompatTextView6;
        this.septenaryText = appCompatTextView7;
        this.dividerView = view2;
        this.contentLayout = constraintLayout;
        this.actionLayout = constraintLayout2;
    }
}
