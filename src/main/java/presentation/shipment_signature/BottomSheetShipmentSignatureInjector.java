package presentation.shipment_signature;

/**
 * Injector of BottomSheetShipmentSignature, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BottomSheetShipmentSignature base casts the component to it.
 */
public interface BottomSheetShipmentSignatureInjector {
    void injectBottomSheetShipmentSignature(BottomSheetShipmentSignature bottomSheetShipmentSignature);
}
