/*
 * Abstract data-binding holder for a form screen. It keeps one final reference to each view with
 * an id: a back image button, submit and cancel buttons, a constraint Group, three icons, three
 * linear rows, seven constraint sections counting the card, a scroll view with a content layout,
 * thirteen text views and four HintEditTextView inputs. A subclass resolves these views and hands
 * them in through the protected constructor, after which the references stay fixed. There are no
 * binding variables, so callers work on the fields directly to show values and read input.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.shared.presentation.specifically.view.HintEditTextView;

public abstract class FormScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies
     * that change to every view it references, so toggling this one field affects several views at
     * once.
     */
    public final Group formGroup;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    /**
     * Unlike the other sections, this one is typed with the carbon library's ConstraintLayout
     * rather than the androidx class. Code that handles it needs that type.
     */
    public final carbon.widget.ConstraintLayout cardLayout;
    public final ConstraintLayout sectionFour;
    public final ConstraintLayout sectionFive;
    public final ConstraintLayout sectionSix;
    /**
     * This is the scrolling container of the screen. contentLayout is held as a separate
     * reference.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView helperText;
    /**
     * Text entered in the form is read from these four views; the binding keeps no copy of their
     * values.
     */
    public final HintEditTextView firstInput;
    public final HintEditTextView secondInput;
    public final HintEditTextView thirdInput;
    public final HintEditTextView fourthInput;

    /**
     * Arguments are assigned by position, so a subclass must supply the 36 views in exactly this
     * order. Among the many same-typed parameters, such as the thirteen text views, a reordering
     * still compiles but binds the wrong view to a field. The first three values go to
     * ViewDataBinding unchanged.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatButton submitButton, AppCompatButton cancelButton, Group formGroup, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, ConstraintLayout sectionThree, carbon.widget.ConstraintLayout cardLayout, ConstraintLayout sectionFour, ConstraintLayout sectionFive, ConstraintLayout sectionSix, NestedScrollView scrollView, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView noteText, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView referenceText, AppCompatTextView totalText, AppCompatTextView feeText, AppCompatTextView taxText, AppCompatTextView codeText, AppCompatTextView helperText, HintEditTextView firstInput, HintEditTextView secondInput, HintEditTextView thirdInput, HintEditTextView fourthInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.formGroup = formGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.cardLayout = cardLayout;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.codeText = codeText;
        this.helperText = helperText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }
}
