/*
 * Holds the views of a swipeable row as final fields set once by a subclass constructor: its swipe
 * layout, content and action layouts, footer, three icons and six labels. Parameters are matched
 * by position and stored under matching names, so a subclass must pass them in this order;
 * same-typed arguments such as the six labels can be swapped without a compile error.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zerobranch.layout.SwipeLayout;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final AppCompatTextView label6;

    public final ConstraintLayout actionLayout;

    public final ConstraintLayout footerLayout;

    public final SwipeLayout swipeLayout;

    protected SwipeItemBaseBinding(Object component, View root, int localFieldCount,
                                   AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
                                   ConstraintLayout contentLayout, SwipeLayout swipeLayout,
                                   AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
                                   AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6,
                                   ConstraintLayout actionLayout, ConstraintLayout footerLayout) {
        // The local field count is passed on so the base binding can size its observed-field
        // tracking.
        super(component, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
    }
}
