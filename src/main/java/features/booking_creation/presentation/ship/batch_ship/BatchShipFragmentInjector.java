package features.booking_creation.presentation.ship.batch_ship;

/**
 * Injector of BatchShipFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BatchShipFragment base casts the component to it.
 */
public interface BatchShipFragmentInjector {
    void injectBatchShipFragment(BatchShipFragment batchShipFragment);
}
