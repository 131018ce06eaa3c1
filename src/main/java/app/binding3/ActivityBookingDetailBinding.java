/*
 * Gives typed, named access to the views of the activity_booking_detail layout, whose root must be
 * a ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up thirty-seven child views by resource id in a fixed order and passes them, with the
 * root, to the private constructor. Lookup stops at the first id that yields no view, and bind
 * then throws a NullPointerException naming that id, so no instance is ever built with a view
 * missing. Callers read the views through the final public fields and the root through getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

/**
 * Instances come only from bind, since the constructor is private. Each field is therefore set
 * exactly once, and every child field is non-null whenever an instance exists.
 */
public final class ActivityBookingDetailBinding implements ViewBinding {
    /**
     * The layout root itself, kept private and returned by getRoot; every field below was found
     * beneath it.
     */
    private final ConstraintLayout root;
    /**
     * Found under id first_button.
     */
    public final MaterialButton buttonReceipt;
    /**
     * Found under id second_button.
     */
    public final MaterialButton buttonViewDetail;
    /**
     * Found under id view5.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Found under id left_icon.
     */
    public final AppCompatImageView leftIcon;
    /**
     * Found under id right_icon.
     */
    public final AppCompatImageView rightIcon;
    /**
     * Found under id top_icon.
     */
    public final AppCompatImageView imageViewIconPhone;
    /**
     * Found under id animation_view; the layout must declare that view as a LottieAnimationView,
     * or the cast in bind fails.
     */
    public final LottieAnimationView animationViewStatus;
    /**
     * Found under id badge_icon.
     */
    public final AppCompatImageView ivIconDcPhone;
    /**
     * Found under id close_icon.
     */
    public final AppCompatImageView closeIcon;
    /**
     * Found under id footer_layout.
     */
    public final ConstraintLayout layoutBookingSummary;
    /**
     * Found under id header_layout.
     */
    public final ConstraintLayout layoutDcInfo;
    /**
     * Found under id body_layout.
     */
    public final ConstraintLayout layoutDriverInfo;
    /**
     * Found under id status_layout; it is one of the two plain LinearLayout fields.
     */
    public final LinearLayout layoutImageStatus;
    /**
     * Found under id detail_layout.
     */
    public final ConstraintLayout layoutPicStatus;
    /**
     * Found under id summary_layout.
     */
    public final ConstraintLayout layoutSenderInfo;
    /**
     * Found under id info_layout; it is the other plain LinearLayout field.
     */
    public final LinearLayout layoutTrackingNo;
    /**
     * Found under id tab_bar.
     */
    public final LinearLayoutCompat tabBar;
    /**
     * Found under id list_view.
     */
    public final RecyclerView recyclerListTracking;
    /**
     * Found under id second_list_view.
     */
    public final RecyclerView recyclerViewBookingSummary;
    /**
     * Found under id title_text.
     */
    public final AppCompatTextView textViewBookingNo;
    /**
     * Found under id subtitle_text.
     */
    public final AppCompatTextView subtitleText;
    /**
     * Found under id date_text.
     */
    public final TextView textViewDcName;
    /**
     * Found under id time_text.
     */
    public final TextView textViewDcPhone;
    /**
     * Found under id price_text.
     */
    public final AppCompatTextView textViewDriverName;
    /**
     * Found under id total_text.
     */
    public final AppCompatTextView textViewDriverPhone;
    /**
     * Found under id label_text.
     */
    public final TextView textViewPackageAmount;
    /**
     * Found under id value_text.
     */
    public final TextView textViewPicStatus;
    /**
     * Found under id note_text.
     */
    public final TextView textViewSenderInfo;
    /**
     * Found under id code_text.
     */
    public final TextView textViewTotalLabel;
    /**
     * Found under id amount_text.
     */
    public final TextView textViewTotalDue;
    /**
     * Found under id status_text.
     */
    public final AppCompatTextView textViewStatusDriver;
    /**
     * Found under id hint_text.
     */
    public final TextView hintText;
    /**
     * Found under id toolbar; this is the androidx.appcompat Toolbar, not the platform one.
     */
    public final Toolbar toolbar;
    /**
     * Found under id action_one.
     */
    public final AppCompatTextView actionOne;
    /**
     * Found under id action_two.
     */
    public final AppCompatTextView actionTwo;
    /**
     * Found under id action_three.
     */
    public final AppCompatTextView actionThree;
    /**
     * Found under id action_four.
     */
    public final AppCompatTextView actionFour;

