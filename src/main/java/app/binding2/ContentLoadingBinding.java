/*
 * Binds a ConstraintLayout-rooted web content screen that includes a nested loading layout. The
 * nested layout's binding sits in the parent's animation field and is registered as a contained
 * binding. As a result, its changes mark this binding dirty, its pending work counts as this
 * binding's pending work, and executing this binding executes it too. Lifecycle owner changes also
 * go to the nested binding. The private constructor must call setContainedBinding before
 * invalidateAll, so the nested binding is wired in before the first rebind request.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;
import app.binding3.WebContentLoadingBinding;
import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.BR;

public class ContentLoadingBinding extends WebContentLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts table covers all 7 slots. setIncludes places layout_loading_white
        // inside the view at slot 1 (loadingFrame), and that include's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_loading_white"}, new int[] {2}, new int[] {R.layout.layout_loading_white});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 6, after slot 0 (root), slot 1 (loadingFrame) and slot 2 (the
        // included binding).
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout loadingFrame;
    private long dirtyFlags;

    public ContentLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContentLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the included binding, is tracked as local
        // field 0. Slot 4 becomes the icon, 2 the animation binding, 3 the container, 5 the title
        // text and 6 the WebView.
        super(bindingComponent, root, 1, (ImageView)bindings[4], (AnimationBinding)bindings[2], (carbon.widget.ConstraintLayout)bindings[3], (AppCompatTextView)bindings[5], (WebView)bindings[6]);
        this.dirtyFlags = -1L;
        // Registering the included binding here lets its field changes reach onFieldChange with
        // localFieldId 0.
        this.setContainedBinding(this.animation);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame = (FrameLayout)bindings[1];
        this.loadingFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only a change to BR.loading sets bit 1 and returns true, which tells the caller a rebind is
     * needed. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeAnimation(AnimationBinding binding, int fieldId) {
        if (fieldId == BR.loading) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding's own flags are clear, pending work in the included binding still
        // counts. For example, flags of 0 plus a dirty animation binding gives true.
        return this.animation.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, separate from bit 1 set by onChangeAnimation.
            // Either bit makes hasPendingBindings true.
            this.dirtyFlags = 2L;
        }

        // The included binding is invalidated before the rebind request, so that the
        // executeBindingsOn call in executeBindings finds it dirty too.
        this.animation.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAnimation((AnimationBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.animation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The flags are cleared first, then the included binding's pending bindings are run
        // through this parent.
        executeBindingsOn(this.animation);
    }
}
