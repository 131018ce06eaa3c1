/*
 * Concrete badge binding. setBadge and setVariable store the badge, mark bit 1 dirty and request a
 * rebind. executeBindings later clears the flags and copies the badge's title and description into
 * the two texts, and a null badge clears them. The icon is looked up but not written here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of app.binding2.BadgeBinding for layout/item_profile_badge_0: the badge's title
 * and description are written to their texts when it is bound.
 */
public class BadgeBindingImpl extends BadgeBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        // Slots 1 to 3 match the casts in the private constructor; slot 0 is the root, so
        // mapBindings is asked for 4.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.titleText, 2);
        viewIds.put(R.id.descriptionText, 3);
    }

    public BadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private BadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBadge(HandShakeProfileResponseModel.Badge badge) {
        this.mBadge = badge;
        synchronized (this) {
            // OR keeps any other pending bit; with one variable, this is simply bit 1.
            pendingFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the badge variable id, and a null value passes so the texts can be cleared;
        // any other id or type returns false and changes nothing.
        if (variableId == BR.badge && (variable == null || variable instanceof HandShakeProfileResponseModel.Badge)) {
            setBadge((HandShakeProfileResponseModel.Badge) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before mBadge is read, so a setBadge that arrives mid-bind sets them
        // again and schedules another pass rather than being lost.
        synchronized (this) {
            pendingFlags = 0L;
        }
        HandShakeProfileResponseModel.Badge badge = mBadge;
        titleText.setText(badge == null ? null : badge.getTitle());
        descriptionText.setText(badge == null ? null : badge.getDescription());
    }
}