    /**
     * Only bind calls this, and only with views it has already checked for null. Parameters are
     * matched to fields by position, and many share a type: seven ConstraintLayouts counting the
     * root, nine AppCompatTextViews and eight TextViews. Swapping two same-typed arguments would
     * still compile but wire the wrong view to a field, so the argument list in bind must stay in
     * exactly this order.
     */
    private ActivityBookingDetailBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, LinearLayout linearLayout, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, LinearLayout linearLayout2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView, TextView textView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, AppCompatTextView appCompatTextView5, TextView textView8, Toolbar toolbar, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // The root is the cast view that bind received, not a looked-up child.
        this.root = constraintLayout;
        this.buttonReceipt = materialButton;
        this.buttonViewDetail = materialButton2;
        // contentLayout takes constraintLayout2 because the first ConstraintLayout parameter is
        // the root. As a result, each ConstraintLayout parameter here is numbered one higher than
        // the matching local in bind; the view5 local constraintLayout arrives as
        // constraintLayout2.
        this.contentLayout = constraintLayout2;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.imageViewIconPhone = appCompatImageView3;
        this.animationViewStatus = lottieAnimationView;
        this.ivIconDcPhone = appCompatImageView4;
        this.closeIcon = appCompatImageView5;
        this.layoutBookingSummary = constraintLayout3;
        this.layoutDcInfo = constraintLayout4;
        this.layoutDriverInfo = constraintLayout5;
        this.layoutImageStatus = linearLayout;
        this.layoutPicStatus = constraintLayout6;
        this.layoutSenderInfo = constraintLayout7;
        this.layoutTrackingNo = linearLayout2;
        this.tabBar = linearLayoutCompat;
        this.recyclerListTracking = recyclerView;
        this.recyclerViewBookingSummary = recyclerView2;
        // The first AppCompatTextView comes from title_text and the second from subtitle_text. The
        // text fields follow the lookup order of bind one to one.
        this.textViewBookingNo = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.textViewDcName = textView;
        this.textViewDcPhone = textView2;
        this.textViewDriverName = appCompatTextView3;
        this.textViewDriverPhone = appCompatTextView4;
        this.textViewPackageAmount = textView3;
        this.textViewPicStatus = textView4;
        this.textViewSenderInfo = textView5;
        this.textViewTotalLabel = textView6;
        this.textViewTotalDue = textView7;
        this.textViewStatusDriver = appCompatTextView5;
        this.hintText = textView8;
        // The this. prefix is required because the parameter named toolbar shadows the field of
        // the same name.
        this.toolbar = toolbar;
        this.actionOne = appCompatTextView6;
        this.actionTwo = appCompatTextView7;
        this.actionThree = appCompatTextView8;
        this.actionFour = appCompatTextView9;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
     * own type without a cast. It returns the same object bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Builds the binding only if all thirty-seven required children of view are present. Before
     * each lookup, id is set to the id about to be searched, so when a lookup returns null the
     * nested ifs fall through with id still naming that view. For example, if both buttons are
     * found but nothing has id view5, id equals R.id.view5 and the exception message carries its
     * resource name. Each result is cast to its field's type, so a view of another class under a
     * matching id throws ClassCastException instead.
     */
    public static ActivityBookingDetailBinding bind(View view) {
        // Seeded with the first id so that a failure on the very first lookup is also reported
        // under the right name.
        int id = R.id.first_button;
        // findChildViewById returns null rather than throwing when nothing matches, and every null
        // check below relies on that.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.first_button);
        if (materialButton != null) {
            id = R.id.second_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.second_button);
            if (materialButton2 != null) {
                id = R.id.view5;
                // The ConstraintLayout under view5 becomes contentLayout; it is the first of the
                // six child ConstraintLayouts looked up.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view5);
                if (constraintLayout != null) {
                    id = R.id.left_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.left_icon);
                    if (appCompatImageView != null) {
                        id = R.id.right_icon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.right_icon);
                        if (appCompatImageView2 != null) {
                            id = R.id.top_icon;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.top_icon);
                            if (appCompatImageView3 != null) {
                                id = R.id.animation_view;
                                // If the layout declares some other view class for animation_view,
                                // this cast throws ClassCastException before the null check is
                                // reached.
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
                                if (lottieAnimationView != null) {
                                    id = R.id.badge_icon;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.badge_icon);
                                    if (appCompatImageView4 != null) {
                                        id = R.id.close_icon;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close_icon);
                                        if (appCompatImageView5 != null) {
                                            id = R.id.footer_layout;
                                            // footer_layout feeds layoutBookingSummary, and the
                                            // next six layout lookups feed layoutDcInfo through
                                            // layoutTrackingNo in the same order.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footer_layout);
                                            if (constraintLayout2 != null) {
                                                id = R.id.header_layout;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                                                if (constraintLayout3 != null) {
                                                    id = R.id.body_layout;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.body_layout);
                                                    if (constraintLayout4 != null) {
                                                        id = R.id.status_layout;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                                                        if (linearLayout != null) {
                                                            id = R.id.detail_layout;
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.detail_layout);
                                                            if (constraintLayout5 != null) {
                                                                id = R.id.summary_layout;
                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.summary_layout);
                                                                if (constraintLayout6 != null) {
                                                                    id = R.id.info_layout;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.id.tab_bar;
                                                                        // This one is a LinearLayoutCompat, unlike the two
                                                                        // plain LinearLayouts above, so the element with id
                                                                        // tab_bar must be of that class.
                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.tab_bar);
                                                                        if (linearLayoutCompat != null) {
                                                                            id = R.id.list_view;
                                                                            // list_view fills recyclerListTracking and
                                                                            // second_list_view fills recyclerViewBookingSummary.
                                                                            // The binding only holds the lists and sets no
                                                                            // adapter or layout manager on them.
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                                                                            if (recyclerView != null) {
                                                                                id = R.id.second_list_view;
                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.second_list_view);
                                                                                if (recyclerView2 != null) {
                                                                                    id = R.id.title_text;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                                                                    if (appCompatTextView != null) {
                                                                                        id = R.id.subtitle_text;
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            id = R.id.date_text;
                                                                                            // A TextView cast also accepts any subclass such as
                                                                                            // AppCompatTextView, whereas the AppCompatTextView
                                                                                            // casts in between need that class or a subclass.
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date_text);
                                                                                            if (textView != null) {
                                                                                                id = R.id.time_text;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.price_text;
                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.price_text);
                                                                                                    if (appCompatTextView3 != null) {
                                                                                                        id = R.id.total_text;
                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.total_text);
                                                                                                        if (appCompatTextView4 != null) {
                                                                                                            id = R.id.label_text;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.label_text);
                                                                                                            if (textView3 != null) {
                                                                                                                id = R.id.value_text;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.value_text);
                                                                                                                if (textView4 != null) {
                                                                                                                    id = R.id.note_text;
                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.note_text);
                                                                                                                    if (textView5 != null) {
                                                                                                                        id = R.id.code_text;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.code_text);
                                                                                                                        if (textView6 != null) {
                                                                                                                            id = R.id.amount_text;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.amount_text);
                                                                                                                            if (textView7 != null) {
                                                                                                                                id = R.id.status_text;
                                                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                                                                                                                if (appCompatTextView5 != null) {
                                                                                                                                    id = R.id.hint_text;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.hint_text);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = R.id.toolbar;
                                                                                                                                        // The toolbar is only looked up here; nothing in
                                                                                                                                        // this class configures it.
                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                        if (toolbar != null) {
                                                                                                                                            id = R.id.action_one;
                                                                                                                                            // The four action views are the last lookups, so a
                                                                                                                                            // missing one is reported only after every other
                                                                                                                                            // view was found.
                                                                                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.action_one);
                                                                                                                                            if (appCompatTextView6 != null) {
                                                                                                                                                id = R.id.action_two;
                                                                                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.action_two);
                                                                                                                                                if (appCompatTextView7 != null) {
                                                                                                                                                    id = R.id.action_three;
                                                                                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.action_three);
                                                                                                                                                    if (appCompatTextView8 != null) {
                                                                                                                                                        id = R.id.action_four;
                                                                                                                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.action_four);
                                                                                                                                                        if (appCompatTextView9 != null) {
                                                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                                                            // order, while the local numbering is shifted
                                                                                                                                                            // against it. For example, local constraintLayout2,
                                                                                                                                                            // from footer_layout, is passed as the constructor's
                                                                                                                                                            // constraintLayout3 and lands in
                                                                                                                                                            // layoutBookingSummary.
                                                                                                                                                            return new ActivityBookingDetailBinding((ConstraintLayout) view, materialButton, materialButton2, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationView, appCompatImageView4, appCompatImageView5, constraintLayout2, constraintLayout3, constraintLayout4, linearLayout, constraintLayout5, constraintLayout6, linearLayout2, linearLayoutCompat, recyclerView, recyclerView2, appCompatTextView, appCompatTextView2, textView, textView2, appCompatTextView3, appCompatTextView4, textView3, textView4, textView5, textView6, textView7, appCompatTextView5, textView8, toolbar, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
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
        // reached only when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false. The root is therefore created without layout params from any
     * parent and is attached nowhere, so the caller must place it itself.
     */
    public static ActivityBookingDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that LayoutInflater returns the layout root, which is
     * what bind needs, rather than viewGroup; a non-null viewGroup still supplies layout params.
     * When z is true the root is added to viewGroup afterwards, so viewGroup must then be non-null
     * or addView throws NullPointerException.
     */
    public static ActivityBookingDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflateViewToViewGroup = layoutInflater.inflate(R.layout.activity_booking_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflateViewToViewGroup);
        }
        // Binding runs after any addView, so a missing child still throws even though the root may
        // already sit inside viewGroup.
        return bind(inflateViewToViewGroup);
    }
}
