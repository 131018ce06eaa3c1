/*
 * Shows adapter items in a popup window anchored to a view, in single-select, multi-select or
 * editable style. Selection is kept in selectedPositions, and setStyle swaps the default adapter
 * and reattaches the item listener. showAnimated and showImmediately store the anchor, show the
 * window and call update, which places the popup according to the mode. dismiss waits for a
 * content animation, while dismissNow closes at once.
 */
package app.ui.widget;

import kerry.express.th.mobile.tracking.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import carbon.widget.DropDown;
import carbon.widget.FrameLayout;
import carbon.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q3.g_2;
import q3.k_2;
import q3.m_2;
import q3.o_2;
import q3.p_2;

import y3.c_2;
import y3.d_2;

public class DropDownPopup<Type> extends PopupWindow {
	/**
	 * Item placed at position 0 in Editable style; it is matched by reference when it is removed
	 * and in the divider check.
	 */
	private Type customItem;
	private DropDown.Mode mode;
	private DropDown.Style style;
	private View anchorView;
	/**
	 * Reinstated when setAdapter gets null; setStyle replaces it.
	 */
	private d_2<?, Type> defaultAdapter;
	private RecyclerView.d_2<Type> itemListener;
	/**
	 * Selected positions in the order they were recorded. The same list object is handed to the
	 * multi-select adapter, so methods here refill it rather than replace it.
	 */
	private List<Integer> selectedPositions = new ArrayList<>();

	protected RecyclerView recyclerView;

	public DropDownPopup(Context context) {
		super(View.inflate(context, p_2.g, null));

		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		getContentView().setLayoutParams(params);

		recyclerView = getContentView().findViewById(o_2.s);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setOnKeyListener(this::handleKey);

		int backgroundColor = g_2.l(context, k_2.d);
		ColorDrawable backgroundDrawable = new ColorDrawable(backgroundColor);

		int dividerColor = g_2.l(context, k_2.f);
		ColorDrawable dividerDrawable = new ColorDrawable(dividerColor);
		Drawable[] drawables = {backgroundDrawable, dividerDrawable};
		LayerDrawable layerDrawable = new LayerDrawable(drawables);

		// isCustomItem is given to the divider decoration as a per-position check.
		int dividerHeight = context.getResources().getDimensionPixelSize(m_2.b);
		c_2 dividerItemDecoration = new c_2(layerDrawable, dividerHeight);
		dividerItemDecoration.k(this::isCustomItem);

		recyclerView.l(dividerItemDecoration);

		defaultAdapter = new DropDown.c_2<>();
		recyclerView.setAdapter(defaultAdapter);

		// With a background set, outside-touchable lets a tap outside close the popup; animation
		// style 0 turns off the window animation.
		int transparent = context.getResources().getColor(android.R.color.transparent);
		setBackgroundDrawable(new ColorDrawable(transparent));
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		setAnimationStyle(0);
	}

