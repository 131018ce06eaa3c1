package presentation.shipment_rating;

/**
 * Injector of ShipmentRatingFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_ShipmentRatingFragment base casts the component to it.
 */
public interface ShipmentRatingFragmentInjector {
    void injectShipmentRatingFragment(ShipmentRatingFragment shipmentRatingFragment);
}
