/*
 * Menu tile for booking services, built from two images in the item_service_booking layout: a main
 * icon and an image of the menu text. The icon is set directly from a drawable resource id. The
 * text image goes through Glide, which loads it off the main thread and ties the request to this
 * view's context. Callers construct the view, then call the two setters with resource ids.
 */
package kerry.express.th.mobile.tracking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kerry.express.th.mobile.tracking.R;

public class ItemServiceBooking extends FrameLayout {

    /**
     * Bound to the layout's imageMenu view, while imageTextMenu is bound to imageText.
     */
    private ImageView imageBookingService;
    private ImageView imageTextMenu;

    public ItemServiceBooking(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ItemServiceBooking(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public ItemServiceBooking(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_service_booking, this);
    }

    private void initInstances() {
        imageBookingService = (ImageView) findViewById(R.id.imageMenu);
        imageTextMenu = (ImageView) findViewById(R.id.imageText);
    }

    private void initWithAttrs(AttributeSet attrs) {
    }

    /**
     * Expects a drawable resource id; setImageResource decodes it synchronously on the UI thread.
     */
    public void setImageBookingService(int image) {
        this.imageBookingService.setImageResource(image);
    }

    public void setImageTextMenu(int image) {
        // The int is taken as a resource id. The result is placed into imageTextMenu when ready,
        // so the image can appear a moment after this call returns.
        Glide.with(getContext()).load(image).into(imageTextMenu);
    }
}