	private boolean handleKey(View view, int keyCode, KeyEvent keyEvent) {
		// Only key release counts, so Menu or Back dismisses once per press.
		if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
				dismiss();
				return true;
			}
		}
		return false;
	}

	private boolean isCustomItem(int i) {
		return getItemAdapter().getItem(i) == customItem;
	}

	public void dismissNow() {
		super.dismiss();
	}

	@Override
	public void dismiss() {
		// The window closes only when the content frame's animator ends, so it stays showing until
		// then.
		FrameLayout frameLayout = getContentView().findViewById(o_2.o);

		frameLayout.i(4).addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				DropDownPopup.super.dismiss();
			}
		});
	}

	public d_2<?, Type> getItemAdapter() {
		return (d_2<?, Type>)recyclerView.getAdapter();
	}

	public DropDown.Mode getMode() {
		return mode;
	}

	public int getSelectedPosition() {
		// -1 means no selection; otherwise this returns the first recorded position, which is not
		// necessarily the lowest.
		if (selectedPositions.isEmpty()) {
			return -1;
		}

		return selectedPositions.get(0);
	}

	public int[] getSelectedPositions() {
		int[] array = new int[selectedPositions.size()];

		for (int i = 0; i < selectedPositions.size(); i++) {
			array[i] = selectedPositions.get(i);
		}

		return array;
	}

	public Type getSelectedItem() {
		return selectedPositions.isEmpty() ? null : getItemAdapter().getItem(selectedPositions.get(0));
	}

	public List<Type> getSelectedItems() {
		List<Type> list = new ArrayList<>();
		for (int i : selectedPositions) {
			list.add(getItemAdapter().getItem(i));
		}
		return list;
	}

	public String getSelectedItemsText() {
		if (selectedPositions.isEmpty()) {
			return "";
		} else {
			StringBuilder string = new StringBuilder();
			// Sorting in place also reorders what getSelectedPosition and getSelectedPositions
			// return afterwards.
			Collections.sort(selectedPositions);
			for (int i : selectedPositions) {
				string.append(getItemAdapter().getItem(i).toString()).append(", ");
			}
			// Cuts the trailing ", "; e.g. C at 0 and A at 2 give "C, A".
			return string.substring(0, string.length() - 2);
		}
	}

	public DropDown.Style getStyle() {
		return style;
	}

	public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
    	if (adapter == null) {
			recyclerView.setAdapter(defaultAdapter);
		} else {
    		recyclerView.setAdapter(adapter);
		}
	}

	public void setCustomItem(Type customItem) {
		// get(0) runs unconditionally, so the list must not be empty; the old custom item is
		// removed only if it is still at position 0.
		if (getItemAdapter().e().get(0) == this.customItem) {
			getItemAdapter().e().remove(0);
			getItemAdapter().notifyItemRemoved(0);
		}

		// A new custom item is accepted only in Editable style and only when it is not already
		// listed; otherwise the field keeps its old value.
		if (!getItemAdapter().e().contains(customItem) && style == DropDown.Style.Editable) {
			this.customItem = customItem;

			if (this.customItem != null) {
				getItemAdapter().e().add(0, this.customItem);
				getItemAdapter().notifyItemInserted(0);
			}
		}
	}

	public void setItems(List<Type> items) {
		// Fills the default adapter even while setAdapter has installed another one.
		defaultAdapter.f(items);
		defaultAdapter.notifyDataSetChanged();
	}

	public void setMode(DropDown.Mode mode) {
		this.mode = mode;
	}

	public void setItemListener(RecyclerView.d_2<Type> itemListener) {
		this.itemListener = itemListener;
		getItemAdapter().g(itemListener);
	}

	public void selectPosition(int position) {
		selectedPositions.clear();
		selectedPositions.add(position);
	}

	public void selectPositions(int[] positions) {
		selectedPositions.clear();
		for (int i : positions) {
			selectedPositions.add(i);
		}
	}

	@Override
	public void update() {
		// Needs an anchor stored by showAnimated or showImmediately.
		if (anchorView == null) {
			return;
		}

		setClippingEnabled(mode == DropDown.Mode.Fit);

		Resources res = getContentView().getContext().getResources();
        int margin = (int)res.getDimension(m_2.e);
		int pixelHeight = (int)res.getDimension(m_2.d);
		int elevation = (int)res.getDimension(m_2.g);

		d_2<?, Type> itemAdapter = getItemAdapter();
		// The anchor row is the first item whose toString equals the anchor's text; it stays 0 for
		// a non-TextView anchor or when nothing matches.
		int selectedPosition = 0;

        if (anchorView instanceof TextView) {
            String text = ((TextView) anchorView).getText().toString();

			for (int i = 0; i < itemAdapter.getItemCount(); i++) {
                if (itemAdapter.getItem(i).toString().equals(text)) {
                    selectedPosition = i;
                    break;
                }
            }
        }

		Rect rect = new Rect();
		anchorView.getWindowVisibleDisplayFrame(rect);
		int screenHeight = rect.bottom - rect.top;
		int screenWidth = rect.right - rect.left;

		int[] location = new int[2];
        anchorView.getLocationInWindow(location);

		if (mode == DropDown.Mode.Over) {
			// Rows above are limited by the space above and by selectedPosition; rows below are
			// limited by the space below (at least 1) and by the remaining items. E.g. with
			// elevation 0, top 0, anchor y 150, screen 800, rows of 48, 10 items and row 4: above
			// is min(4, 3) = 3, below is min(6, 13) = 6, and the height is 432.
			int popupHeightAbove = (location[1] - rect.top - elevation * 2) / pixelHeight;
			int popupHeightBelow = Math.max(1, (screenHeight - location[1] - elevation * 2) / pixelHeight);
			popupHeightBelow = Math.min(itemAdapter.getItemCount() - selectedPosition, popupHeightBelow);
			popupHeightAbove = Math.min(selectedPosition, popupHeightAbove);

			int popupX = location[0] - margin - elevation;
			// Moves up by the rows above, then centres a row on the anchor's content box, offset
			// by the anchor's top padding.
			int popupY = location[1] - elevation * 2 - popupHeightAbove * pixelHeight - (pixelHeight - (anchorView.getHeight() - anchorView.getPaddingTop() - anchorView.getPaddingBottom())) / 2 + anchorView.getPaddingTop();
			int popupWidth = anchorView.getWidth() + margin * 2 + elevation * 2 - anchorView.getPaddingLeft() - anchorView.getPaddingRight();
			int popupHeight = Math.max(1, (popupHeightBelow + popupHeightAbove)) * pixelHeight + elevation * 4;

			// A side that overflows is trimmed by at most one margin, and the popup is then pinned
			// to that edge.
			popupWidth = Math.min(popupWidth, screenWidth - elevation * 2);

			if (popupX < 0) {
				popupWidth -= Math.min(-popupX, margin);
				popupX = 0;
			}
			if (popupX + popupWidth > screenWidth) {
				popupWidth -= Math.min(margin, popupX + popupWidth - screenWidth);
				popupX = screenWidth - popupWidth;
			}
			popupY = WidgetMath.clamp(popupY, 0, screenHeight - popupHeight);

			((LinearLayoutManager)recyclerView.getLayoutManager()).X2(selectedPosition - popupHeightAbove, 0);

			update(popupX, popupY, popupWidth, popupHeight);
		} else {
			// Other modes, null included, start the list at the anchor with no rows above and show
			// as many items as fit within the margins.
			int maxRows = (screenHeight - elevation * 2 - margin * 2) / pixelHeight;
			int popupX = location[0] - margin - elevation;
			int popupY = location[1] - elevation * 2 - (pixelHeight - (anchorView.getHeight() - anchorView.getPaddingTop() - anchorView.getPaddingBottom())) / 2 + anchorView.getPaddingTop();
			int popupWidth = anchorView.getWidth() + margin * 2 + elevation * 2 - anchorView.getPaddingLeft() - anchorView.getPaddingRight();
			int popupHeight = (Math.min(recyclerView.getAdapter().getItemCount(), maxRows)) * pixelHeight + elevation * 4;

			((LinearLayoutManager)recyclerView.getLayoutManager()).U1(selectedPosition);

			update(popupX, popupY, popupWidth, popupHeight);
		}

		// The no-argument platform update still runs so that flag changes such as clipping take
		// effect.
		super.update();
	}

	public void selectItems(List<Type> selectedItems) {
    	// Matches with equals, taking the first match for each item, in selectedItems order; items
    	// not in the list are skipped.
    	List<Type> items = getItemAdapter().e();

		selectedPositions.clear();

	    for (Type selectedItem : selectedItems) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).equals(selectedItem)) {
					selectedPositions.add(i);
					break;
				}
			}
		}
	}

	public void setStyle(DropDown.Style style) {
		this.style = style;

		d_2 oldAdapter = defaultAdapter;
		d_2 newAdapter;
		// The new adapter is built without the old one's items, so call setItems after setStyle.
		if (style == DropDown.Style.MultiSelect) {
			newAdapter = new DropDown.d_2(selectedPositions);
		} else {
			newAdapter = new DropDown.c_2();
		}
		if (recyclerView.getAdapter() == oldAdapter) {
			recyclerView.setAdapter(newAdapter);
		}
		defaultAdapter = newAdapter;
		newAdapter.g(itemListener);
	}

	public boolean showAnimated(View anchorView) {
		this.anchorView = anchorView;

		// Shown at the origin first; update then moves and sizes it from the anchor's window
		// location.
		super.showAtLocation(anchorView, Gravity.TOP | Gravity.START, 0, 0);
		update();

		FrameLayout frameLayout = getContentView().findViewById(o_2.o);
		frameLayout.i(0);

		return true;
	}

	public boolean showImmediately(View anchorView) {
		this.anchorView = anchorView;

		super.showAtLocation(anchorView, Gravity.TOP | Gravity.START, 0, 0);
		update();

		FrameLayout frameLayout = getContentView().findViewById(o_2.o);
		frameLayout.setVisibility(View.VISIBLE);

		return true;
	}

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
			// indexOf gives the element's index, so remove(int) drops the value rather than the
			// element at index position.
			selectedPositions.remove(selectedPositions.indexOf(position));
        } else {
			selectedPositions.add(position);
        }

		// A Checkable holder for this position, if there is one, is toggled to match.
		androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = recyclerView.f0(position);
		if (viewHolder instanceof Checkable) {
			((Checkable) viewHolder).toggle();
		}
    }
}
