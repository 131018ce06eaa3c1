/*
 * Declares one method that takes a CreateMultiShipmentFragment as the target for dependency
 * injection.
 */
package app.brilario;

import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment;

/** Injection surface for {@link CreateMultiShipmentFragment}. */
public interface CreateMultiShipmentFragmentInjector {
    void injectCreateMultiShipmentFragment(CreateMultiShipmentFragment fragment);
}
