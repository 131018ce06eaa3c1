/*
 * Declares the views and the bindable model of the hand-shake consignment layout. The views are a
 * header with back button and title, a body of eleven label texts, five value texts, three
 * dividers and a Group, a footer with a submit button, and an included loading layout. The
 * constructor stores each view once in a public final field so screens reach them directly.
 * setConsignment is abstract, so writing the model into the views belongs to an implementing
 * class.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel;

import app.binding2.AnimationBinding;

public abstract class HandShakeConsignmentBinding extends ViewDataBinding {
    /**
     * A separate ViewDataBinding with its own pending work, distinct from the plain views below.
     */
    @NonNull
    public final AnimationBinding loadingLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout BodyLayout;
    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupInfo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatTextView labelText1;
    @NonNull
    public final AppCompatTextView labelText2;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView labelText3;
    @NonNull
    public final AppCompatTextView labelText6;
    @NonNull
    public final AppCompatTextView labelText7;
    @NonNull
    public final AppCompatTextView labelText4;
    @NonNull
    public final AppCompatTextView labelText5;
    @NonNull
    public final AppCompatTextView labelText8;
    @NonNull
    public final AppCompatTextView labelText9;
    @NonNull
    public final AppCompatTextView labelText10;
    @NonNull
    public final AppCompatTextView labelText11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView valueText1;
    @NonNull
    public final AppCompatTextView valueText2;
    @NonNull
    public final AppCompatTextView valueText3;
    @NonNull
    public final AppCompatTextView valueText4;
    @NonNull
    public final AppCompatTextView valueText5;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected HandShakeConsignmentResponseModel consignment;

    /**
     * Parameters come in a different order from the field declarations, so callers must match them
     * by name and type. For example, labelText1 to labelText11 are followed by dividerOne and then
     * valueText1 to valueText5.
     */
    protected HandShakeConsignmentBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton submitButton,
        @NonNull androidx.constraintlayout.widget.Group groupInfo, @NonNull ImageView logoImage,
        @NonNull AnimationBinding loadingLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull ConstraintLayout BodyLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        @NonNull TextView titleText, @NonNull AppCompatTextView labelText1,
        @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3,
        @NonNull AppCompatTextView labelText4, @NonNull AppCompatTextView labelText5,
        @NonNull AppCompatTextView labelText6, @NonNull AppCompatTextView labelText7,
        @NonNull AppCompatTextView labelText8, @NonNull AppCompatTextView labelText9,
        @NonNull AppCompatTextView labelText10, @NonNull AppCompatTextView labelText11,
        @NonNull View dividerOne, @NonNull AppCompatTextView valueText1,
        @NonNull AppCompatTextView valueText2, @NonNull AppCompatTextView valueText3,
        @NonNull AppCompatTextView valueText4, @NonNull AppCompatTextView valueText5,
        @NonNull View dividerTwo, @NonNull View dividerThree) {
        // localFieldCount reserves that many observable slots in ViewDataBinding for the
        // implementing class.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.groupInfo = groupInfo;
        this.logoImage = logoImage;
        this.loadingLayout = loadingLayout;
        this.headerLayout = headerLayout;
        this.BodyLayout = BodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.dividerOne = dividerOne;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    /**
     * The model is nullable, so implementations must accept null.
     */
    public abstract void setConsignment(@Nullable
                                        HandShakeConsignmentResponseModel consignment);

}
