/*
 * Binds the views of one inflated layout, whose root is a LinearLayout, to typed public fields.
 * inflate creates the layout from its resource under an optional parent and passes the new root to
 * bind; bind can also be called on a root the caller already has. bind resolves forty-six child
 * views by ID, one after another in ascending ID order, and throws at the first one it cannot
 * find, so any returned binding has every field set. The private constructor only stores what bind
 * found, and getRoot returns the root bind was given. No state is shared between instances.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Holds strong references to the root and forty-six descendants for as long as an instance is
 * reachable. Unlike CouponStatusBinding, it has no inflate overload without a parent, so callers
 * that want a detached view pass null and false.
 */
public final class TrackingItemBinding2 implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout there; private, so it is reached only
     * through getRoot.
     */
    private final LinearLayout rootLayout;
    /**
     * Every public field below is non-null on any instance, because bind throws before
     * construction if any lookup returns null; readers need no null checks.
     */
    public final Button firstButton;
    /**
     * Written with its fully qualified name because its simple name would clash with the imported
     * android.widget.Button. bind casts to this class, so the layout must use it, or a subclass,
     * for this ID.
     */
    public final carbon.widget.Button carbonButton;
    public final Button secondButton;
    /**
     * topContainer, bottomContainer and contentContainer are all ConstraintLayouts, and bind tells
     * them apart only by ID, so swapping two of those IDs would compile and run but attach each
     * field to the wrong container.
     */
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    /**
     * The seventeen thumbnails are numbered by the order in which bind looks them up: thumbnail1
     * has the lowest of their IDs and thumbnail17 the highest.
     */
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;
    public final ImageView thumbnail3;
    public final ImageView thumbnail4;
    public final ImageView thumbnail5;
    public final ImageView thumbnail6;
    public final ImageView thumbnail7;
    public final ImageView thumbnail8;
    public final ImageView thumbnail9;
    public final ImageView thumbnail10;
    public final ImageView thumbnail11;
    public final ImageView thumbnail12;
    public final ImageView thumbnail13;
    public final ImageView thumbnail14;
    public final ImageView thumbnail15;
    public final ImageView thumbnail16;
    public final ImageView thumbnail17;
    /**
     * Typed as plain View, so any view class in the layout satisfies this field, provided the ID
     * exists.
     */
    public final View divider;
    public final LinearLayout headerRow;
    public final LinearLayout footerRow;
    public final LinearLayout actionRow;
    public final ConstraintLayout contentContainer;
    public final RelativeLayout overlayLayout;
    /**
     * As with the three rows above, the three section layouts share a type, so only the IDs used
     * in bind decide which field receives which section.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    /**
     * Only a reference; this class sets no adapter or layout manager on it, so whoever holds the
     * binding has to configure the list before it can show items.
     */
    public final RecyclerView itemList;
    /**
     * Two SkeletonLayout containers; the binding only stores them and does nothing with their
     * placeholder state, which is left to the code that holds the binding.
     */
    public final SkeletonLayout skeletonPrimary;
    public final SkeletonLayout skeletonSecondary;
    /**
     * The twelve labels follow the same numbering as the thumbnails: label1 is the TextView with
     * the lowest of their IDs and label12 the one with the highest.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;

    /**
     * Stores all forty-seven arguments without checks; bind is its only caller and has already
     * proved each one non-null. Many neighbouring parameters share a type, so the argument order
     * at the call in bind must match this list exactly, or fields are silently bound to the wrong
     * views.
     */
    private TrackingItemBinding2(LinearLayout rootLayout, Button firstButton,
            carbon.widget.Button carbonButton, Button secondButton, ConstraintLayout topContainer,
            ConstraintLayout bottomContainer, ImageView thumbnail1, ImageView thumbnail2,
            ImageView thumbnail3, ImageView thumbnail4, ImageView thumbnail5, ImageView thumbnail6,
            ImageView thumbnail7, ImageView thumbnail8, ImageView thumbnail9, ImageView thumbnail10,
            ImageView thumbnail11, ImageView thumbnail12, ImageView thumbnail13, ImageView thumbnail14,
            ImageView thumbnail15, ImageView thumbnail16, ImageView thumbnail17, View divider,
            LinearLayout headerRow, LinearLayout footerRow, LinearLayout actionRow,
            ConstraintLayout contentContainer, RelativeLayout overlayLayout, LinearLayout sectionOne,
            LinearLayout sectionTwo, LinearLayout sectionThree, RecyclerView itemList,
            SkeletonLayout skeletonPrimary, SkeletonLayout skeletonSecondary, TextView label1,
            TextView label2, TextView label3, TextView label4, TextView label5,
            TextView label6, TextView label7, TextView label8, TextView label9,
            TextView label10, TextView label11, TextView label12) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.carbonButton = carbonButton;
        this.secondButton = secondButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        // Example of a silent mix-up: if bind passed thumbnail2 where thumbnail1 belongs, the code
        // would still compile and run, but thumbnail1 would point at the second image and the
        // other way round.
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
        this.thumbnail5 = thumbnail5;
        this.thumbnail6 = thumbnail6;
        this.thumbnail7 = thumbnail7;
        this.thumbnail8 = thumbnail8;
        this.thumbnail9 = thumbnail9;
        this.thumbnail10 = thumbnail10;
        this.thumbnail11 = thumbnail11;
        this.thumbnail12 = thumbnail12;
        this.thumbnail13 = thumbnail13;
        this.thumbnail14 = thumbnail14;
        this.thumbnail15 = thumbnail15;
        this.thumbnail16 = thumbnail16;
        this.thumbnail17 = thumbnail17;
        this.divider = divider;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.contentContainer = contentContainer;
        this.overlayLayout = overlayLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.itemList = itemList;
        this.skeletonPrimary = skeletonPrimary;
        this.skeletonSecondary = skeletonSecondary;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
    }

    /**
     * Looks up each required descendant of view by ID, casts it to its field's type and returns a
     * binding only if all forty-six are present. Failure is all or nothing: the views already
     * found are discarded, and the first missing ID ends the search with a NullPointerException. A
     * found view of the wrong class throws ClassCastException from its cast instead.
     */
    public static TrackingItemBinding2 bind(View view) {
        // Holds the ID of the lookup in progress, so the throw at the end can name the view that
        // failed; it is always set before being read.
        int id;
        id = 2131362231;
        // findChildViewById searches the children of view and their subtrees, not view itself.
        // When view has no children to search, this first lookup returns null and control goes
        // straight to the throw with id still 2131362231.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131362231);
        if (firstButton != null) {
            // Each step sets id before its lookup; if it were set after, a null here would be
            // reported under the previous ID, 2131362231, instead of this one.
            id = 2131362417;
            // If the layout puts a different class under this ID, the cast throws
            // ClassCastException here rather than reaching the NullPointerException at the end.
            carbon.widget.Button carbonButton = (carbon.widget.Button) ViewBindings.findChildViewById(view, 2131362417);
            if (carbonButton != null) {
                id = 2131362429;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131362429);
                if (secondButton != null) {
                    id = 2131362638;
                    // A null result casts without error, so the cast never masks a missing view;
                    // only the check on the next line detects absence.
                    ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362638);
                    if (topContainer != null) {
                        id = 2131362684;
                        ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362684);
                        if (bottomContainer != null) {
                            id = 2131363051;
                            // Seventeen ImageView lookups follow, each nested one level deeper. A
                            // null at any of them skips every remaining lookup, including those
                            // for the rows, sections, list, skeletons and labels.
                            ImageView thumbnail1 = (ImageView) ViewBindings.findChildViewById(view, 2131363051);
                            if (thumbnail1 != null) {
                                id = 2131363052;
                                ImageView thumbnail2 = (ImageView) ViewBindings.findChildViewById(view, 2131363052);
                                if (thumbnail2 != null) {
                                    id = 2131363053;
                                    ImageView thumbnail3 = (ImageView) ViewBindings.findChildViewById(view, 2131363053);
                                    if (thumbnail3 != null) {
                                        id = 2131363080;
                                        ImageView thumbnail4 = (ImageView) ViewBindings.findChildViewById(view, 2131363080);
                                        if (thumbnail4 != null) {
                                            id = 2131363081;
                                            ImageView thumbnail5 = (ImageView) ViewBindings.findChildViewById(view, 2131363081);
                                            if (thumbnail5 != null) {
                                                id = 2131363101;
                                                ImageView thumbnail6 = (ImageView) ViewBindings.findChildViewById(view, 2131363101);
                                                if (thumbnail6 != null) {
                                                    id = 2131363105;
                                                    ImageView thumbnail7 = (ImageView) ViewBindings.findChildViewById(view, 2131363105);
                                                    if (thumbnail7 != null) {
                                                        id = 2131363123;
                                                        // Worked case: if thumbnail8 is absent, id holds
                                                        // 2131363123 when its check fails, control leaves
                                                        // every enclosing block, and the message names that
                                                        // ID's resource entry. thumbnail9 and every later
                                                        // view are never searched.
                                                        ImageView thumbnail8 = (ImageView) ViewBindings.findChildViewById(view, 2131363123);
                                                        if (thumbnail8 != null) {
                                                            id = 2131363124;
                                                            ImageView thumbnail9 = (ImageView) ViewBindings.findChildViewById(view, 2131363124);
                                                            if (thumbnail9 != null) {
                                                                id = 2131363125;
                                                                ImageView thumbnail10 = (ImageView) ViewBindings.findChildViewById(view, 2131363125);
                                                                if (thumbnail10 != null) {
                                                                    id = 2131363126;
                                                                    ImageView thumbnail11 = (ImageView) ViewBindings.findChildViewById(view, 2131363126);
                                                                    if (thumbnail11 != null) {
                                                                        id = 2131363127;
                                                                        ImageView thumbnail12 = (ImageView) ViewBindings.findChildViewById(view, 2131363127);
                                                                        if (thumbnail12 != null) {
                                                                            id = 2131363137;
                                                                            ImageView thumbnail13 = (ImageView) ViewBindings.findChildViewById(view, 2131363137);
                                                                            if (thumbnail13 != null) {
                                                                                id = 2131363138;
                                                                                ImageView thumbnail14 = (ImageView) ViewBindings.findChildViewById(view, 2131363138);
                                                                                if (thumbnail14 != null) {
                                                                                    id = 2131363139;
                                                                                    ImageView thumbnail15 = (ImageView) ViewBindings.findChildViewById(view, 2131363139);
                                                                                    if (thumbnail15 != null) {
                                                                                        id = 2131363140;
                                                                                        ImageView thumbnail16 = (ImageView) ViewBindings.findChildViewById(view, 2131363140);
                                                                                        if (thumbnail16 != null) {
                                                                                            id = 2131363369;
                                                                                            ImageView thumbnail17 = (ImageView) ViewBindings.findChildViewById(view, 2131363369);
                                                                                            if (thumbnail17 != null) {
                                                                                                id = 2131363624;
                                                                                                // No cast is needed here because the target type is
                                                                                                // View; a null still breaks the chain like every
                                                                                                // other step.
                                                                                                View divider = ViewBindings.findChildViewById(view, 2131363624);
                                                                                                if (divider != null) {
                                                                                                    id = 2131363670;
                                                                                                    // headerRow, footerRow and actionRow use IDs
                                                                                                    // 2131363670, 2131363671 and 2131363677. Each must
                                                                                                    // be a LinearLayout, or its cast throws before its
                                                                                                    // null check runs.
                                                                                                    LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131363670);
                                                                                                    if (headerRow != null) {
                                                                                                        id = 2131363671;
                                                                                                        LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131363671);
                                                                                                        if (footerRow != null) {
                                                                                                            id = 2131363677;
                                                                                                            LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131363677);
                                                                                                            if (actionRow != null) {
                                                                                                                id = 2131363896;
                                                                                                                // Cast to ConstraintLayout, so the layout must
                                                                                                                // declare that class or a subclass for this ID, just
                                                                                                                // as for topContainer and bottomContainer.
                                                                                                                ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363896);
                                                                                                                if (contentContainer != null) {
                                                                                                                    id = 2131363923;
                                                                                                                    RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363923);
                                                                                                                    if (overlayLayout != null) {
                                                                                                                        id = 2131363930;
                                                                                                                        LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131363930);
                                                                                                                        if (sectionOne != null) {
                                                                                                                            id = 2131363934;
                                                                                                                            LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131363934);
                                                                                                                            if (sectionTwo != null) {
                                                                                                                                id = 2131363951;
                                                                                                                                LinearLayout sectionThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131363951);
                                                                                                                                if (sectionThree != null) {
                                                                                                                                    id = 2131364308;
                                                                                                                                    RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131364308);
                                                                                                                                    if (itemList != null) {
                                                                                                                                        id = 2131364468;
                                                                                                                                        // Both skeleton lookups cast directly to
                                                                                                                                        // SkeletonLayout, so the layout must declare that
                                                                                                                                        // class under 2131364468 and 2131364469.
                                                                                                                                        SkeletonLayout skeletonPrimary = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364468);
                                                                                                                                        if (skeletonPrimary != null) {
                                                                                                                                            id = 2131364469;
                                                                                                                                            SkeletonLayout skeletonSecondary = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364469);
                                                                                                                                            if (skeletonSecondary != null) {
                                                                                                                                                id = 2131364775;
                                                                                                                                                // Twelve TextView lookups close the chain, so a
                                                                                                                                                // missing label is reported only after all
                                                                                                                                                // thirty-four earlier views have been found.
                                                                                                                                                TextView label1 = (TextView) ViewBindings.findChildViewById(view, 2131364775);
                                                                                                                                                if (label1 != null) {
                                                                                                                                                    id = 2131364777;
                                                                                                                                                    TextView label2 = (TextView) ViewBindings.findChildViewById(view, 2131364777);
                                                                                                                                                    if (label2 != null) {
                                                                                                                                                        id = 2131364891;
                                                                                                                                                        TextView label3 = (TextView) ViewBindings.findChildViewById(view, 2131364891);
                                                                                                                                                        if (label3 != null) {
                                                                                                                                                            id = 2131365416;
                                                                                                                                                            TextView label4 = (TextView) ViewBindings.findChildViewById(view, 2131365416);
                                                                                                                                                            if (label4 != null) {
                                                                                                                                                                id = 2131365419;
                                                                                                                                                                TextView label5 = (TextView) ViewBindings.findChildViewById(view, 2131365419);
                                                                                                                                                                if (label5 != null) {
                                                                                                                                                                    id = 2131365609;
                                                                                                                                                                    TextView label6 = (TextView) ViewBindings.findChildViewById(view, 2131365609);
                                                                                                                                                                    if (label6 != null) {
                                                                                                                                                                        id = 2131365670;
                                                                                                                                                                        TextView label7 = (TextView) ViewBindings.findChildViewById(view, 2131365670);
                                                                                                                                                                        if (label7 != null) {
                                                                                                                                                                            id = 2131365706;
                                                                                                                                                                            TextView label8 = (TextView) ViewBindings.findChildViewById(view, 2131365706);
                                                                                                                                                                            if (label8 != null) {
                                                                                                                                                                                id = 2131365712;
                                                                                                                                                                                TextView label9 = (TextView) ViewBindings.findChildViewById(view, 2131365712);
                                                                                                                                                                                if (label9 != null) {
                                                                                                                                                                                    id = 2131365718;
                                                                                                                                                                                    TextView label10 = (TextView) ViewBindings.findChildViewById(view, 2131365718);
                                                                                                                                                                                    if (label10 != null) {
                                                                                                                                                                                        id = 2131365742;
                                                                                                                                                                                        TextView label11 = (TextView) ViewBindings.findChildViewById(view, 2131365742);
                                                                                                                                                                                        if (label11 != null) {
                                                                                                                                                                                            id = 2131365744;
                                                                                                                                                                                            // The final lookup; only if it succeeds does bind
                                                                                                                                                                                            // construct anything, so a partly filled binding
                                                                                                                                                                                            // never exists.
                                                                                                                                                                                            TextView label12 = (TextView) ViewBindings.findChildViewById(view, 2131365744);
                                                                                                                                                                                            if (label12 != null) {
                                                                                                                                                                                                // Reached only when all forty-six lookups returned
                                                                                                                                                                                                // non-null. The root cast is the last check, so a
                                                                                                                                                                                                // layout whose root is not a LinearLayout passes
                                                                                                                                                                                                // every child lookup and then fails here with
                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                return new TrackingItemBinding2((LinearLayout) view, firstButton, carbonButton, secondButton, topContainer, bottomContainer, thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5, thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10, thumbnail11, thumbnail12, thumbnail13, thumbnail14, thumbnail15, thumbnail16, thumbnail17, divider, headerRow, footerRow, actionRow, contentContainer, overlayLayout, sectionOne, sectionTwo, sectionThree, itemList, skeletonPrimary, skeletonSecondary, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12);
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
        // Every failed check falls through to here with id naming that step, and getResourceName
        // turns the integer into the resource's full name. For example, if only label12 were
        // missing, the message would end with the name for 2131365744.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Needs a parent argument even for a detached view: pass null with attachToParent false, since
     * attachToParent true calls addView on viewGroup.
     */
    public static TrackingItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new LinearLayout rather than
        // viewGroup. viewGroup is still passed so that the root's layout attributes become layout
        // params for that parent.
        View inflate = layoutInflater.inflate(2131559032, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, the exception is
            // thrown with the inflated view already added to viewGroup.
            viewGroup.addView(inflate);
        }
        // bind checks the freshly inflated tree, so every field of the result refers into this one
        // inflation.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same object that inflate created or bind received, typed as LinearLayout so
        // callers need no cast.
        return this.rootLayout;
    }
}
