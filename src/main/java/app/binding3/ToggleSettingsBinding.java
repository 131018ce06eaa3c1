/*
 * Binds a settings screen rooted in a RelativeLayout that holds two ConstraintLayouts, a Material
 * switch, a title TextView and a Toolbar. inflate delegates to inflateWithParent with no parent.
 * inflateWithParent inflates R.layout.activity_settings_toggle_common, attaches it if asked, and
 * calls bind. bind finds each child by ID in a fixed order and throws a NullPointerException
 * naming the first one that is missing.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ToggleSettingsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.tvShipReturn and typed as a ConstraintLayout. The view under that ID must
     * be one, or the assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout primaryLayout;

    /**
     * Resolved from R.id.rlContainer.
     */
    public final ConstraintLayout secondaryLayout;

    public final SwitchMaterial switchView;

    public final TextView titleView;

    /**
     * Resolved from R.id.toolbarToggle, not from R.id.toolbar as in the other screen bindings
     * here.
     */
    public final Toolbar toolbar;

    private ToggleSettingsBinding(
            RelativeLayout rootView,
            ConstraintLayout primaryLayout,
            ConstraintLayout secondaryLayout,
            SwitchMaterial switchView,
            TextView titleView,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.switchView = switchView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Example: if only swToggle is missing, the first two lookups succeed and viewId is left at
     * R.id.swToggle. The exception message then ends with that resource's name, and tvTitle and
     * toolbarToggle are never searched.
     */
    public static ToggleSettingsBinding bind(View rootView) {
        int viewId = R.id.tvShipReturn;
        ConstraintLayout primaryLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (primaryLayout != null) {
            viewId = R.id.rlContainer;
            ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (secondaryLayout != null) {
                viewId = R.id.swToggle;
                SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, viewId);
                if (switchView != null) {
                    viewId = R.id.tvTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleView != null) {
                        viewId = R.id.toolbarToggle;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                        if (toolbar != null) {
                            return new ToggleSettingsBinding((RelativeLayout) rootView, primaryLayout, secondaryLayout, switchView, titleView, toolbar);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ToggleSettingsBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it with addView.
     */
    public static ToggleSettingsBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_toggle_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
