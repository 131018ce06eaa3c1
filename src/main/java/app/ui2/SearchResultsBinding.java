/*
 * Binds a search screen whose root includes an error card and whose item list includes seven
 * placeholder rows. The public constructor maps 19 slots. The private one passes the search views
 * to SearchResultsBaseBinding, keeps the item container and the seven placeholder bindings itself,
 * and registers the error card and placeholders as children. Invalidation, lifecycle owner,
 * pending checks and binding passes are forwarded to all eight children in the same order, so
 * adding a placeholder means touching each of these methods. Bit 2 of dirtyFlags requests the
 * error-padding setup and bit 1 records a change on local field 0.
 */
package app.ui2;

import app.ui.textfield.BindingHelpersKt;
import app.binding2.LinearCardBinding;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchResultsBinding extends SearchResultsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts SEARCH_INCLUDES;
    private static final SparseIntArray SEARCH_VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The 19 slots are: 0 the root, 1 the input layout, 2 the item container, 3 to 9 the
        // placeholders, 10 the error card, and 11 to 18 views found by id.
        SEARCH_INCLUDES = new ViewDataBinding.IncludedLayouts(19);
            // The root in slot 0 includes layout_error, which becomes the binding in slot 10.
            SEARCH_INCLUDES.setIncludes(0, new String[]{"layout_error"}, new int[]{10}, new int[]{R.layout.layout_error});
                // The three arrays are matched by index: entry i places an include of
                // item_placeholder_search_address into slot avaiIncludeIdArray[i], giving slots 3
                // to 9.
                final String[] depItemLayoutArray = new String[] {
                        "item_placeholder_search_address",
                        "item_placeholder_search_address",
                        "item_placeholder_search_address",
                        "item_placeholder_search_address",
                        "item_placeholder_search_address",
                        "item_placeholder_search_address",
                        "item_placeholder_search_address"
                };
                final int[] avaiIncludeIdArray = new int[] {3, 4, 5, 6, 7, 8 ,9};
                final int[] avaiLayoutArray = new int[] {
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address,
                    R.layout.item_placeholder_search_address
                };
                    // Index 2 means these includes sit inside the view in slot 2, the
                    // LinearLayoutCompat kept as itemsLayout.
                    SEARCH_INCLUDES.setIncludes(2,
                            depItemLayoutArray,
                            avaiIncludeIdArray,
                            avaiLayoutArray
                    );
        // Ids map to slots 11 to 18; for example, searchInput maps to slot 15 and resultsList to
        // slot 16.
        SEARCH_VIEW_IDS = new SparseIntArray();
        SEARCH_VIEW_IDS.put(R.id.footerLayout, 11);
        SEARCH_VIEW_IDS.put(R.id.rightIcon, 12);
        SEARCH_VIEW_IDS.put(R.id.label4, 13);
        SEARCH_VIEW_IDS.put(R.id.resultsContainer, 14);
        SEARCH_VIEW_IDS.put(R.id.searchInput, 15);
        SEARCH_VIEW_IDS.put(R.id.resultsList, 16);
        SEARCH_VIEW_IDS.put(R.id.shimmerLayout, 17);
        SEARCH_VIEW_IDS.put(R.id.emptyView, 18);
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, SEARCH_INCLUDES, SEARCH_VIEW_IDS));
    }

    /**
     * The container holding the seven included placeholder rows; the constructor only clears its
     * tag.
     */
    private final LinearLayoutCompat itemsLayout;

    /**
     * The placeholder fields one to seven hold slots 3 to 9 in order.
     */
    private final PlaceholderItemBaseBinding placeholderOne;

    private final PlaceholderItemBaseBinding placeholderTwo;

    private final PlaceholderItemBaseBinding placeholderThree;

    private final PlaceholderItemBaseBinding placeholderFour;

    private final PlaceholderItemBaseBinding placeholderFive;

    private final PlaceholderItemBaseBinding placeholderSix;

    private final PlaceholderItemBaseBinding placeholderSeven;
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // Base arguments follow SearchResultsBaseBinding's parameter order: backButton comes from
        // slot 12 (id rightIcon), statusLayout from slot 11 (id footerLayout) and statusText from
        // slot 13 (id label4).
        super(bindingComponent, root, 1,
                (AppCompatImageButton) indices[12],
                (TextInputEditText) indices[15],
                (CustomEmptyView) indices[18],
                (LinearCardBinding) indices[10],
                (TextInputLayout) indices[1],
                (androidx.constraintlayout.widget.ConstraintLayout) indices[14],
                (RecyclerView) indices[16],
                (ShimmerFrameLayout) indices[17],
                (androidx.constraintlayout.widget.ConstraintLayout) indices[11],
                (AppCompatTextView) indices[13]);
        // Marks the error card as a contained child so its rebind requests go through this
        // binding; each placeholder below is registered the same way.
        setContainedBinding(this.errorBinding);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) indices[0];
        this.rootLayout.setTag(null);
        this.itemsLayout = (LinearLayoutCompat) indices[2];
        this.itemsLayout.setTag(null);
        this.placeholderOne = (PlaceholderItemBaseBinding) indices[3];
        setContainedBinding(this.placeholderOne);
        this.placeholderTwo = (PlaceholderItemBaseBinding) indices[4];
        setContainedBinding(this.placeholderTwo);
        this.placeholderThree = (PlaceholderItemBaseBinding) indices[5];
        setContainedBinding(this.placeholderThree);
        this.placeholderFour = (PlaceholderItemBaseBinding) indices[6];
        setContainedBinding(this.placeholderFour);
        this.placeholderFive = (PlaceholderItemBaseBinding) indices[7];
        setContainedBinding(this.placeholderFive);
        this.placeholderSix = (PlaceholderItemBaseBinding) indices[8];
        setContainedBinding(this.placeholderSix);
        this.placeholderSeven = (PlaceholderItemBaseBinding) indices[9];
        setContainedBinding(this.placeholderSeven);
        setRootTag(root);
        // Schedules the first pass with bit 2 set and invalidates all eight children.
        invalidateAll();
    }

    /**
     * A change reported with the animation property id sets bit 1 and returns true; every other id
     * returns false without marking anything.
     */
    private boolean onFieldChanged(LinearCardBinding errorBinding, int fieldId) {
        if (fieldId == BR.animation) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Children are checked one at a time, returning at the first with pending work; the error
        // card is checked last.
        if (this.placeholderOne.hasPendingBindings()) return true;
        if (this.placeholderTwo.hasPendingBindings()) return true;
        if (this.placeholderThree.hasPendingBindings()) return true;
        if (this.placeholderFour.hasPendingBindings()) return true;
        if (this.placeholderFive.hasPendingBindings()) return true;
        if (this.placeholderSix.hasPendingBindings()) return true;
        if (this.placeholderSeven.hasPendingBindings()) return true;
        if (this.errorBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending bit 1, which loses nothing because executeBindings
            // runs the children whatever the bits are.
            dirtyFlags = 2L;
        }
        this.placeholderOne.invalidateAll();
        this.placeholderTwo.invalidateAll();
        this.placeholderThree.invalidateAll();
        this.placeholderFour.invalidateAll();
        this.placeholderFive.invalidateAll();
        this.placeholderSix.invalidateAll();
        this.placeholderSeven.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged((LinearCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then passed to each child so their observed
        // fields follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.placeholderOne.setLifecycleOwner(lifecycleOwner);
        this.placeholderTwo.setLifecycleOwner(lifecycleOwner);
        this.placeholderThree.setLifecycleOwner(lifecycleOwner);
        this.placeholderFour.setLifecycleOwner(lifecycleOwner);
        this.placeholderFive.setLifecycleOwner(lifecycleOwner);
        this.placeholderSix.setLifecycleOwner(lifecycleOwner);
        this.placeholderSeven.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Stores nothing and reports true for every variable id and object.
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // flag 2L is set initially and by invalidateAll()
        if ((flags & 2L) != 0) {
            // With flags 2 the padding is set; with flags 1 alone, 1 & 2 is 0 and only the
            // children below run.
            BindingHelpersKt.setErrorPadding(this.inputLayout, true);
        }
        // Children run after this binding's own step: placeholders one to seven, then the error
        // card.
        ViewDataBinding.executeBindingsOn(this.placeholderOne);
        ViewDataBinding.executeBindingsOn(this.placeholderTwo);
        ViewDataBinding.executeBindingsOn(this.placeholderThree);
        ViewDataBinding.executeBindingsOn(this.placeholderFour);
        ViewDataBinding.executeBindingsOn(this.placeholderFive);
        ViewDataBinding.executeBindingsOn(this.placeholderSix);
        ViewDataBinding.executeBindingsOn(this.placeholderSeven);
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }
}
