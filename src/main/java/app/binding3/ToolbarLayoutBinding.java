/*
 * Binds the R.layout.toolbar_actionbar layout, whose root is a RelativeLayout, to final public
 * fields, including a nested CardInputBinding for an included view. Both inflate overloads end in
 * bind, which looks up six ids in order. For the include, bind first finds the view and then calls
 * CardInputBinding.bind on it before continuing. The first missing id stops the sequence and
 * becomes the text of a NullPointerException.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding implements ViewBinding {
    private final RelativeLayout root;
    public final FrameLayout frameContainer;
    public final RelativeLayout bodyLayout;
    public final RecyclerView recyclerList;
    /**
     * Holds the binding that CardInputBinding.bind returned for the included view, not the view
     * itself.
     */
    public final CardInputBinding toolbarInclude;
    public final LinearLayout listLayout;
    public final Toolbar toolbar;

    /**
     * Parameter order follows the lookup order in bind rather than the field declarations. bind's
     * final call must match it position by position.
     */
    private ToolbarLayoutBinding(RelativeLayout root, LinearLayout listLayout, FrameLayout frameContainer, RecyclerView recyclerList, RelativeLayout bodyLayout, CardInputBinding toolbarInclude, Toolbar toolbar) {
        this.root = root;
        this.listLayout = listLayout;
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.bodyLayout = bodyLayout;
        this.toolbarInclude = toolbarInclude;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching, so the layout's root gets no layout params
     * built from a parent.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach true requires a non-null parent, because addView is called on it.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the RelativeLayout root itself, since it is cast at the end. Lookups search the
     * subtrees of its children.
     */
    public static ToolbarLayoutBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.body_layout;
            RelativeLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.toolbar_include;
            // Looked up as a plain View. Its children are bound separately by CardInputBinding, so
            // a missing include stops bind before that nested bind runs.
            View toolbarInclude = ViewBindings.findChildViewById(view, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            CardInputBinding toolbarBinding = CardInputBinding.bind(toolbarInclude);
            // This lookup runs after the nested bind, so it happens only if CardInputBinding.bind
            // returns normally.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ToolbarLayoutBinding((RelativeLayout) view, listLayout, frameContainer, recyclerList, bodyLayout, toolbarBinding, toolbar);
        }
        // Example: if recycler_list is absent, list_layout and frame_container were found and id
        // holds R.id.recycler_list. The message then carries its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
