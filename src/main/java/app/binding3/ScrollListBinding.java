/*
 * Keeps eight views of one layout as final public fields: three texts, an image, a select button,
 * a container, a nested scroll view and a RecyclerView. A concrete subclass finds these views and
 * passes them to the protected constructor. That constructor forwards the binding component, root
 * and local field count to ViewDataBinding before it stores the views.
 */
package app.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the multi-select bottom sheet's binding (bottom_sheet_dialog_multi_select): the views its
 * dialog reads, set by DetailScreenBinding.
 */
public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatButton btnSelect;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
     * sizes its per-field listener storage from it.
     */
    protected ScrollListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatButton btnSelect,
            @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView footerText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and never changed, so the binding refers to the same
        // views for its whole life.
        this.imageView = imageView;
        this.btnSelect = btnSelect;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
