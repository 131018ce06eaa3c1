// Stand-in for SegmentedButton (not served): a row of segments, one of them selected; a tap selects another and tells the listener its position.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private final List<SegmentedButton> buttons = new ArrayList<>();
    private OnPositionChangedListener listener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            SegmentedButton button = (SegmentedButton) child;
            buttons.add(button);
            button.setSelected(buttons.size() - 1 == position);
            button.setOnClickListener(v -> setPosition(buttons.indexOf(button), true));
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The animate flag is ignored here, while the library animates the selection to the new
     * position when it is true.
     */
    public void setPosition(int position, boolean animate) {
        if (position < 0 || position >= buttons.size() || position == this.position) return;
        this.position = position;
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == position);
        if (listener != null) listener.onPositionChanged(position);
    }
}
