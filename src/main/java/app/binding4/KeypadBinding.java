/*
 * Binds a keypad layout rooted in a carbon ConstraintLayout to TrackingReturnInnerBinding.
 * mapBindings fills a 19-slot array with the root at slot 0 and eighteen ids at slots 1 to 18:
 * three keypad images, eight keypad labels, three keypad buttons, an icon, a content container, a
 * title and a message text. The private constructor passes all eighteen slots to the parent in the
 * parent's parameter order and keeps slot 0 as rootLayout. dirtyFlags is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, each under the object's lock.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import kerry.express.th.mobile.tracking.R;

public class KeypadBinding extends TrackingReturnInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * This is carbon's ConstraintLayout, as imported here, not the androidx class used by the
     * sibling bindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks the binding pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public KeypadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, and the root takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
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
        // The parent was given 0 observed fields, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {

        // Slot numbers do not follow the order of the names; the constructor reads slots by
        // number, so changing an entry here means updating the matching cast below.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.thirdKeypadImage, 1);
        viewsWithIds.put(R.id.firstKeypadImage, 2);

        viewsWithIds.put(R.id.secondKeypadImage, 3);
        viewsWithIds.put(R.id.contentContainer, 4);
        viewsWithIds.put(R.id.messageText, 5);

        viewsWithIds.put(R.id.keypadIcon, 6);
        viewsWithIds.put(R.id.eighthKeypadLabel, 7);
        viewsWithIds.put(R.id.sixthKeypadLabel, 8);
        viewsWithIds.put(R.id.seventhKeypadLabel, 9);

        viewsWithIds.put(R.id.secondKeypadLabel, 10);
        viewsWithIds.put(R.id.firstKeypadLabel, 11);
        viewsWithIds.put(R.id.fourthKeypadLabel, 12);
        viewsWithIds.put(R.id.fifthKeypadLabel, 13);
        viewsWithIds.put(R.id.titleText, 14);
        viewsWithIds.put(R.id.thirdKeypadLabel, 15);

        viewsWithIds.put(R.id.firstKeypadButton, 16);
        viewsWithIds.put(R.id.secondKeypadButton, 17);
        viewsWithIds.put(R.id.thirdKeypadButton, 18);
    }

    private KeypadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order is buttons 16 and 17, the icon at 6, button 18, the container at 4 as a
        // carbon LinearLayout, images 2, 3 and 1 (first to third), labels 11, 10 and 15 (first to
        // third), the title at 14, labels 12, 13, 8 and 9 (fourth to seventh), the message at 5
        // and label 7 (eighth).
        super(bindingComponent, root, 0,
                (Button) bindings[16],
                (Button) bindings[17],
                (ImageView) bindings[6],
                (Button) bindings[18],
                (LinearLayout) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);

        // Slot 0 is the root; it is kept here because no parent field receives it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Stores this binding on the root, then marks it dirty and schedules the first pass.
        invalidateAll();
    }
}
