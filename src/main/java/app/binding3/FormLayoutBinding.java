/*
 * Base type for the data binding of the form layout; it holds typed references to the layout's
 * inputs, cards, text views and toolbar. A concrete binding passes these views up through the
 * constructor, which hands the binding component, root and local field count to ViewDataBinding
 * before storing the views. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal without a parent, using either the app's default binding
 * component or one given by the caller.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

/**
 * Abstract because it stores only the views; variable handling and executeBindings come from a
 * concrete subclass.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {

    /**
     * Public final references, fixed at construction, so callers read the views directly instead
     * of looking them up by ID.
     */
    public final LinearLayout formContainer;
    public final MaterialButton submitButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ConstraintLayout headerLayout;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText noteInput;
    /**
     * The only input typed as AppCompatEditText; the other inputs are plain EditText.
     */
    public final AppCompatEditText codeInput;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout detailLayout;
    public final LinearLayout footerContainer;
    public final TextView titleText;
    public final AppCompatTextView errorText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final Toolbar toolbar;
    public final AppCompatTextView hintText;
    public final AppCompatTextView primaryText;
    public final TextView captionText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView subtitleText;

    /**
     * Protected so that only subclasses can build it, each passing the views in the order of these
     * parameters.
     */
    protected FormLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout formContainer,
            MaterialButton submitButton,
            CardView firstCard,
            CardView secondCard,
            ConstraintLayout headerLayout,
            EditText nameInput,
            EditText emailInput,
            EditText phoneInput,
            EditText addressInput,
            EditText noteInput,
            AppCompatEditText codeInput,
            ConstraintLayout summaryLayout,
            ConstraintLayout detailLayout,
            LinearLayout footerContainer,
            TextView titleText,
            AppCompatTextView errorText,
            TextView labelText,
            TextView valueText,
            TextView amountText,
            TextView dateText,
            TextView statusText,
            Toolbar toolbar,
            AppCompatTextView hintText,
            AppCompatTextView primaryText,
            TextView captionText,
            AppCompatTextView secondaryText,
            AppCompatTextView subtitleText
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it
        // must be set before the views are stored.
        super(bindingComponent, root, localFieldCount);

        this.formContainer = formContainer;
        this.submitButton = submitButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.codeInput = codeInput;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.primaryText = primaryText;
        this.captionText = captionText;
        this.secondaryText = secondaryText;
        this.subtitleText = subtitleText;
        return;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null when none was set.
     */
    public static FormLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component; it is marked deprecated, so calls to
     * it trigger compiler warnings.
     */
    @Deprecated
    public static FormLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false flag mean the root is neither attached nor given layout params
        // from a parent; the cast assumes the layout is bound to this type, otherwise
        // ClassCastException.
        return (FormLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_sample_form, null, false, component);
    }

}
