package app.injection;

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivityInjector;

import bridanor.CodAddAccountActivityInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gathers every activity injector into one component, so a single generated component can inject
 * all of these activities; dropping an interface here leaves that activity without an injection
 * method.
 */
public abstract class BaseComponent
        implements
        commonweb.CommonWebViewActivityInjector,
        scanner.ScannerActivityInjector,
        Ld.a_2,
        DefaultViewModelFactories.a_3,
        Pd.e_2,
        FragmentComponentManager.a_2,
        Td.a_2,
        account.AccountActivityInjector,
        features.booking_creation.presentation.ship.address.AddressListActivityInjector,
        features.booking_creation.presentation.ship.billing.BillingAddressListActivityInjector,
        features.estimate_price.presentation.EstimatePriceActivityInjector,
        features.kerry.club.presentation.compose.point.KexPointHistoryActivityInjector,
        features.kerry.club.presentation.compose.privilege.KexPrivilegeActivityInjector,
        features.kerry.club.presentation.privilege.PrivilegeActivityInjector,
        main.MainActivityInjector,
        app.profile3.AuthenticationActivityInjector,
        app.profile3.AuthenticationUpdateActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivityInjector,
        landador.LandaDorActivityInjector,
        kerryloan.KerryLoanActivityInjector,
        host.HostActivityInjector,
        kexclub.KexClubActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailActivityInjector,
        profile.ProfileActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptActivityInjector,
        ETaxInvoiceActivityInjector,
        kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessActivityInjector,
        app.readytoship.NewShipAtShopActivityInjector,
        splash.SplashActivityInjector,
        CodAddAccountActivityInjector,
        tutorial.TutorialActivityInjector,
        welcome.WelcomeEtaxActivityInjector,
        receipt.ReceiptActivityInjector,
        trackandtrace.TrackAndTraceActivityInjector,
        shipment.ShipmentActivityInjector,
        myprofile.MyProfileActivityInjector,
        misc.CreateShipmentActivityInjector,
        etaxform.ETaxInvoiceFormActivityInjector,
        settings.SettingsActivityInjector,
        forceupdate.ForceUpdateActivityInjector {
}
