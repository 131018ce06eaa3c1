/*
 * Holds typed, final references for a list layout: a close button, a RecyclerView, a
 * ShimmerFrameLayout, a text view, a ConstraintLayout and a LinearCardBinding for a nested card. A
 * concrete subclass supplies them through the protected constructor, which passes parent, root and
 * localFieldCount to ViewDataBinding first.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearCardBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final LinearCardBinding cardBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Unlike in DetailLayoutBinding, ConstraintLayout here is the androidx class.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView emptyText;

    protected ListLayoutBinding(Object parent, View root, int localFieldCount, AppCompatImageButton closeButton, LinearCardBinding cardBinding, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, ConstraintLayout rootLayout, AppCompatTextView emptyText) {
        super(parent, root, localFieldCount);

        this.closeButton = closeButton;
        this.cardBinding = cardBinding;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
    }
}
