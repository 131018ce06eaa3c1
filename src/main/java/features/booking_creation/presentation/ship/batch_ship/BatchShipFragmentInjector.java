package features.booking_creation.presentation.ship.batch_ship;

/**
 * Injector of BatchShipFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BatchShipFragment base that casts the component to it is missing.
 */
public interface BatchShipFragmentInjector {
    void injectBatchShipFragment(BatchShipFragment batchShipFragment);
}
