/*
 * Binds a list item layout whose views are looked up by ID. The public constructor asks
 * mapBindings for a 40-slot array, and the private constructor casts each slot to the view type of
 * its field in ListItemBindingBase and keeps the root. The dirty flag records whether a rebind is
 * pending. The binding has no variables and observes no fields, so a rebind only resets the flag.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;


public class ListItemBinding extends ListItemBindingBase {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slots 1 to 39 are keyed by view ID and slot 0 holds the root, so the array passed to the
	 * private constructor has 40 entries, one more than the highest index.
	 */
	private static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.header_layout, 1);
		viewIndexes.put(R.id.icon_image, 2);
		viewIndexes.put(R.id.footer_layout, 3);
		viewIndexes.put(R.id.cover_image, 4);
		viewIndexes.put(R.id.category_text, 5);
		viewIndexes.put(R.id.actions_layout, 6);
		viewIndexes.put(R.id.arrow_image, 7);
		viewIndexes.put(R.id.detail_text, 8);
		viewIndexes.put(R.id.price_text, 9);
		viewIndexes.put(R.id.footer_text, 10);
		viewIndexes.put(R.id.title_text, 11);
		viewIndexes.put(R.id.close_image, 12);
		viewIndexes.put(R.id.tag_text, 13);
		viewIndexes.put(R.id.link_text, 14);
		viewIndexes.put(R.id.note_text, 15);
		viewIndexes.put(R.id.root_layout, 16);
		viewIndexes.put(R.id.guideline_left, 17);
		viewIndexes.put(R.id.guideline_right, 18);
		viewIndexes.put(R.id.guideline_top, 19);
		viewIndexes.put(R.id.guideline_bottom, 20);
		viewIndexes.put(R.id.guideline_center, 21);
		viewIndexes.put(R.id.guideline_middle, 22);
		viewIndexes.put(R.id.content_card, 23);
		viewIndexes.put(R.id.author_text, 24);
		viewIndexes.put(R.id.more_image, 25);
		viewIndexes.put(R.id.status_text, 26);
		viewIndexes.put(R.id.play_image, 27);
		viewIndexes.put(R.id.location_text, 28);
		viewIndexes.put(R.id.menu_image, 29);
		viewIndexes.put(R.id.time_text, 30);
		viewIndexes.put(R.id.favorite_image, 31);
		viewIndexes.put(R.id.count_text, 32);
		viewIndexes.put(R.id.share_image, 33);
		viewIndexes.put(R.id.duration_text, 34);
		viewIndexes.put(R.id.description_text, 35);
		viewIndexes.put(R.id.caption_text, 36);
		viewIndexes.put(R.id.subtitle_text, 37);
		viewIndexes.put(R.id.date_text, 38);
		viewIndexes.put(R.id.badge_image, 39);
	}
	private final ConstraintLayout rootLayout4;
	/**
	 * -1 means dirty from construction; invalidateAll sets 1 and executeBindings sets 0, all
	 * inside synchronized blocks, so hasPendingBindings sees a consistent value whichever thread
	 * calls it.
	 */
	private long dirtyFlags = -1;

	public ListItemBinding(DataBindingComponent bindingComponent, View contentView) {
		this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 40, includedLayouts, viewIndexes));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variable ID and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no local fields are observed; the constructor passes a local field
		// count of 0.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	private ListItemBinding(DataBindingComponent bindingComponent, View contentView, Object[] objs) {
		// Each cast must match the view's real class, or a ClassCastException is thrown here. Slot
		// order follows the base constructor's parameter list, not index order: iconImage comes
		// from slot 2, and the first five guidelines come from slots 17 to 21.
		super(bindingComponent, contentView, 0
			, (ImageView) objs[2]
			, (Guideline) objs[17]
			, (Guideline) objs[18]
			, (Guideline) objs[19]
			, (Guideline) objs[20]
			, (Guideline) objs[21]
			, (AppCompatImageView) objs[4]
			, (AppCompatImageView) objs[39]
			, (AppCompatImageView) objs[7]
			, (AppCompatImageView) objs[33]
			, (AppCompatImageView) objs[31]
			, (AppCompatImageView) objs[25]
			, (AppCompatImageView) objs[12]
			, (AppCompatImageView) objs[27]
			, (AppCompatImageView) objs[29]
			, (CardView) objs[23]
			, (LinearLayoutCompat) objs[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) objs[16]
			, (androidx.constraintlayout.widget.ConstraintLayout) objs[3]
			, (Guideline) objs[22]
			, (ConstraintLayout) objs[1]
			, (AppCompatTextView) objs[11]
			, (AppCompatTextView) objs[37]
			, (AppCompatTextView) objs[38]
			, (AppCompatTextView) objs[9]
			, (AppCompatTextView) objs[8]
			, (AppCompatTextView) objs[24]
			, (AppCompatTextView) objs[36]
			, (AppCompatTextView) objs[35]
			, (AppCompatTextView) objs[34]
			, (AppCompatTextView) objs[32]
			, (AppCompatTextView) objs[26]
			, (AppCompatTextView) objs[13]
			, (AppCompatTextView) objs[28]
			, (AppCompatTextView) objs[30]
			, (AppCompatTextView) objs[5]
			, (AppCompatTextView) objs[14]
			, (AppCompatTextView) objs[15]
			, (AppCompatTextView) objs[10]
			);
		// Slot 0 is the root of contentView and is cast to the ConstraintLayout imported in this
		// file, not the androidx one, so it is distinct from the base class rootLayout, which
		// comes from slot 16.
		this.rootLayout4 = (ConstraintLayout) objs[0];
		// Clearing the root's tag and then calling setRootTag ties this binding to contentView.
		// invalidateAll comes last, after every field is assigned, to mark the binding dirty and
		// request the first rebind.
		this.rootLayout4.setTag(null);
		this.setRootTag(contentView);
		this.invalidateAll();
	}
}
