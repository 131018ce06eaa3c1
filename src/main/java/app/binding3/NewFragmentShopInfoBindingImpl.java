/*
 * Concrete data binding for a player panel layout with no variables and no expressions. The
 * constructor maps the views into an array, passes them to PlayerPanelBinding and marks the
 * binding dirty; executeBindings then only clears that flag. The static sViewsWithIds table fixes
 * which array slot each view id lands in, and the constructor reads the slots by those same
 * indices, so the two must change together. mDirtyFlags is read and written under the instance
 * lock in executeBindings, hasPendingBindings and invalidateAll.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class NewFragmentShopInfoBindingImpl extends PlayerPanelBinding  {

    /**
     * No included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    // view id -> index in the mapped bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slot 0 holds the root, so ids start at 1. With 20 ids the array needs 21 slots, which is
        // the count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_player, 2);
        sViewsWithIds.put(R.id.close_player_panel, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.inside_player_view, 5);
        sViewsWithIds.put(R.id.inside_play_image, 6);
        sViewsWithIds.put(R.id.inside_title_view, 7);
        sViewsWithIds.put(R.id.inside_content_descriptions_view, 8);
        sViewsWithIds.put(R.id.inside_subText_view, 9);
        sViewsWithIds.put(R.id.inside_time_view, 10);
        sViewsWithIds.put(R.id.playback_info_container, 11);
        sViewsWithIds.put(R.id.up_chevron, 12);
        sViewsWithIds.put(R.id.title_playback_info, 13);
        sViewsWithIds.put(R.id.down_chevron, 14);
        sViewsWithIds.put(R.id.type, 15);
        sViewsWithIds.put(R.id.subText_view, 16);
        sViewsWithIds.put(R.id.related_video_panel, 17);
        sViewsWithIds.put(R.id.related_descriptions_view, 18);
        sViewsWithIds.put(R.id.more_like_this_panel, 19);
        sViewsWithIds.put(R.id.more_like_this_descriptions_view, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public NewFragmentShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 21-element array using sViewsWithIds. For
        // example, the view with id close_player lands in bindings[2], which the private
        // constructor passes as the AppCompatImageButton argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewFragmentShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which observes nothing. Argument
        // order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // bindings[0] is the root ConstraintLayout. Clearing its tag frees the tag that data
        // binding used for mapping, and setRootTag then stores this binding on root so it can be
        // retrieved from the view later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind pass only resets the flags to 0.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports success, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, given the local field count
        // of 0.
        return false;
    }

}
