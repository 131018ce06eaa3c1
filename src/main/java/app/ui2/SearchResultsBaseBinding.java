/*
 * Holds the views of a search screen, plus an included error card binding, as final fields
 * assigned once by a subclass constructor. Parameters are taken by position and stored under
 * matching names, so a subclass must pass each view in parameter order; two arguments of the same
 * type can be swapped without a compile error.
 */
package app.ui2;

import app.binding2.LinearCardBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    /**
     * A binding for an included layout rather than a view; its own views are reached through it.
     */
    public final LinearCardBinding errorBinding;

    public final CustomEmptyView emptyView;

    public final TextInputLayout inputLayout;

    public final TextInputEditText searchInput;

    public final ConstraintLayout resultsContainer;

    public final RecyclerView resultsList;

    public final ShimmerFrameLayout shimmerLayout;

    public final ConstraintLayout statusLayout;

    public final AppCompatTextView statusText;

    protected SearchResultsBaseBinding(Object component, View root, int localFieldCount,
                                       AppCompatImageButton backButton,
                                       TextInputEditText searchInput, CustomEmptyView emptyView,
                                       LinearCardBinding errorBinding, TextInputLayout inputLayout,
                                       ConstraintLayout resultsContainer, RecyclerView resultsList,
                                       ShimmerFrameLayout shimmerLayout, ConstraintLayout statusLayout,
                                       AppCompatTextView statusText) {
        // The local field count passed up sets how many observed fields the binding can track.
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.errorBinding = errorBinding;
        this.inputLayout = inputLayout;
        this.resultsContainer = resultsContainer;
        this.resultsList = resultsList;
        this.shimmerLayout = shimmerLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }
}
