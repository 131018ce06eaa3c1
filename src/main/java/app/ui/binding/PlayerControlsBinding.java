/*
 * Holds eleven public final references to the views of a player screen: a close button, four
 * images, two constraint layouts, a fragment container, a list and two text views. The protected
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view once. A subclass locates the views and must pass them in this order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerControlsBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatImageButton closeButton;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView thumbImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout controlsLayout;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView queueList;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Parameters are matched only by position, so the four AppCompatImageView arguments can be
     * swapped without a compile error; callers must follow this order exactly.
     */
    protected PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton closeButton
        , AppCompatImageView coverImage
        , AppCompatImageView thumbImage
        , AppCompatImageView iconImage
        , AppCompatImageView logoImage
        , ConstraintLayout controlsLayout
        , FragmentContainerView fragmentContainer
        , RecyclerView queueList
        , ConstraintLayout infoLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        // The superclass call comes first; localFieldCount is how many observable local fields
        // ViewDataBinding should track.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.controlsLayout = controlsLayout;
        this.fragmentContainer = fragmentContainer;
        this.queueList = queueList;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
