/*
 * Binds a header layout of one icon and four text views. The public constructor has mapBindings
 * collect the views into an array by index, and the private constructor casts each slot into the
 * matching field of HeaderBindingBase. A dirty flag tracks whether a rebind is pending. No
 * variables or observable fields are handled, so executeBindings only clears that flag.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class HeaderBinding extends HeaderBindingBase {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is left for the
	 * root view, which is why the highest index, 5, gives an array size of 6 below.
	 */
	private static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.header_icon_image, 1);
		viewIndexes.put(R.id.action_text, 2);
		viewIndexes.put(R.id.header_subtitle_text, 3);
		viewIndexes.put(R.id.detail_text, 4);
		viewIndexes.put(R.id.header_title_text, 5);
	}
	private final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so hasPendingBindings reports true until the first executeBindings sets it to
	 * 0.
	 */
	private long dirtyFlags = -1;

	public HeaderBinding(DataBindingComponent bindingComponent, View contentView) {
		this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 6, includedLayouts, viewIndexes));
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	private HeaderBinding(DataBindingComponent bindingComponent, View contentView, Object[] objs) {
		super(bindingComponent, contentView, 0
			, (AppCompatImageView) objs[1]
			, (AppCompatTextView) objs[5]
			, (AppCompatTextView) objs[3]
			, (AppCompatTextView) objs[4]
			, (AppCompatTextView) objs[2]
			);
		this.rootLayout = (ConstraintLayout) objs[0];
		this.rootLayout.setTag(null);
		this.setRootTag(contentView);
		this.invalidateAll();
	}
}
