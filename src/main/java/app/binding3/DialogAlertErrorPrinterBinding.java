/*
 * Gives typed access to five required child views of the dialog_alert_error_printer layout, whose
 * root must be a ConstraintLayout. inflate hands the inflated root to bind. bind looks up each
 * child by id and throws, naming the first id without a view; otherwise it builds the binding
 * through the private constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

/**
 * bind is the only way to get an instance, so each child field is non-null.
 */
public final class DialogAlertErrorPrinterBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final MaterialButton materialButton;
    /**
     * Found under id primary_text; the layout must declare an ImageView there, or the cast in bind
     * fails.
     */
    public final ImageView iconImage;
    public final LinearLayout secondaryText;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Called only from bind. titleText and messageText are both TextViews, so their argument order
     * decides which one gets dialog_title_text and which gets message_text.
     */
    private DialogAlertErrorPrinterBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.materialButton = materialButton;
        this.iconImage = imageView;
        this.secondaryText = linearLayout;
        this.titleText = textView;
        this.messageText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * For example, if material_button is found but nothing has id primary_text, id already holds
     * R.id.primary_text when the lookup returns null, so the exception names that resource.
     */
    public static DialogAlertErrorPrinterBinding bind(View view) {
        int id = R.id.material_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button);
        if (materialButton != null) {
            id = R.id.primary_text;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.primary_text);
            if (imageView != null) {
                id = R.id.secondary_text;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondary_text);
                if (linearLayout != null) {
                    id = R.id.dialog_title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title_text);
                    if (textView != null) {
                        id = R.id.message_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.message_text);
                        if (textView2 != null) {
                            // The root is cast only at this point, after all five lookups have
                            // succeeded.
                            return new DialogAlertErrorPrinterBinding((ConstraintLayout) view, materialButton, imageView, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        // reached only when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * This is the only inflate overload here, so callers must supply both the parent and the
     * attach flag. With z true, viewGroup must be non-null because addView is called on it.
     */
    public static DialogAlertErrorPrinterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflateViewToViewGroup = layoutInflater.inflate(R.layout.dialog_alert_error_printer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflateViewToViewGroup);
        }
        return bind(inflateViewToViewGroup);
    }
}
