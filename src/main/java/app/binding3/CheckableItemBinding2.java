/*
 * Binds a row layout whose root is a RelativeLayout to typed references for its icon, title and
 * subtitle, two check boxes, left and right panels, a details layout, a divider and a FancyButton
 * action button. bind looks up each child by resource id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first id that was missing.
 * inflate inflates the row without attaching it, adds it to the parent itself when asked, and then
 * hands the root to bind, so both entry points yield the same fully populated object.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding2 implements ViewBinding
{
    /**
     * The view that bind received, cast to RelativeLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootItem;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FancyButton actionButton;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first;
     * the parameter order differs from bind's lookup order, so the call in bind must match these
     * positions.
     */
    private CheckableItemBinding2(@NonNull final RelativeLayout rootItem,
            @NonNull final LinearLayout detailsLayout, @NonNull final ImageView iconImage, @NonNull final FancyButton actionButton,
            @NonNull final CheckBox firstCheckBox, @NonNull final RelativeLayout leftPanel, @NonNull final View dividerView,
            @NonNull final CheckBox secondCheckBox, @NonNull final RelativeLayout rightPanel,
            @NonNull final TextView title, @NonNull final TextView subtitle)
    {
        this.rootItem = rootItem;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.leftPanel = leftPanel;
        this.dividerView = dividerView;
        this.secondCheckBox = secondCheckBox;
        this.rightPanel = rightPanel;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    /**
     * The lookups are nested, so the first null result skips all later lookups. For example, if
     * the action button and first check box are found but the second check box is not, id still
     * holds 2131362579 and the exception names that resource.
     */
    @NonNull
    public static CheckableItemBinding2 bind(@NonNull final View view)
    {
        // id of the view looked up last, reported when it is missing
        int id = 2131362425;
        // The cast is unchecked: a child with this id but of another view type raises
        // ClassCastException instead of the missing-view error below.
        final FancyButton actionButton = (FancyButton)ViewBindings.findChildViewById(view, 2131362425);

        if (actionButton != null)
        {
            id = 2131362578;

            final CheckBox firstCheckbox = (CheckBox)ViewBindings.findChildViewById(view, 2131362578);

            if (firstCheckbox != null)
            {
                id = 2131362579;
                final CheckBox secondCheckBox = (CheckBox)ViewBindings.findChildViewById(view, 2131362579);

                if (secondCheckBox != null)
                {
                    id = 2131363071;
                    final ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, 2131363071);

                    if (iconImageView != null)
                    {
                        id = 2131363433;
                        final LinearLayout detailsLayoutView = (LinearLayout)ViewBindings.findChildViewById(view, 2131363433);

                        if (detailsLayoutView != null)
                        {
                            id = 2131363864;

                            final RelativeLayout leftPanelLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131363864);

                            if (leftPanelLayout != null)
                            {
                                id = 2131363866;

                                final RelativeLayout rightPanelLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131363866);

                                if (rightPanelLayout != null)
                                {
                                    id = 2131364645;

                                    final TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, 2131364645);

                                    if (titleTextView != null)
                                    {
                                        id = 2131364646;

                                        final TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, 2131364646);

                                        if (subtitleTextView != null)
                                        {
                                            id = 2131365808;

                                            // The divider is kept as a plain View, so a child of
                                            // any type with this id is accepted.
                                            final View dividerViewWidget = ViewBindings.findChildViewById(view, 2131365808);

                                            if (dividerViewWidget != null)
                                            {
                                                // The root view itself is cast to RelativeLayout, so
                                                // bind must be given the row's top-level view, not
                                                // one of its children.
                                                return new CheckableItemBinding2((RelativeLayout)view, detailsLayoutView, iconImageView, actionButton,
                                                        firstCheckbox, leftPanelLayout, dividerViewWidget, secondCheckBox, rightPanelLayout,
                                                        titleTextView, subtitleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null; getResourceName turns the id recorded last
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent)
    {
        // With attachToRoot false, LayoutInflater returns the inflated row itself rather than the
        // parent, while still using parent to build layout params; bind needs that row as its
        // root.
        final View root = inflater.inflate(2131558783, parent, false);

        if (attachToParent)
        {
            // Callers that pass true must also pass a parent, since addView is called on it
            // directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        // Satisfies ViewBinding by returning the same view that bind was given.
        return rootItem;
    }
}
