/*
 * Binds the fragment_form layout to twenty-two typed view references plus its ConstraintLayout
 * root. Either inflate overload builds the layout and passes the root to bind. bind checks each
 * required id in the same order as the fields are declared and throws on the first one absent from
 * the tree. Because the private constructor is called only at the end of bind, a returned binding
 * never holds a null field. The fields are public and final, so callers can read views straight
 * from the binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vicmikhailau.maskededittext.MaskedEditText;

import kerry.express.th.mobile.tracking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final MaterialButton submitBtn;

    @NonNull
    public final LinearLayout viewName;

    @NonNull
    public final LinearLayout viewPhone;

    @NonNull
    public final EditText editTextName;

    /**
     * Declared as MaskedEditText, so bind casts the view found under editTextPhoneNumber to that
     * class, and a ClassCastException results if the layout puts a different view type there.
     */
    @NonNull
    public final MaskedEditText editTextPhoneNumber;

    @NonNull
    public final EditText etMail;

    @NonNull
    public final LinearLayout viewMail;

    @NonNull
    public final ConstraintLayout viewTop;

    @NonNull
    public final LinearLayout viewTop0;

    @NonNull
    public final LinearLayout viewTop1;

    @NonNull
    public final LinearLayout viewTop2;

    @NonNull
    public final ConstraintLayout vmTop;

    @NonNull
    public final SwitchMaterial switchNotification;

    @NonNull
    public final TextView textHead1;

    @NonNull
    public final TextView textHead2;

    @NonNull
    public final TextView textHead3;

    @NonNull
    public final TextView textHead4;

    @NonNull
    public final TextView textHead5;

    /**
     * The field is named toolbar, but bind looks it up under toolbar_form, so renaming that id in
     * the layout means changing bind, not this field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout viewNotification;

    /**
     * Typed as plain View because bind only needs some view to exist under the _v id; any view
     * class satisfies it.
     */
    @NonNull
    public final View viewV;

    /**
     * Private, so bind is the only way to get an instance, and bind passes each argument only
     * after its null check. The argument order in bind's final call must match this list: adjacent
     * parameters share types (five TextViews, several LinearLayouts), so a swap would still
     * compile and silently bind the wrong view.
     */
    private FragmentFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
            @NonNull MaterialButton submitBtn, @NonNull LinearLayout viewName,
            @NonNull LinearLayout viewPhone, @NonNull EditText editTextName,
            @NonNull MaskedEditText editTextPhoneNumber, @NonNull EditText etMail,
            @NonNull LinearLayout viewMail, @NonNull ConstraintLayout viewTop,
            @NonNull LinearLayout viewTop0, @NonNull LinearLayout viewTop1,
            @NonNull LinearLayout viewTop2, @NonNull ConstraintLayout vmTop,
            @NonNull SwitchMaterial switchNotification, @NonNull TextView textHead1,
            @NonNull TextView textHead2, @NonNull TextView textHead3, @NonNull TextView textHead4,
            @NonNull TextView textHead5, @NonNull Toolbar toolbar,
            @NonNull LinearLayout viewNotification, @NonNull View viewV) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.submitBtn = submitBtn;
        this.viewName = viewName;
        this.viewPhone = viewPhone;
        this.editTextName = editTextName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.etMail = etMail;
        this.viewMail = viewMail;
        this.viewTop = viewTop;
        this.viewTop0 = viewTop0;
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.vmTop = vmTop;
        this.switchNotification = switchNotification;
        this.textHead1 = textHead1;
        this.textHead2 = textHead2;
        this.textHead3 = textHead3;
        this.textHead4 = textHead4;
        this.textHead5 = textHead5;
        this.toolbar = toolbar;
        this.viewNotification = viewNotification;
        this.viewV = viewV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only provides layout params; attaching is
        // left to the explicit addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormBinding bind(@NonNull View rootView) {
        // Each lookup sets its id first, so a missing view breaks out with that id.
        int id;
        // The labelled block exits on the first null, so the throw after it runs only then and
        // later lookups are skipped; for example, if both view_phone and etMail are absent, the
        // message names view_phone.
        missingId: {
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.view_name;
            LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.view_phone;
            LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewPhone == null) {
                break missingId;
            }

            id = R.id.editTextName;
            EditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.editTextPhoneNumber;
            MaskedEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.etMail;
            EditText etMail = ViewBindings.findChildViewById(rootView, id);
            if (etMail == null) {
                break missingId;
            }

            id = R.id.view_mail;
            LinearLayout viewMail = ViewBindings.findChildViewById(rootView, id);
            if (viewMail == null) {
                break missingId;
            }

            id = R.id.view_top;
            ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_top_0;
            LinearLayout viewTop0 = ViewBindings.findChildViewById(rootView, id);
            if (viewTop0 == null) {
                break missingId;
            }

            id = R.id.view_top_1;
            LinearLayout viewTop1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTop1 == null) {
                break missingId;
            }

            id = R.id.view_top_2;
            LinearLayout viewTop2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTop2 == null) {
                break missingId;
            }

            id = R.id.vm_top;
            ConstraintLayout vmTop = ViewBindings.findChildViewById(rootView, id);
            if (vmTop == null) {
                break missingId;
            }

            id = R.id.switchNotification;
            SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.text_head_1;
            TextView textHead1 = ViewBindings.findChildViewById(rootView, id);
            if (textHead1 == null) {
                break missingId;
            }

            id = R.id.text_head_2;
            TextView textHead2 = ViewBindings.findChildViewById(rootView, id);
            if (textHead2 == null) {
                break missingId;
            }

            id = R.id.text_head_3;
            TextView textHead3 = ViewBindings.findChildViewById(rootView, id);
            if (textHead3 == null) {
                break missingId;
            }

            id = R.id.text_head_4;
            TextView textHead4 = ViewBindings.findChildViewById(rootView, id);
            if (textHead4 == null) {
                break missingId;
            }

            id = R.id.text_head_5;
            TextView textHead5 = ViewBindings.findChildViewById(rootView, id);
            if (textHead5 == null) {
                break missingId;
            }

            id = R.id.toolbar_form;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_notification;
            LinearLayout viewNotification = ViewBindings.findChildViewById(rootView, id);
            if (viewNotification == null) {
                break missingId;
            }

            id = R.id._v;
            View viewV = ViewBindings.findChildViewById(rootView, id);
            if (viewV == null) {
                break missingId;
            }

            // The cast requires the fragment_form root to be a ConstraintLayout; it is reached
            // only after all twenty-two lookups pass.
            return new FragmentFormBinding((ConstraintLayout) rootView, ivTop, submitBtn, viewName,
                    viewPhone, editTextName, editTextPhoneNumber, etMail, viewMail, viewTop,
                    viewTop0, viewTop1, viewTop2, vmTop, switchNotification, textHead1, textHead2,
                    textHead3, textHead4, textHead5, toolbar, viewNotification, viewV);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, which is
        // more useful in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException, not a resource error, for a layout that lacks a
        // required view, and the message carries the name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
