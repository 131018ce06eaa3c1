/*
 * Holds final references to the listing screen's views and to its included loading binding. A
 * subclass sets them once, in one protected constructor call, from the slots the data binding
 * library collected.
 */
package app.consignment.ui;

import app.binding2.AnimationBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract with a protected constructor, so instances come from a subclass that maps layout slots
 * to these parameters.
 */
public abstract class ListingBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatButton saveButton;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeImage;
    /**
     * An included binding object, not a view. The subclass links it as a child and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    public final AnimationBinding loadingViewModel;
    public final LinearLayoutCompat filterBar;
    public final ConstraintLayout emptyStateLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final RecyclerView itemList;
    /**
     * Receives the slot the shown subclass maps from the mainLayout id.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView captionLabel;
    public final AppCompatTextView footerLabel;

    /**
     * Parameters are positional and several share a type, so a caller that swaps two text views
     * still compiles but binds the wrong views.
     */
    protected ListingBindingBase(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageButton backButton,
            AppCompatButton saveButton,
            ShapeableImageView avatarImage,
            AppCompatImageView badgeImage,
            AnimationBinding loadingViewModel,
            LinearLayoutCompat filterBar,
            ConstraintLayout emptyStateLayout,
            LinearLayoutCompat toolbarLayout,
            RecyclerView itemList,
            ConstraintLayout contentLayout,
            AppCompatTextView titleLabel,
            AppCompatTextView subtitleLabel,
            AppCompatTextView captionLabel,
            AppCompatTextView footerLabel) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
        // The shown subclass passes 1.
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.loadingViewModel = loadingViewModel;
        this.filterBar = filterBar;
        this.emptyStateLayout = emptyStateLayout;
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.captionLabel = captionLabel;
        this.footerLabel = footerLabel;
    }
}
