/*
 * Binds a passport EditText and a submit button to a view model in both directions. setViewmodel,
 * the LiveData callback and invalidateAll each record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover. Text
 * typed into the field travels back through edtPassportAttrChanged into the view model's passport
 * LiveData, whose change in turn sets a flag so the field is rebound.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class VerifyPassportFragmentBindingImpl extends VerifyPassportFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This view is found by id rather than by a binding tag, and it lands at index 3 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_no_account_details, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    private OnClickListenerImpl onSubmitClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPassportAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.passport.getValue()
            //         is viewmodel.passport.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassport);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel viewmodel = mViewmodel;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Without a view model or a passport LiveData, the typed text is dropped rather than
            // stored.
            if (viewmodelJavaLangObjectNull) {




                // viewmodel.passport != null
                boolean viewmodelPassportJavaLangObjectNull = false;
                // viewmodel.passport
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassport = viewmodel.getPassport();

                viewmodelPassportJavaLangObjectNull = (viewmodelPassport) != (null);
                if (viewmodelPassportJavaLangObjectNull) {




                    // Storing the text notifies the observer registered in executeBindings, so
                    // flag 0x1 is set and the field is rebound; the adapter's setText leaves the
                    // field alone when the text is equal, so typing does not loop.
                    viewmodelPassport.setValue(callbackArg_0);
                }
            }
        }
    };

    public VerifyPassportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the inflated tree: index 0 is the root FrameLayout, 1
        // the EditText, 2 the button and 3 the id-mapped ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerifyPassportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the passport LiveData,
        // watched through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings read, so the views' tags are left free.
        this.btnSubmit.setTag(null);
        this.edtPassport.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass of executeBindings does everything, including attaching
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside every mask in
                // executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that is not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes; any other id returns false so the caller
        // can tell it was not applied.
        if (1 == variableId) {
            setViewmodel((kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the passport LiveData and rebuild the click
            // listener, but it leaves the text watcher alone, since that runs only on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPassport(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        // Only a whole-value change counts; returning true tells the base class the binding is
        // dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component values
        java.lang.String viewmodelPassportGetValue = null;
        // field component variables
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassport = null;
        // field component listeners
        android.view.View.OnClickListener viewmodelOnSubmitClickAndroidViewViewOnClickListener = null;
        // viewmodel
        kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel viewmodel = mViewmodel;


        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.passport
                viewmodelPassport = viewmodel.getPassport();
            }
            // This is called even when the view model is null, so the observer on an old passport
            // LiveData is dropped.
            updateLiveDataRegistration(0, viewmodelPassport);
            if (viewmodelPassport != null) {
                viewmodelPassportGetValue = viewmodelPassport.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // One listener object is kept and only its view model is swapped, so a rebind does
                // not allocate a new one.
                if (onSubmitClickListener == null) {
                    onSubmitClickListener = new OnClickListenerImpl();
                }
                // setValue gives back null for a null view model, so in that case the button's
                // click listener is removed.
                viewmodelOnSubmitClickAndroidViewViewOnClickListener = onSubmitClickListener.setValue(viewmodel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnSubmit.setOnClickListener(viewmodelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassport, viewmodelPassportGetValue);
        }
        // Only a full invalidation attaches the watcher, which then stays on the field for later
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassportAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel value;
        /**
         * Returns itself so the caller can use the result directly as the listener, or null to
         * mean no listener.
         */
        public OnClickListenerImpl setValue(kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model stored by the last
            // setValue.
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.passport
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
