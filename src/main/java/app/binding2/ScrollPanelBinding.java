/*
 * Gives typed access to a scrolling content layout: a hero image, an action button, an inner
 * ConstraintLayout, a NestedScrollView and three text views. The views come from a subclass
 * through the constructor and are kept as public final fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public abstract class ScrollPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView heroImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The three text views share one type, so their order (titleText, bodyText, footerText)
     * depends only on argument position. A subclass that passes them in a different order would
     * compile but connect the wrong views. localFieldCount goes directly to ViewDataBinding.
     */
    protected ScrollPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView heroImage, AppCompatButton actionButton, ConstraintLayout contentRoot, NestedScrollView scrollContainer, AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.heroImage = heroImage;
        this.actionButton = actionButton;
        this.contentRoot = contentRoot;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
