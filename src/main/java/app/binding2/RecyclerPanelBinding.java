/*
 * Gives typed access to a scrolling panel layout: a header icon, an action button, an inner
 * ConstraintLayout, a RecyclerView, a NestedScrollView and a caption. A subclass finds the six
 * views and passes them to the constructor, which stores each in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Arguments are taken in field order, and a subclass must follow it. Three of them share no
     * type, but nothing stops two views of the same type being swapped. localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView headerIcon, AppCompatButton actionButton, ConstraintLayout contentRoot, RecyclerView itemList, NestedScrollView scrollContainer, AppCompatTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.headerIcon = headerIcon;
        this.actionButton = actionButton;
        this.contentRoot = contentRoot;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.captionText = captionText;
    }
}
