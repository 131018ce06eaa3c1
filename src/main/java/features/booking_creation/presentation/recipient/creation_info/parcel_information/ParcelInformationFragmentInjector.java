/*
 * Declares how a component injects ParcelInformationFragment members.
 */
package features.booking_creation.presentation.recipient.creation_info.parcel_information;

public interface ParcelInformationFragmentInjector {
    void injectParcelInformationFragment(ParcelInformationFragment fragment);
}
