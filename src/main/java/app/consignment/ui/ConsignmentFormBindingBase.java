/*
 * Gives callers direct, final references to every view of the consignment form, so screen code can
 * read inputs and attach listeners without searching the view tree. A subclass fills every field
 * in one protected constructor call after the data binding library has collected the views;
 * nothing here changes them afterwards.
 */
package app.consignment.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor that takes already-found views, so instances come only
 * from a subclass that knows how the layout's slots map to these parameters.
 */
public abstract class ConsignmentFormBindingBase extends ViewDataBinding {
    /**
     * In the shown subclass this receives the view registered under the backButton id.
     */
    public final AppCompatImageButton actionButton;
    public final AppCompatButton confirmButton;
    /**
     * separatorView, dividerView, spacerView and topView are typed as text views, so the layout
     * views behind those ids must be AppCompatTextView or the subclass cast fails.
     */
    public final AppCompatTextView endLabel;
    public final AppCompatTextView flagLabel;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView senderLabel;
    /**
     * detailsBlock and summaryBlock are LinearLayoutCompat while the other containers are
     * ConstraintLayout. Changing a container's type in the layout means changing its type here and
     * in the subclass cast.
     */
    public final LinearLayoutCompat detailsBlock;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView recipientLabel;
    public final AppCompatEditText accountInput;
    public final ConstraintLayout bankLayout;
    /**
     * Receives the slot the subclass maps from the mainLayout id.
     */
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText codeInput;
    public final AppCompatTextView dateLabel;
    public final AppCompatEditText dateInput;
    public final LinearLayoutCompat summaryBlock;
    public final AppCompatTextView amountLabel;
    /**
     * codAmountInput and amountInput are separate fields filled from different slots, 35 and 15 in
     * the subclass.
     */
    public final AppCompatEditText codAmountInput;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView noteLabel;
    public final AppCompatEditText remarkInput;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText weightInput;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView priceLabel;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView separatorView;
    public final AppCompatTextView dividerView;
    public final AppCompatTextView spacerView;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView hintLabel;
    public final AppCompatEditText nameInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView topView;

    /**
     * Parameters are positional and many share a type, so swapping two adjacent text views or
     * inputs in a caller still compiles but points fields at the wrong views. Callers must keep
     * this exact order, which differs from the field declaration order above.
     */
    protected ConsignmentFormBindingBase(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageButton actionButton,
            AppCompatButton confirmButton,
            AppCompatEditText codeInput,
            AppCompatEditText dateInput,
            AppCompatEditText amountInput,
            AppCompatEditText phoneInput,
            AppCompatEditText addressInput,
            AppCompatEditText nameInput,
            AppCompatEditText remarkInput,
            AppCompatEditText weightInput,
            AppCompatEditText accountInput,
            AppCompatEditText codAmountInput,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            LinearLayoutCompat detailsBlock,
            ConstraintLayout bankLayout,
            LinearLayoutCompat summaryBlock,
            ConstraintLayout footerLayout,
            ConstraintLayout bottomLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView senderLabel,
            AppCompatTextView recipientLabel,
            AppCompatTextView phoneLabel,
            AppCompatTextView addressLabel,
            AppCompatTextView dateLabel,
            AppCompatTextView amountLabel,
            AppCompatTextView separatorView,
            AppCompatTextView dividerView,
            AppCompatTextView spacerView,
            AppCompatTextView topView,
            AppCompatTextView endLabel,
            AppCompatTextView flagLabel,
            AppCompatTextView statusLabel,
            AppCompatTextView hintLabel,
            AppCompatTextView noteLabel,
            AppCompatTextView priceLabel,
            AppCompatTextView totalLabel) {
        // localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
        // fields from it. The shown subclass passes 0.
        super(bindingComponent, view, localFieldCount);
        // Each final field must be assigned exactly once in this constructor or compilation fails.
        // The assignment order itself has no effect.
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.dateInput = dateInput;
        this.amountInput = amountInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.nameInput = nameInput;
        this.remarkInput = remarkInput;
        this.weightInput = weightInput;
        this.accountInput = accountInput;
        this.codAmountInput = codAmountInput;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.detailsBlock = detailsBlock;
        this.bankLayout = bankLayout;
        this.summaryBlock = summaryBlock;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.senderLabel = senderLabel;
        this.recipientLabel = recipientLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.dateLabel = dateLabel;
        this.amountLabel = amountLabel;
        this.separatorView = separatorView;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.topView = topView;
        this.endLabel = endLabel;
        this.flagLabel = flagLabel;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
        this.noteLabel = noteLabel;
        this.priceLabel = priceLabel;
        this.totalLabel = totalLabel;
    }
}
