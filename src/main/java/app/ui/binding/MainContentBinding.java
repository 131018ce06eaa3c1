/*
 * Holds eleven public final references to the views of a main content screen: an action button, a
 * close button, two lists, a scroll view, a content layout and five text views. The protected
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view exactly once. A subclass has to find the views in the inflated tree and supply
 * them in constructor order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton closeButton;
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView captionText;

    /**
     * Arguments are matched by position, so the five AppCompatTextView parameters can be passed in
     * the wrong order without a compile error; keep every caller in step with this order.
     */
    protected MainContentBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton actionButton
        , ConstraintLayout contentLayout
        , AppCompatImageButton closeButton
        , RecyclerView listView
        , RecyclerView secondaryList
        , NestedScrollView scrollView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView bodyText
        , AppCompatTextView footerText
        , AppCompatTextView captionText
    ) {
        // The superclass must be set up before any field is assigned; localFieldCount is the
        // number of observable local fields it will track.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
    }

}
