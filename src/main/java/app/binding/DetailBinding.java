/*
 * Binds the detail screen layout by walking its view tree into a 42-slot array and passing the
 * views to DetailBaseBinding. Slot 0 is the root, and slots 1 to 41 come from the id table. No
 * variables are bound and no fields are observed, so the only state is a dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class DetailBinding
        extends DetailBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings; it is only read or
     * written under this object's lock.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Slot numbers follow neither layout order nor field order, and the constructor must read
        // each view from the slot it is given here. For example, R.id.detailList is put at 39, and
        // slot 39 is cast to RecyclerView and becomes itemList.
        SparseIntArray tempSparseIntArray = new SparseIntArray();
        viewIds = tempSparseIntArray;
        tempSparseIntArray.put(R.id.mainContainer, 1);
        viewIds.put(R.id.leadingImage, 2);
        viewIds.put(R.id.trailingImage, 3);
        viewIds.put(R.id.scrollContainer, 4);
        viewIds.put(R.id.carbonContent, 5);
        viewIds.put(R.id.label11, 6);
        viewIds.put(R.id.leadingIcon, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.label10, 9);
        viewIds.put(R.id.label9, 10);
        viewIds.put(R.id.label8, 11);
        viewIds.put(R.id.carbonRow, 12);
        viewIds.put(R.id.headerLayout, 13);
        viewIds.put(R.id.label1, 14);
        viewIds.put(R.id.trailingIcon, 15);
        viewIds.put(R.id.icon1, 16);
        viewIds.put(R.id.label5, 17);
        viewIds.put(R.id.label13, 18);
        viewIds.put(R.id.label4, 19);
        viewIds.put(R.id.detailContent, 20);
        viewIds.put(R.id.guidelineStart, 21);
        viewIds.put(R.id.guidelineEnd, 22);
        viewIds.put(R.id.guidelineTop, 23);
        viewIds.put(R.id.guidelineBottom, 24);
        viewIds.put(R.id.separator, 25);
        viewIds.put(R.id.icon2, 26);
        viewIds.put(R.id.icon3, 27);
        viewIds.put(R.id.icon4, 28);
        viewIds.put(R.id.icon5, 29);
        viewIds.put(R.id.footerLayout, 30);
        viewIds.put(R.id.actionRow3, 31);
        viewIds.put(R.id.label7, 32);
        viewIds.put(R.id.label6, 33);
        viewIds.put(R.id.icon6, 34);
        viewIds.put(R.id.actionRow1, 35);
        viewIds.put(R.id.label3, 36);
        viewIds.put(R.id.label2, 37);
        viewIds.put(R.id.label12, 38);
        viewIds.put(R.id.detailList, 39);
        viewIds.put(R.id.confirmButton, 40);
        viewIds.put(R.id.actionRow2, 41);
    }

    public DetailBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 42 is the array size: the highest slot, 41, plus one for the root. Adding an id to the
        // table means raising this count.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 42, includes, viewIds));
    }

    private DetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Some slots feed fields with other names: slot 1 (mainContainer) becomes summaryLayout,
        // and slot 20 (detailContent) becomes contentLayout. If the layout's view type at a slot
        // changes, the matching cast throws ClassCastException during construction.
        super(paramDataBindingComponent, paramView, 0, (AppCompatButton) paramArrayOfObject[40], (Guideline) paramArrayOfObject[21], (Guideline) paramArrayOfObject[22], (Guideline) paramArrayOfObject[23], (Guideline) paramArrayOfObject[24], (AppCompatImageView) paramArrayOfObject[7], (ImageView) paramArrayOfObject[2], (AppCompatImageView) paramArrayOfObject[15], (ImageView) paramArrayOfObject[3], (AppCompatImageView) paramArrayOfObject[16], (AppCompatImageView) paramArrayOfObject[26], (AppCompatImageView) paramArrayOfObject[27], (AppCompatImageView) paramArrayOfObject[28], (AppCompatImageView) paramArrayOfObject[29], (AppCompatImageView) paramArrayOfObject[34], (View) paramArrayOfObject[8], (ConstraintLayout) paramArrayOfObject[13], (LinearLayoutCompat) paramArrayOfObject[35], (LinearLayoutCompat) paramArrayOfObject[41], (LinearLayoutCompat) paramArrayOfObject[31], (ConstraintLayout) paramArrayOfObject[20], (carbon.widget.ConstraintLayout) paramArrayOfObject[5], (LinearLayout) paramArrayOfObject[12], (ConstraintLayout) paramArrayOfObject[30], (RecyclerView) paramArrayOfObject[39], (NestedScrollView) paramArrayOfObject[4], (ConstraintLayout) paramArrayOfObject[1], (AppCompatTextView) paramArrayOfObject[14], (AppCompatTextView) paramArrayOfObject[37], (AppCompatTextView) paramArrayOfObject[36], (AppCompatTextView) paramArrayOfObject[19], (AppCompatTextView) paramArrayOfObject[17], (AppCompatTextView) paramArrayOfObject[33], (AppCompatTextView) paramArrayOfObject[32], (AppCompatTextView) paramArrayOfObject[11], (AppCompatTextView) paramArrayOfObject[10], (AppCompatTextView) paramArrayOfObject[9], (AppCompatTextView) paramArrayOfObject[6], (AppCompatTextView) paramArrayOfObject[38], (AppCompatTextView) paramArrayOfObject[18], (View) paramArrayOfObject[25]);
        // Slot 0 is the root. It is kept in this class rather than in a parent field, and its
        // layout tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // Marks the new binding dirty and schedules the first rebind.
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
        // The long flag is written under the same lock that hasPendingBindings and executeBindings
        // use, so a reader never sees a torn 64-bit write.
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // The constructor declared no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Running the bindings only clears the flag, because nothing is bound to views.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
