/*
 * Holds the home screen's views together with the bindings of two included layouts: an empty-state
 * binding typed as PreviewBaseBinding and an error-state binding typed as ListItemBaseBinding. The
 * subclass maps the tree and passes everything to the protected constructor, which only stores it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeBaseBinding
        extends ViewDataBinding {
    public final PreviewBaseBinding emptyStateBinding;
    public final ListItemBaseBinding errorStateBinding;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final TabLayout tabs;

    /**
     * Parameter order differs from field order. The two RecyclerView parameters and the two
     * ConstraintLayout parameters share types, so position alone decides which becomes listView or
     * secondaryListView, and which becomes contentLayout or bottomLayout.
     */
    protected HomeBaseBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, PreviewBaseBinding paramPreviewBaseBinding, ListItemBaseBinding paramListItemBaseBinding, ConstraintLayout paramConstraintLayout1, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, TabLayout paramTabLayout, ConstraintLayout paramConstraintLayout2, AppCompatEditText paramAppCompatEditText) {
        super(paramObject, paramView, paramInt);
        this.iconView = paramAppCompatImageView;
        this.emptyStateBinding = paramPreviewBaseBinding;
        this.errorStateBinding = paramListItemBaseBinding;
        this.contentLayout = paramConstraintLayout1;
        this.listView = paramRecyclerView1;
        this.secondaryListView = paramRecyclerView2;
        this.tabs = paramTabLayout;
        this.bottomLayout = paramConstraintLayout2;
        this.searchInput = paramAppCompatEditText;
    }
}
