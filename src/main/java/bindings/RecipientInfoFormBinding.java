package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.DetailFormBinding;

/**
 * Binding for the recipient info form: the same name, phone, address and auto-fill views in the
 * same slots as {@link DetailFormBinding}, inflated from fragment_booking_creation_recipient_info_form.
 */
public class RecipientInfoFormBinding extends DetailFormBinding {

    public RecipientInfoFormBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
