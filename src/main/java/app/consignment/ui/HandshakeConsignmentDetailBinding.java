/*
 * Shows the details of one handshake consignment. setConsignment stores the model and sets bit 2
 * of dirtyFlags; executeBindings later reads the sender, recipient, COD amount, bank account,
 * creation data and consignment number, formats them through string resources, and writes them
 * into text views. An included loading layout is linked as a child binding: its invalidation,
 * pending state and lifecycle owner follow this binding's, and a change to its animation property
 * sets bit 1. Setters OR bits into dirtyFlags under the instance lock, executeBindings takes a
 * snapshot and clears it, and only bits 2 and 4 cause the texts to be rewritten.
 */
package app.consignment.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AnimationBinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.BR;
import format.DateFormatter;

public class HandshakeConsignmentDetailBinding extends HandShakeConsignmentBinding {

    /**
     * The include sits under the root (index 0), and its binding object, not a plain view, fills
     * slot 14. The 29 matches the array size given to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Covers slots 15 to 28. Slots 1 to 13 have no id entry: mapBindings finds those views by tag,
     * and the constructor clears their tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // 1: loading layout changed, 2: consignment changed, 4: everything invalidated
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
                0, new String[]{"layout_loading_white"}, new int[]{14}, new int[]{R.layout.layout_loading_white});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 15);
        sViewsWithIds.put(R.id.backButton, 16);
        sViewsWithIds.put(R.id.detailLayout, 17);
        sViewsWithIds.put(R.id.headerText, 18);
        sViewsWithIds.put(R.id.statusImage, 19);
        sViewsWithIds.put(R.id.submitButton, 20);
        sViewsWithIds.put(R.id.topLine, 21);
        sViewsWithIds.put(R.id.infoTitle, 22);
        sViewsWithIds.put(R.id.infoSubtitle, 23);
        sViewsWithIds.put(R.id.infoLayout, 24);
        sViewsWithIds.put(R.id.middleLine, 25);
        sViewsWithIds.put(R.id.summaryText, 26);
        sViewsWithIds.put(R.id.detailGroup, 27);
        sViewsWithIds.put(R.id.bottomLine, 28);
    }

    public HandshakeConsignmentDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 1 gives a single observed slot, and onFieldChange reacts only to slot 0. The
     * slot-to-parameter order must match the base constructor's parameters.
     */
    private HandshakeConsignmentDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (AppCompatImageButton) bindings[16],
                (AppCompatButton) bindings[20],
                (Group) bindings[27],
                (ImageView) bindings[19],
                (AnimationBinding) bindings[14],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[23],
                (View) bindings[25],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[1],
                (View) bindings[21],
                (View) bindings[28]);
        // Making this binding the child's container routes any rebind the loading layout requests
        // through this binding's own requestRebind.
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These views were found by their tags, so the tags are cleared to leave them free.
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.labelText2.setTag((Object) null);
        this.labelText3.setTag((Object) null);
        this.labelText4.setTag((Object) null);
        this.labelText5.setTag((Object) null);
        this.labelText6.setTag((Object) null);
        this.labelText7.setTag((Object) null);
        this.labelText8.setTag((Object) null);
        this.labelText10.setTag((Object) null);
        this.valueText1.setTag((Object) null);
        this.valueText2.setTag((Object) null);
        this.valueText3.setTag((Object) null);
        this.valueText5.setTag((Object) null);
        setRootTag(view);
        // The first bind runs with bit 4 set, which fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value instead of ORing it drops bits 1 and 2. Nothing is lost, because
            // bit 4 alone falls inside the 6L mask that rewrites all texts.
            dirtyFlags = 4L;
        }
        // The child is invalidated as well, so the loading layout also rebinds in full.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding is pending if either its own flags are set or the included loading layout
        // still has work.
        if (loadingLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData expressions in the loading layout observe the same
        // lifecycle as this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean handled = true;
        // Only BR.consignment is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.consignment == id) {
            setConsignment((HandShakeConsignmentResponseModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setConsignment(HandShakeConsignmentResponseModel bindingVariable) {
        // null is accepted, in which case executeBindings leaves every extracted value null or 0.0
        // before formatting.
        this.consignment = bindingVariable;
        synchronized (this) {
            // Bit 2 lies inside the 6L mask, so the next bind rewrites every text view.
            dirtyFlags |= 2L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(BR.consignment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object observable, int bindVariableId) {
        // Only observed slot 0, the loading layout, is handled; any other slot is ignored.
        if (variableId != 0) return false;
        return onLoadingChanged((AnimationBinding) observable, bindVariableId);
    }

    private boolean onLoadingChanged(AnimationBinding loading, int rootVariableId) {
        // Only the animation property counts. Returning true makes ViewDataBinding request a
        // rebind. Bit 1 is outside the 6L mask, so that pass skips the texts and only rebinds the
        // child.
        if (rootVariableId == BR.animation) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking a snapshot and clearing it inside the lock means a setter that runs during
            // this bind sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        HandShakeConsignmentResponseModel data = consignment;
        Resources resources;
        String amount = null;
        String codAmount = null;
        String senderPhone = null;
        String senderAddress = null;
        String receiverAddress = null;
        String senderName = null;
        String receiverName = null;
        String receiverPhone = null;
        String formattedDate = null;
        String by = null;
        String code = null;
        String account = null;
        double codAmountValue = 0.0;
        HandShakeConsignmentResponseModel.Cod codData = null;
        HandShakeConsignmentResponseModel.AddressInformation senderData = null;
        HandShakeConsignmentResponseModel.AddressInformation receiverData = null;
        HandShakeConsignmentResponseModel.PelleTra bankData = null;
        HandShakeConsignmentResponseModel.Created createdData = null;
        String rawCode = null;
        boolean showEmpty = false;
        int emptyVisibility = 0;

        // 6L selects bit 2 (consignment changed) and bit 4 (full invalidation). For example, after
        // setConsignment flags is 2 and 2 & 6 = 2, so this block runs; after only a loading change
        // flags is 1 and 1 & 6 = 0, so it is skipped.
        if ((flags & 6L) != 0L) {
            if (data != null) {
                codData = data.getCod();
                senderData = data.getSender();
                receiverData = data.getRecipient();
                showEmpty = data.isSelectable();
                createdData = data.getCreated();
                rawCode = data.getConsignmentNo();
            }

            if ((flags & 6L) != 0L) {
                flags |= showEmpty ? 16L : 8L;
            }

            // Each nested object is null-checked on its own. A missing COD leaves codAmountValue
            // at 0.0 and account null; a missing sender or recipient leaves its strings null.
            if (codData != null) {
                codAmountValue = codData.getAmount();
                bankData = codData.getBank();
            }

            if (senderData != null) {
                senderPhone = senderData.getPhone();
                senderAddress = senderData.getAddress();
                senderName = senderData.getName();
            }

            if (receiverData != null) {
                receiverAddress = receiverData.getAddress();
                receiverName = receiverData.getName();
                receiverPhone = receiverData.getPhone();
            }

            // A selectable consignment hides titleText (GONE); otherwise titleText is VISIBLE.
            emptyVisibility = showEmpty ? View.GONE : View.VISIBLE;
            // formatCreated is called even when createdData is null.
            formattedDate = DateFormatter.INSTANCE.formatCreated(createdData);
            if (createdData != null) {
                by = createdData.getBy();
            }
            if (rawCode != null) {
                // toUpperCase uses the device's default locale.
                code = rawCode.toUpperCase();
            }
            if (bankData != null) {
                account = bankData.getAccountNo();
            }

            // The amountFormat resource is applied twice to the same value, for labelText3 and
            // labelText7, so both views show the same COD amount. It shows 0.0 when no COD object
            // is present.
            resources = labelText3.getResources();
            int id = R.string.amountFormat;
            amount = resources.getString(id, codAmountValue);
            codAmount = labelText7.getResources().getString(id, codAmountValue);

            // Null values are passed to getString unchanged, so what appears for a missing field
            // depends on each format resource.
            senderPhone = valueText3.getResources().getString(R.string.phoneFormat, senderPhone);
            senderAddress = valueText1.getResources().getString(R.string.addressFormat, senderAddress);
            receiverAddress = labelText6.getResources().getString(R.string.addressFormat, receiverAddress);
            receiverPhone = labelText10.getResources().getString(R.string.phoneFormat, receiverPhone);
            formattedDate = labelText4.getResources().getString(R.string.dateFormat, formattedDate);
            by = labelText5.getResources().getString(R.string.byFormat, by);
        }

        // The texts are written only on passes where they were computed above. Otherwise the views
        // keep their earlier text.
        if ((flags & 6L) != 0L) {
            titleText.setVisibility(emptyVisibility);
            // TextViewBindingAdapter.setText skips the view update when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(labelText2, account);
            TextViewBindingAdapter.setText(labelText3, amount);
            TextViewBindingAdapter.setText(labelText4, formattedDate);
            TextViewBindingAdapter.setText(labelText5, by);
            TextViewBindingAdapter.setText(labelText6, receiverAddress);
            TextViewBindingAdapter.setText(labelText7, codAmount);
            TextViewBindingAdapter.setText(labelText8, receiverName);
            TextViewBindingAdapter.setText(labelText10, receiverPhone);
            TextViewBindingAdapter.setText(valueText1, senderAddress);
            TextViewBindingAdapter.setText(valueText2, senderName);
            TextViewBindingAdapter.setText(valueText3, senderPhone);
            TextViewBindingAdapter.setText(valueText5, code);
        }

        // Runs the loading layout's pending bindings on every pass, including passes where only
        // bit 1 was set.
        executeBindingsOn(loadingLayout);
    }
}
