/*
 * Binds the activity_scan layout to nine typed views under a ConstraintLayout root, including a
 * CodeScannerView from the code scanner library and several AppCompat buttons and text views. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout detached,
 * optionally adds it to parent and passes the root to bind. bind checks each id in order and
 * throws on the first one absent, so a returned binding has every field non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import kerry.express.th.mobile.tracking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonBack;

    @NonNull
    public final AppCompatButton buttonSubmit;

    @NonNull
    public final FrameLayout containerSlider;

    @NonNull
    public final ConstraintLayout containerTop;

    /**
     * Typed as the scanner library's CodeScannerView, so bind casts the view found under
     * previewView to that class; a different view type there gives a ClassCastException.
     */
    @NonNull
    public final CodeScannerView previewView;

    /**
     * Bound as a TextView, so the view under sliderView must be a TextView or a subclass.
     */
    @NonNull
    public final TextView sliderView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCustomerBody;

    @NonNull
    public final AppCompatTextView tvCustomerHead;

    private ScanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonBack,
            @NonNull AppCompatButton buttonSubmit, @NonNull FrameLayout containerSlider,
            @NonNull ConstraintLayout containerTop, @NonNull CodeScannerView previewView,
            @NonNull TextView sliderView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvCustomerBody, @NonNull AppCompatTextView tvCustomerHead) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.containerSlider = containerSlider;
        this.containerTop = containerTop;
        this.previewView = previewView;
        this.sliderView = sliderView;
        this.toolbar = toolbar;
        this.tvCustomerBody = tvCustomerBody;
        this.tvCustomerHead = tvCustomerHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no parent layout params and no attaching; the root's
        // layout_ attributes are not applied until something adds it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the addView below is the single attach point; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBinding bind(@NonNull View rootView) {
        // Each lookup sets its id first, so a missing view breaks out with that id.
        int id;
        // The labelled block exits on the first null lookup; for example, if button_submit and
        // toolbar are both missing, the message names button_submit because its lookup runs
        // earlier.
        missingId: {
            id = R.id.button_back;
            AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_submit;
            AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.container_slider;
            FrameLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
            if (containerSlider == null) {
                break missingId;
            }

            id = R.id.container_top;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.previewView;
            CodeScannerView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.sliderView;
            TextView sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            // Each lookup searches only the tree passed to bind, so this plain toolbar id matches
            // within activity_scan regardless of other layouts using the same id name.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_customer_body;
            AppCompatTextView tvCustomerBody = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerBody == null) {
                break missingId;
            }

            id = R.id.tv_customer_head;
            AppCompatTextView tvCustomerHead = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerHead == null) {
                break missingId;
            }

            // The cast requires the activity_scan root to be a ConstraintLayout; it runs only
            // after all nine lookups succeed.
            return new ScanBinding((ConstraintLayout) rootView, buttonBack, buttonSubmit,
                    containerSlider, containerTop, previewView, sliderView, toolbar,
                    tvCustomerBody, tvCustomerHead);
        }
        // Turns the int id left by the failed lookup into its package:type/entry resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
