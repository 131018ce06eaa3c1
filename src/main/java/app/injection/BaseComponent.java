/*
 * Declares the activity-level component type. It joins Hilt's activity component and its entry
 * points for view-model factories and fragment component building with the injector interfaces of
 * each listed screen. It also adds several callback and listener interfaces. It has no body, so a
 * concrete subclass must supply every abstract method these interfaces declare. Each activity
 * listed this way is resolved against one shared activity-scoped graph.
 */
package app.injection;

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivityInjector;


/**
 * Order of the implemented interfaces has no effect. Adding an injected activity means adding its
 * injector interface to this list, and removing one drops the inject method that activity relies
 * on.
 */
public abstract class BaseComponent
        implements
        webviewinject.CommonWebViewActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        features.booking_creation.presentation.ship.address.AddressListActivityInjector,
        billingaddress.BillingAddressListInjector,
        features.estimate_price.presentation.EstimatePriceActivityInjector,
        features.kerry.club.presentation.compose.point.KexPointHistoryActivityInjector,
        features.kerry.club.presentation.compose.privilege.KexPrivilegeActivityInjector,
        features.kerry.club.presentation.privilege.PrivilegeActivityInjector,
        app.tracking6.MainActivityInjector,
        app.profile3.AuthenticationActivityInjector,
        app.profile3.AuthenticationUpdateActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivityInjector,
        landador.LandaDorActivityInjector,
        loan.KerryLoanActivity_GeneratedInjector,
        kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailActivityInjector,
        injection.ProfileActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessActivityInjector,
        app.readytoship.NewShipAtShopActivityInjector,
        codaddaccount.CodAddAccountActivityInjector,
        welcomeetax.WelcomeEtaxActivityInjector,
        app.tracking.misc.TrackAndTraceCallback,
        profile.MyProfileActivity_GeneratedInjector,
        misc.CreateShipmentActivityInjector,
        app.ui.callbacks.EditReceiptActivityComponent,
        kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailInjector,
        kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListInjector,
        injection.BookingCreationActivityInjector,
        app.bridanor.BridaNorListener,
        location.LocationActivityInjector,
        deliveryinjection.ViewProofOfDeliveryActivityInjector,
        ratekfinjection.RatingKFActivityInjector,
        shipinjection.ShipActivityInjector,
        billing.AddBillingAddressActivity_GeneratedInjector,
        receipt.TemporaryReceiptActivity_GeneratedInjector,
        activityinjection.ScanQRCodeActivity_GeneratedInjector,
        features.booking_creation.presentation.ship.billing.BillingInfoListActivityInjector {
}
