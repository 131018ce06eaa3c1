/*
 * Fixes the fields a subclass must pass to the protected constructor and leaves setViewmodel
 * abstract. Storing mViewmodel and scheduling the rebind therefore belong to the subclass;
 * getViewmodel only reads what was stored.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Base of the passport verification screen's binding (verify_passport_fragment): the views that
 * VerifyPassportFragmentBindingImpl maps and the viewmodel variable it binds.
 */
public abstract class VerifyPassportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FancyButton btnSubmit;
    @NonNull
    public final EditText edtPassport;
    @NonNull
    public final ImageView txtNoAccountDetails;

    @Nullable
    protected VerifyAccountViewModel mViewmodel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it. The
     * three views must already have been found by the caller.
     */
    protected VerifyPassportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FancyButton btnSubmit, EditText edtPassport, ImageView txtNoAccountDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtPassport = edtPassport;
        this.txtNoAccountDetails = txtNoAccountDetails;
    }

    public abstract void setViewmodel(@Nullable VerifyAccountViewModel viewmodel);

    @Nullable
    public VerifyAccountViewModel getViewmodel() {
        // Stays null unless the subclass's setViewmodel stores a view model.
        return mViewmodel;
    }
}
