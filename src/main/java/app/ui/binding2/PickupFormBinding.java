/*
 * Holds the views and nested bindings of a pickup address form: buttons, an address text input, a
 * RecyclerView list, a shimmer view, several containers and three bindings for included state
 * layouts. PickupFormBindingImpl fills every field from its slot array and registers the three
 * nested bindings so that they rebind together with this one. The protected constructor forwards
 * the first three arguments to ViewDataBinding and stores the rest unchanged.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PickupFormBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageButton backButton;

    public final TextInputEditText addressInput;

    /**
     * Changes to this nested binding reach PickupFormBindingImpl as local field 1 and set dirty
     * bit value 2.
     */
    public final ViewEmptyStateBinding placeholderState;

    /**
     * Changes to this nested binding reach PickupFormBindingImpl as local field 2 and set dirty
     * bit value 4.
     */
    public final NotFoundStateBinding notFoundState;

    /**
     * Holds the CardBinding from slot 7. Its changes reach PickupFormBindingImpl as local field 0
     * and set dirty bit value 1.
     */
    public final CardBinding emptyState;

    public final ConstraintLayout formContainer;

    /**
     * Filled from slot 3, which is the parent of the three included state layouts;
     * PickupFormBindingImpl clears its tag after mapping.
     */
    public final LinearLayoutCompat buttonRow;

    public final ConstraintLayout summaryContainer;

    /**
     * Filled from slot 1, which is found by tag. PickupFormBindingImpl applies setErrorPadding to
     * it on a full binding pass.
     */
    public final TextInputLayout addressLayout;

    public final ConstraintLayout contentContainer;

    public final RecyclerView addressList;

    public final ShimmerFrameLayout shimmerView;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout footerContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected PickupFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            AppCompatImageButton backButton, TextInputEditText addressInput, ViewEmptyStateBinding placeholderState,
            NotFoundStateBinding notFoundState, CardBinding emptyState, ConstraintLayout formContainer,
            LinearLayoutCompat buttonRow, ConstraintLayout summaryContainer, TextInputLayout addressLayout,
            ConstraintLayout contentContainer, RecyclerView addressList, ShimmerFrameLayout shimmerView,
            ConstraintLayout headerContainer, ConstraintLayout footerContainer, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.addressInput = addressInput;
        this.placeholderState = placeholderState;
        this.notFoundState = notFoundState;
        this.emptyState = emptyState;
        this.formContainer = formContainer;
        this.buttonRow = buttonRow;
        this.summaryContainer = summaryContainer;
        this.addressLayout = addressLayout;
        this.contentContainer = contentContainer;
        this.addressList = addressList;
        this.shimmerView = shimmerView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
