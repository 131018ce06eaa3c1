package recipientinjection;

import features.create_shipment.presentation.recipient_list.RecipientListFragment;

/**
 * Injector of RecipientListFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface RecipientListFragmentInjector {
    void injectRecipientListFragment(RecipientListFragment recipientListFragment);
}
