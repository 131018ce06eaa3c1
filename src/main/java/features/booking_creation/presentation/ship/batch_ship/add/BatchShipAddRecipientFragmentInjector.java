package features.booking_creation.presentation.ship.batch_ship.add;

/**
 * Injector of BatchShipAddRecipientFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BatchShipAddRecipientFragment base casts the component to it.
 */
public interface BatchShipAddRecipientFragmentInjector {
    void injectBatchShipAddRecipientFragment(BatchShipAddRecipientFragment batchShipAddRecipientFragment);
}
