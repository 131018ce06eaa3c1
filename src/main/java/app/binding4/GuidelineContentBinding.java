/*
 * Binds a ConstraintLayout-rooted layout that holds a content container with two guidelines, an
 * image and a text. mapBindings fills a six-slot array with the root at 0 and, through
 * viewsWithIds, endGuideline at 1, startGuideline at 2, contentContainer at 3, guidelineImage at 4
 * and guidelineText at 5. The private constructor reorders those slots into GuidelineBinding's
 * parameter order and keeps the root separately as rootLayout. dirtyFlags carries the only binding
 * state and is read and written under the object's lock.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class GuidelineContentBinding extends GuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Stays -1 until the first executeBindings, and hasPendingBindings only tests it for nonzero.
     */
    private long dirtyFlags = -1;

    public GuidelineContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five ids; the count must cover the highest index used in
        // viewsWithIds, here 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 observed fields, so nothing here can
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view values are bound.
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.endGuideline, 1);
        viewsWithIds.put(R.id.startGuideline, 2);
        viewsWithIds.put(R.id.contentContainer, 3);


        viewsWithIds.put(R.id.guidelineImage, 4);
        viewsWithIds.put(R.id.guidelineText, 5);
    }

    private GuidelineContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 (startGuideline) is passed before slot 1 (endGuideline) because the parent takes
        // the start guideline first, and layout gets slot 3, the container, rather than the root.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5]);

        // Slot 0 is the root, held separately from the parent's layout field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass right after construction.
        invalidateAll();
    }
}
