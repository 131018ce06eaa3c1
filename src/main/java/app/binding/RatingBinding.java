/*
 * Binds the rating screen layout by mapping its view tree into a nine-slot array. Slots 1 to 8 are
 * passed to RatingBaseBinding, and slot 0 is kept as the root. No variables or observed fields are
 * bound, so invalidateAll, requestRebind and executeBindings only set and clear a single pending
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

public class RatingBinding
        extends RatingBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private long pendingFlags = -1L;
    /**
     * Typed as carbon.widget.ConstraintLayout because of the import, so the layout's root must be
     * that class or the constructor's cast fails.
     */
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        // Some ids feed fields with other names: R.id.mainContainer at slot 1 becomes
        // footerLayout, R.id.ratingTitle at slot 4 becomes titleText, and R.id.ratingList at slot
        // 7 becomes itemList.
        tempSparseIntArray.put(R.id.mainContainer, 1);
        viewIds.put(R.id.ratingIcon, 2);
        viewIds.put(R.id.leftPanel, 3);
        viewIds.put(R.id.ratingTitle, 4);
        viewIds.put(R.id.ratingBar, 5);
        viewIds.put(R.id.rightPanel, 6);
        viewIds.put(R.id.ratingList, 7);
        viewIds.put(R.id.actionButton, 8);
    }

    public RatingBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Nine is the highest slot, 8, plus one for the root.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, includes, viewIds));
    }

    private RatingBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Arguments go in the parent's order: slots 2, 8, 3, 6, 5, 7, 1 and 4. A 0 local-field
        // count means nothing is observed.
        super(paramDataBindingComponent, paramView, 0, (ImageView) paramArrayOfObject[2], (AppCompatButton) paramArrayOfObject[8], (ConstraintLayout) paramArrayOfObject[3], (ConstraintLayout) paramArrayOfObject[6], (AppCompatRatingBar) paramArrayOfObject[5], (RecyclerView) paramArrayOfObject[7], (ConstraintLayout) paramArrayOfObject[1], (AppCompatTextView) paramArrayOfObject[4]);
        this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // No fields were declared for observation, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Running the bindings only clears the flag, because nothing is bound to views.
            this.pendingFlags = 0L;
        }
    }
}
