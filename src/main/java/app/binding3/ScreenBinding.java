/*
 * Abstract data-binding base for a form screen. It stores final references to the views that a
 * concrete subclass takes from the inflated layout and passes to the protected constructor. The
 * static inflate methods inflate a fixed layout through inflateInternal with no parent and cast
 * the result to this type. The binding class built for that layout must therefore extend
 * ScreenBinding, and variable handling and view updates are left to that subclass.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Fields are public and final, so callers use them directly and they never change after
 * construction.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final EditText fifthInput;

    /**
     * The only input typed as AppCompatEditText; the other five are plain EditText, so the
     * subclass must pass the matching type for each.
     */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final AppCompatTextView firstCaption;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final TextView fourthTitle;

    @NonNull
    public final TextView fifthTitle;

    @NonNull
    public final TextView sixthTitle;

    /**
     * This is the androidx AppCompat Toolbar, not android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView firstHint;

    @NonNull
    public final AppCompatTextView secondHint;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final AppCompatTextView firstNote;

    @NonNull
    public final AppCompatTextView secondNote;

    /**
     * count is handed to ViewDataBinding as the number of observed local fields the subclass
     * tracks. The views are stored as given with no null check, so the non-null promise rests on
     * the caller.
     */
    protected ScreenBinding(Object component, View view, int count, LinearLayout contentRow, MaterialButton saveButton, CardView firstCard, CardView secondCard, ConstraintLayout formContainer, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, AppCompatEditText amountInput, ConstraintLayout headerLayout, ConstraintLayout footerLayout, LinearLayout actionRow, TextView firstTitle, AppCompatTextView firstCaption, TextView secondTitle, TextView thirdTitle, TextView fourthTitle, TextView fifthTitle, TextView sixthTitle, Toolbar toolbar, AppCompatTextView firstHint, AppCompatTextView secondHint, TextView valueLabel, AppCompatTextView firstNote, AppCompatTextView secondNote) {
        super(component, view, count);
        this.contentRow = contentRow;
        this.saveButton = saveButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.formContainer = formContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.amountInput = amountInput;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionRow = actionRow;
        this.firstTitle = firstTitle;
        this.firstCaption = firstCaption;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
        this.sixthTitle = sixthTitle;
        this.toolbar = toolbar;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.valueLabel = valueLabel;
        this.firstNote = firstNote;
        this.secondNote = secondNote;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null when none has been set.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attach set to false, so the caller must place getRoot
        // into a hierarchy itself. The cast fails if the layout's binding class is not a
        // ScreenBinding.
        return (ScreenBinding) inflateInternal(inflater, 2131558431, null, false, component);
    }
}
