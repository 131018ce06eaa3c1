/*
 * Base for the shipment list screen binding: it exposes the header, list, footer, empty-state,
 * toolbar and loading parts as final fields and keeps the HandShakeShipmentListFragment that
 * clicks are sent to. The constructor only stores what a subclass passes in. The fragment field is
 * filled later through the abstract setFragment, so until then the subclass has no target for
 * clicks.
 */
package app.consignment.ui;

import app.binding2.ListItemBinding;
import app.binding2.AnimationBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment;

public abstract class AbstractShipmentListBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView countText;
    public final RecyclerView itemsList;
    public final AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Bound from a plain included view by the subclass, which passes null when the mapped view is
     * absent, so callers must handle null here and in toolbarLayout.
     */
    public final LayoutEmptyStateBinding emptyStateLayout;

    public final ListItemBinding toolbarLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;

    /**
     * Read at click time by the subclass; while it is null, clicks on the wired views do nothing.
     */
    protected HandShakeShipmentListFragment fragment;

    public final AnimationBinding loadingLayout;

    /**
     * Views come in by position; the three AppCompatTextView and three ConstraintLayout slots
     * share types, so swapping them compiles but binds the wrong view.
     */
    protected AbstractShipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageButton closeButton, AppCompatButton confirmButton,
                                    AppCompatTextView titleText, AppCompatTextView subtitleText, ListItemBinding toolbarLayout,
                                    AppCompatImageView avatarImage, LayoutEmptyStateBinding emptyStateLayout, ConstraintLayout headerLayout,
                                    AnimationBinding loadingLayout, ConstraintLayout contentLayout, RecyclerView itemsList,
                                    AppCompatTextView countText, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
        this.avatarImage = avatarImage;
        this.emptyStateLayout = emptyStateLayout;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }

    /**
     * The implementation stores the fragment, sets dirty bit 0x2 and schedules a rebind; the click
     * wiring picks up the new value without being attached again.
     */
    public abstract void setFragment(HandShakeShipmentListFragment fragment);
}
