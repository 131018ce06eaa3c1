package editrecipientinjection;

import features.create_shipment.presentation.edit.EditRecipientCreateShipmentFragment;

/**
 * Injector of EditRecipientCreateShipmentFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface EditRecipientCreateShipmentFragmentInjector {
    void injectEditRecipientCreateShipmentFragment(EditRecipientCreateShipmentFragment editRecipientCreateShipmentFragment);
}
