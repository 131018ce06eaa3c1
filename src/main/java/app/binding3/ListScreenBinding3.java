/*
 * Binds a screen whose root is a ConstraintLayout to typed references for its toolbar, recycler
 * view, three text views, several container layouts and two included sections. bind looks up
 * sixteen children by id in a fixed order. It wraps each of the two included roots in its own
 * LinearRootBinding as soon as that root is found. The screen binding is built only once every
 * lookup succeeds; otherwise bind throws, naming the first missing id. Both inflate overloads
 * inflate the layout unattached, add it to a parent when asked, and finish in bind.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding3 implements ViewBinding
{
    @NonNull
    public final ConstraintLayout actionsLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Binding for an included section, built by LinearRootBinding.bind from the child found by id
     * rather than holding the raw view.
     */
    @NonNull
    public final LinearRootBinding includedHeader;

    /**
     * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootFrame;

    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * A second instance of the same included binding type, bound from a different child id than
     * includedHeader.
     */
    @NonNull
    public final LinearRootBinding includedFooter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order differs from both the field order and bind's lookup order:
     * fragmentContainer comes before emptyLayout here, but the fields declare emptyLayout first.
     * The call in bind must pass its arguments in exactly this sequence.
     */
    private ListScreenBinding3(@NonNull final ConstraintLayout rootFrame,
            @NonNull final ConstraintLayout actionsLayout, @NonNull final LinearLayout contentLayout,
            @NonNull final FrameLayout fragmentContainer, @NonNull final ConstraintLayout emptyLayout,
            @NonNull final ConstraintLayout infoLayout, @NonNull final ConstraintLayout sectionLayout,
            @NonNull final LinearLayout headerLayout, @NonNull final LinearLayout footerLayout,
            @NonNull final ConstraintLayout statusLayout, @NonNull final LinearRootBinding includedHeader,
            @NonNull final RecyclerView recyclerView, @NonNull final LinearRootBinding includedFooter,
            @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView versionText,
            @NonNull final Toolbar toolbar)
    {
        this.rootFrame = rootFrame;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.emptyLayout = emptyLayout;
        this.infoLayout = infoLayout;
        this.sectionLayout = sectionLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.statusLayout = statusLayout;
        this.includedHeader = includedHeader;
        this.recyclerView = recyclerView;
        this.includedFooter = includedFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.versionText = versionText;
        this.toolbar = toolbar;
    }

    /**
     * The lookups are nested, so the first null stops the chain. For example, if the status layout
     * is found but the included header is absent, id has just been set to 2131364108 and the
     * exception names that resource.
     */
    @NonNull
    public static ListScreenBinding3 bind(@NonNull final View view)
    {
        // id of the view looked up last, reported when it is missing
        int id = 2131362642;

        // The cast is unchecked: a child with this id but of another view type raises
        // ClassCastException, not the missing-view error.
        final ConstraintLayout actionsLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362642);

        if (actionsLayout != null)
        {
            id = 2131362693;

            final LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362693);

            if (contentLayout != null)
            {
                id = 2131362931;

                final FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, 2131362931);

                if (fragmentContainer != null)
                {
                    id = 2131363492;

                    final ConstraintLayout emptyLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363492);

                    if (emptyLayout != null)
                    {
                        id = 2131363514;

                        final ConstraintLayout infoLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363514);

                        if (infoLayout != null)
                        {
                            id = 2131363552;

                            final ConstraintLayout sectionLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363552);

                            if (sectionLayout != null)
                            {
                                id = 2131363637;

                                final LinearLayout headerLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363637);

                                if (headerLayout != null)
                                {
                                    id = 2131363638;

                                    final LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363638);

                                    if (footerLayout != null)
                                    {
                                        id = 2131363948;

                                        final ConstraintLayout statusLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363948);

                                        if (statusLayout != null)
                                        {
                                            id = 2131364108;

                                            // Found as a plain View because only the binding built
                                            // from it is kept, so a child of any type with this id
                                            // passes this check.
                                            final View includedHeader = ViewBindings.findChildViewById(view, 2131364108);

                                            if (includedHeader != null)
                                            {
                                                // Any exception from LinearRootBinding.bind
                                                // propagates out of this method before the remaining
                                                // lookups run.
                                                final LinearRootBinding includedHeaderBinding = LinearRootBinding.bind(includedHeader);
                                                // id moves on only after the included binding has
                                                // been built, so the error message still points at
                                                // the next lookup.
                                                id = 2131364288;

                                                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131364288);

                                                if (recyclerView != null)
                                                {
                                                    id = 2131364390;

                                                    // Found as a plain View in the same way as the
                                                    // header, then wrapped in a LinearRootBinding just
                                                    // below.
                                                    final View includedFooter = ViewBindings.findChildViewById(view, 2131364390);

                                                    if (includedFooter != null)
                                                    {
                                                        final LinearRootBinding includedFooterBinding = LinearRootBinding.bind(includedFooter);
                                                        id = 2131364634;

                                                        final TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131364634);

                                                        if (titleText != null)
                                                        {
                                                            id = 2131364635;

                                                            final TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131364635);

                                                            if (subtitleText != null)
                                                            {
                                                                id = 2131364899;

                                                                final TextView versionText = (TextView)ViewBindings.findChildViewById(view, 2131364899);

                                                                if (versionText != null)
                                                                {
                                                                    id = 2131365049;

                                                                    final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131365049);

                                                                    if (toolbar != null)
                                                                    {
                                                                        // The root view itself is cast to ConstraintLayout,
                                                                        // so bind must receive the screen's top-level view.
                                                                        return new ListScreenBinding3((ConstraintLayout)view, actionsLayout,
                                                                                contentLayout, fragmentContainer, emptyLayout, infoLayout,
                                                                                sectionLayout, headerLayout, footerLayout, statusLayout,
                                                                                includedHeaderBinding, recyclerView, includedFooterBinding,
                                                                                titleText, subtitleText, versionText, toolbar);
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
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any of the sixteen lookups returned null; getResourceName converts the
        // id recorded last into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListScreenBinding3 inflate(@NonNull final LayoutInflater inflater)
    {
        // Passes no parent, so the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding3 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // With attachToRoot false, the inflater returns the screen root itself, which bind
        // expects; parent is used only to build layout params.
        final View root = inflater.inflate(2131558521, parent, false);

        if (attachToParent)
        {
            // A parent must be supplied whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootFrame;
    }
}
