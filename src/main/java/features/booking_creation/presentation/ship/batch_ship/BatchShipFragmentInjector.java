package features.booking_creation.presentation.ship.batch_ship;

/**
 * Injector of BatchShipFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BatchShipFragment base that would cast the component to it is missing (the fragment extends its base directly).
 */
public interface BatchShipFragmentInjector {
    void injectBatchShipFragment(BatchShipFragment batchShipFragment);
}
