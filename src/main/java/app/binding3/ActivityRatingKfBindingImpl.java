/*
 * Binds the rating screen's views to two variables, a RatingKFBundle and a RatingKFActivity. Each
 * setter stores its variable, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits and pushes only the affected values into the
 * views. The bundle supplies the profile image URL, the rating, the display name and the rating
 * count; the activity formats the count text and receives submit clicks through onItemClick.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.imageloader.ViewBindings;

import co.th.domain.entities.DisplayLanguageModel;

import com.google.android.material.imageview.ShapeableImageView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel;
import kerry.express.th.mobile.tracking.view.FullContentEditText;

import ui.listeners.ClickHandler;

import view.SvgRatingBar;

public class ActivityRatingKfBindingImpl extends RatingKFBinding implements ClickHandler.BillingActions {

    /**
     * Single listener for submitButton, built once in the constructor with this binding as its
     * callback target and id 1; attached during a full rebind.
     */
    private final View.OnClickListener clickListener;

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includeLayouts;

    /**
     * Maps view IDs to slots 6–16 of the bindings array; slots 0–5 are filled by mapBindings from
     * the views that carry binding tags.
     */
    private static final SparseIntArray viewIdMap;

    // Dirty bits: 0x1 bundle, 0x4 activity, 0x8 full rebind
    private long dirtyFlags;

    /**
     * Root ConstraintLayout taken from slot 0, kept so its binding tag can be cleared.
     */
    private final ConstraintLayout rootLayout10;

    static {
        includeLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.t_rating_rating, 7);
        viewIdMap.put(R.id.tvEmptyTitle, 8);
        viewIdMap.put(R.id.cvRatingButton, 9);
        viewIdMap.put(R.id.svgRatingKF, 10);
        viewIdMap.put(R.id.rvRatingList, 11);
        viewIdMap.put(R.id.tvEmptySubtitle, 12);
        viewIdMap.put(R.id.cvReasonBackground, 13);
        viewIdMap.put(R.id.cvBackground, 14);
        viewIdMap.put(R.id.etRatingNote, 15);
        viewIdMap.put(R.id.space_top, 16);
    }

    public ActivityRatingKfBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root and returns a 17-slot array, indexes 0 to 16, which the
        // private constructor unpacks by position.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17,
                ActivityRatingKfBindingImpl.includeLayouts, ActivityRatingKfBindingImpl.viewIdMap));
        return;
    }

    private ActivityRatingKfBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so the slot order must agree with
        // viewIdMap and the layout's tags or a ClassCastException follows.
        super(component, root, 0, (AppCompatButton) bindings[5],
                (FullContentEditText) bindings[15],
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[10],
                (ConstraintLayout) bindings[16],
                (CardView) bindings[9],
                (CardView) bindings[13],
                (SvgRatingBar) bindings[11],
                (RecyclerView) bindings[14],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12],
                (TextView) bindings[7], (Toolbar) bindings[6]);

        // Marks every bit dirty while construction is still running; invalidateAll below then
        // narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // tag after binding.
        this.submitButton.setTag(null);

        this.ratingImage.setTag(null);

        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.detailText.setTag(null);

        // Tags the root with this binding so the library can find the binding from the root view.
        setRootTag(root);

        this.clickListener = new ClickHandler(this, 1);

        // Schedules the first executeBindings, which attaches the click listener and fills the
        // texts even before any variable is set.
        invalidateAll();

        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 alone is enough, because it lies inside both the 0x9
            // and 0xD masks that executeBindings tests, so every view group refreshes.
            this.dirtyFlags = 8L;
        }
        requestRebind();
        return;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId and view are ignored; if no activity has been set, the click is dropped.
        RatingKFActivity activity = this.activity;
        if (activity != null) {
            activity.submitRating();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given 0 local fields), so no change
        // can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        // IDs 7, 10 and 9 select bundle, viewModel and activity; any other ID returns false,
        // telling the caller the variable does not belong here. A value of the wrong type throws
        // ClassCastException.
        if (7 == fieldId) {
            setBundle((RatingKFBundle) value);
        } else if (10 == fieldId) {
            setViewModel((RatingKFViewModel) value);
        } else {
            if (9 != fieldId) {
                return false;
            }
            setActivity((RatingKFActivity) value);
        }
        return true;
    }

    @Override
    public void setBundle(RatingKFBundle bundle) {
        // The field is written before the bit is set, so an executeBindings that sees 0x1 also
        // reads the new bundle.
        this.bundle = bundle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Uses property ID 7, the same ID setVariable maps to the bundle.
        notifyPropertyChanged(7);
        super.requestRebind();
        return;
    }

    @Override
    public void setActivity(RatingKFActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
        return;
    }

    @Override
    public void setViewModel(RatingKFViewModel viewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so this call by
        // itself changes no view.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatingKFBundle ratingKFBundle = this.bundle;
        RatingKFActivity ratingKFActivity = this.activity;
        boolean displayNameMissing = false;
        String displayNameText = null;
        String imageUrl;
        String ratingText;
        String valueDisplayed;
        boolean ratingMissing;
        String countText;
        // 0xD covers bundle (0x1), activity (0x4) and full rebind (0x8); the count text depends on
        // both variables, so a change to either one recomputes it.
        if ((0xDL & dirtyFlags) != 0L) {
            // 0x9 covers bundle and full rebind only: image, rating and name come from the bundle
            // alone, so a change to the activity alone skips them.
            if ((dirtyFlags & 0x9L) != 0L) {
                Double rating;
                DisplayLanguageModel displayName;
                if (ratingKFBundle != null) {
                    imageUrl = ratingKFBundle.getProfileImage();
                    rating = ratingKFBundle.getRating();
                    displayName = ratingKFBundle.getName();
                } else {
                    imageUrl = null;
                    rating = null;
                    displayName = null;
                }
                if (rating != null) {
                    // Double.toString gives, for example, 4.5 → "4.5" and 4.0 → "4.0".
                    ratingText = rating.toString();
                } else {
                    ratingText = null;
                }
                if (displayName != null) {
                    valueDisplayed = displayName.getValueDisplayed();
                } else {
                    valueDisplayed = null;
                }
                // These flags drive the fallbacks further down: a null rating becomes "0.0" and a
                // null name an empty string.
                ratingMissing = ratingText == null;
                displayNameMissing = valueDisplayed == null;
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (ratingMissing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (displayNameMissing) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                imageUrl = null;
                ratingText = null;
                valueDisplayed = null;
                ratingMissing = false;
            }
            Integer count;
            // The count is read even when only the activity changed, because formatCountText needs
            // it; a null bundle passes null to it.
            if (ratingKFBundle != null) {
                count = ratingKFBundle.getRatingCount();
            } else {
                count = null;
            }
            // Without an activity the detail text becomes null, even if the bundle holds a count.
            if (ratingKFActivity != null) {
                countText = ratingKFActivity.formatCountText(count);
            } else {
                countText = null;
            }
        } else {
            countText = null;
            imageUrl = null;
            ratingText = null;
            valueDisplayed = null;
            ratingMissing = false;
        }
        // Example: a bundle whose rating and name are both null gives subtitle "0.0" and title ""
        // instead of null text.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (displayNameMissing) {
                displayNameText = "";
            } else {
                displayNameText = valueDisplayed;
            }
            if (ratingMissing) {
                ratingText = "0.0";
            }
        } else {
            ratingText = null;
        }
        // The listener is attached only on a full rebind; a change to the bundle or the activity
        // leaves it in place.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            ShapeableImageView shapeableImageView = this.ratingImage;
            // Passes the URL, which may be null, a circle placeholder drawable resolved from the
            // view's context, and true to the shared image loader.
            ViewBindings.loadImage(shapeableImageView, imageUrl,
                    AppCompatResources.getDrawable(shapeableImageView.getContext(),
                            R.drawable.ic_circle_placeholder),
                    true);
            TextViewBindingAdapter.setText(this.titleText, displayNameText);
            TextViewBindingAdapter.setText(this.subtitleText, ratingText);
        }
        // Uses the same 0xD mask that computed countText, so the detail text refreshes whenever
        // its inputs may have changed.
        if ((dirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, countText);
        }

        return;
    }

}
