package app.injection;

import singleshipment.CreateSingleShipmentFeatureFlag;

import cyrozo.LoadingDataBindingBase;

import home.HomeFeatureFlag;

import android.app.Activity;
import app.shared.presentation.common.webview.CommonWebViewActivity;
import billing.FeatureFlags;
import co.th.domain.usecase.logout.LogoutUseCase;

import com.google.common.collect.ImmutableMap;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnFeatureFlag;

import features.booking_creation.presentation.BookingCreationActivity;
import features.booking_creation.presentation.billing.creation.BillingAddressFormFeatureFlag;
import features.booking_creation.presentation.sender.SenderInfoFragmentFlags;
import features.booking_creation.presentation.ship.address.AddressListActivity;
import features.booking_creation.presentation.ship.address.add.AddressAddFeatureFlag;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFeatureFlag;
import features.booking_creation.presentation.ship.batch_ship.BatchShipFeatureFlag;
import features.booking_creation.presentation.ship.billing.BillingInfoListActivity;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddGate;
import features.booking_creation.presentation.ship.ship_now.GarsaLinGate;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessGate;
import features.estimate_price.presentation.EstimatePriceActivity;
import features.kerry.club.presentation.compose.point.KexPointHistoryActivity;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeActivity;
import features.kerry.club.presentation.compose.privilege.PrivilegeFeatureFlags;
import features.kerry.club.presentation.privilege.PrivilegeActivity;

import java.util.Map;

import myprofile.MyProfileActivityInjector;
import kerry.express.th.mobile.tracking.presenter.MainActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationUpdateActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.UpdateInformationFlags;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_billing_address.BillingAddressListActivity;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorActivity;
import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailActivity;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailActivity;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListActivity;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordFeatureFlag;
import kerry.express.th.mobile.tracking.presenter.feature_profile.ProfileActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessActivity;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFActivity;
import kerry.express.th.mobile.tracking.presenter.feature_ship.ShipActivity;
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity;
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity;
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxActivity;
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity;
import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity;
import kerry.express.th.mobile.tracking.ui.expressloan.KerryLoanActivity;
import kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.AddBillingAddressActivity;
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit.EditReceiptActivity;
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.TemporaryReceiptActivity;
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity;
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity;

import etaxaddress.HandShakeETaxAddressFeatureFlag;

import location.LocationFeatureFlag;

import editrecipient.EditRecipientFeatureFlag;

import handshakeshipment.ShipmentHistoryFeatureFlag;

import shipment.ShipmentDetailFeatureFlag;

import recipientlist.RecipientListFeatureFlag;

public final class DaggerViewModelComponent {
  /**
   * Activity-level component: each inject method fills the members of one activity type, and the
   * getters hand out the view-model key map, the view-model factory and the child component
   * builders. The singleton and retained components it holds are shared, not owned, so this object
   * must not outlive the activity it was built for.
   */
  private static final class ActivityComponentImpl extends ViewModelComponent {
    private final AppComponent singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * A fixed self-reference, so that child builders are always given this exact instance.
     * Fragments built from getFragmentComponentBuilder() therefore share this activity component
     * rather than a copy.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The constructor stores only the two parent components. Any state needed later must come from
     * those parents, because nothing else is kept here.
     */
    private ActivityComponentImpl(AppComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * A no-op: this component sets no members on LocationActivity. The same applies to every empty
     * inject method below, so any field such an activity reads must be filled some other way.
     */
    @Override
    public void injectLocation(LocationActivity locationActivity) {
    }

    /**
     * Delegates to the private helper that sets the logout use case. The helper's return value is
     * not used here.
     */
    @Override
    public void injectMyProfile(MyProfileActivity myProfileActivity) {
      injectMyProfile2(myProfileActivity);
    }

    @Override
    public void injectScanQRCode(ScanQRCodeActivity scanQRCodeActivity) {
    }

    @Override
    public void injectNewShipAtShop(NewShipAtShopActivity newShipAtShopActivity) {
      injectNewShipAtShop2(newShipAtShopActivity);
    }

    @Override
    public void injectShip(ShipActivity shipActivity) {
    }

    @Override
    public void injectAddBillingAddress(AddBillingAddressActivity addBillingAddressActivity) {
    }

    @Override
    public void injectCyroZoDetail(CyroZoDetailActivity cyroZoDetailActivity) {
    }

    @Override
    public void injectEditReceipt(EditReceiptActivity editReceiptActivity) {
    }

    @Override
    public void injectTemporaryReceipt(TemporaryReceiptActivity temporaryReceiptActivity) {
    }

    @Override
    public void injectLoan(KerryLoanActivity loanActivity) {
      injectLoan2(loanActivity);
    }

    @Override
    public void injectAuthentication(AuthenticationActivity authenticationActivity) {
    }

    @Override
    public void injectLandaDor(LandaDorActivity landaDorActivity) {
      injectLandaDor2(landaDorActivity);
    }

    @Override
    public void injectNotificationList(NotificationListActivity notificationListActivity) {
    }

    @Override
    public void injectBillingInfoList(BillingInfoListActivity billingInfoListActivity) {
    }

    @Override
    public void injectRatingKF(RatingKFActivity ratingKFActivity) {
    }

    @Override
    public void injectPointHistory(KexPointHistoryActivity pointHistoryActivity) {
    }

    @Override
    public void injectCodAddAccount(CodAddAccountActivity codAddAccountActivity) {
    }

    @Override
    public void injectETaxInvoice(ETaxInvoiceActivity eTaxInvoiceActivity) {
    }

    @Override
    public void injectCommonWebView(CommonWebViewActivity commonWebViewActivity) {
    }

    @Override
    public void injectBridaNor(BridaNorActivity bridaNorActivity) {
    }

    @Override
    public void injectAuthenticationUpdate(AuthenticationUpdateActivity authenticationUpdateActivity) {
    }

    @Override
    public void injectNotificationDetail(NotificationDetailActivity notificationDetailActivity) {
    }

    @Override
    public void injectWelcomeEtax(WelcomeEtaxActivity welcomeEtaxActivity) {
    }

    @Override
    public void injectAddressList(AddressListActivity addressListActivity) {
    }

    @Override
    public void injectProfile(ProfileActivity profileActivity) {
    }

    @Override
    public void injectBillingAddressList(BillingAddressListActivity billingAddressListActivity) {
    }

    @Override
    public void injectETaxDeliverySuccess(ETaxDeliverySuccessActivity eTaxDeliverySuccessActivity) {
    }

    @Override
    public void injectCreateShipment(CreateShipmentActivity createShipmentActivity) {
      injectCreateShipment2(createShipmentActivity);
    }

    @Override
    public void injectViewProofOfDelivery(
        ViewProofOfDeliveryActivity viewProofOfDeliveryActivity) {
    }

    @Override
    public void injectNewUpdateInformation(
        NewUpdateInformationActivity newUpdateInformationActivity) {
    }

    @Override
    public void injectPrivilege(PrivilegeActivity privilegeActivity) {
    }

    @Override
    public void injectTrackAndTrace(TrackAndTraceActivity trackAndTraceActivity) {
    }

    @Override
    public void injectClubPrivilege(KexPrivilegeActivity clubPrivilegeActivity) {
    }

    @Override
    public void injectBookingCreation(BookingCreationActivity bookingCreationActivity) {
    }

    @Override
    public void injectEReceipt(EReceiptActivity eReceiptActivity) {
    }

    @Override
    public void injectMain(MainActivity mainActivity) {
    }

    @Override
    public void injectEstimatePrice(EstimatePriceActivity estimatePriceActivity) {
    }

    /**
     * The cast is needed because the provider returned for the singleton component is untyped. A
     * provider of another type fails here with ClassCastException when the activity is injected,
     * not when the component is built.
     */
    private CreateShipmentActivity injectCreateShipment2(CreateShipmentActivity createShipmentActivity) {
      // get() is called on every injection. Whether two activities receive the same EasyMdeService
      // depends on how the singleton component scopes that provider.
      createshipment.CreateShipmentActivityInjector.injectEasyMdeService(createShipmentActivity,
          (easymde.EasyMdeService) AppComponent.getEasyMdeServiceProvider(singletonComponent).get());
      return createShipmentActivity;
    }

    /**
     * Same wiring as injectCreateShipment2: one EasyMdeService taken from the singleton provider,
     * cast, and set on the activity.
     */
    private NewShipAtShopActivity injectNewShipAtShop2(NewShipAtShopActivity newShipAtShopActivity) {
      shipatshop.NewShipAtShopActivityInjector.injectEasyMdeService(newShipAtShopActivity,
          (easymde.EasyMdeService) AppComponent.getEasyMdeServiceProvider(singletonComponent).get());
      return newShipAtShopActivity;
    }

    /**
     * Sets two use cases on the loan activity. Each getter builds a new instance, so the activity
     * gets its own objects, which share only the repository.
     */
    private KerryLoanActivity injectLoan2(KerryLoanActivity loanActivity) {
      loan.LoanActivityInjector.injectCodMgmtUseCase(loanActivity, getCodMgmtUseCase());
      loan.LoanActivityInjector.injectAuthenticatedUseCase(loanActivity, getAuthenticatedUseCase());
      return loanActivity;
    }

    /**
     * A new AuthenticatedUseCase on every call, never cached. Two injections therefore never share
     * an instance, only the repository from the singleton component.
     */
    private usecase.AuthenticatedUseCase getAuthenticatedUseCase() {
      return new usecase.AuthenticatedUseCase(AppComponent.getRepository(singletonComponent));
    }

    /**
     * A new CodMgmtUseCase on every call, built over the same singleton repository as
     * getAuthenticatedUseCase().
     */
    private usecase.CodMgmtUseCase getCodMgmtUseCase() {
      return new usecase.CodMgmtUseCase(AppComponent.getRepository(singletonComponent));
    }

    /**
     * Same pair of use cases as injectLoan2. Each activity gets fresh instances, with the
     * repository shared.
     */
    private LandaDorActivity injectLandaDor2(LandaDorActivity landaDorActivity) {
      landador.LandaDorActivityInjector.injectCodMgmtUseCase(landaDorActivity, getCodMgmtUseCase());
      landador.LandaDorActivityInjector.injectAuthenticatedUseCase(landaDorActivity, getAuthenticatedUseCase());
      return landaDorActivity;
    }

    /**
     * The cast assumes the singleton component's logout provider yields a LogoutUseCase. Any other
     * type fails at injection time with ClassCastException.
     */
    private MyProfileActivity injectMyProfile2(MyProfileActivity myProfileActivity) {
      MyProfileActivityInjector.injectLogoutUseCase(myProfileActivity,
          (LogoutUseCase) AppComponent.getLogoutUseCaseProvider(singletonComponent).get());
      return myProfileActivity;
    }

    // View-model class names mapped to the flag that each key module provides.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The size 127 passed to the builder is only a capacity hint. build() still succeeds if the
      // entry count differs from it. The builder does reject duplicate keys: if two
      // ViewModelClassNames values are equal strings, build() throws IllegalArgumentException and
      // no key map is produced. Every isEnabled()/isAvailable() flag is read at the moment this
      // method runs, so the values reflect the state at that call, not at component creation.
      // Entries keep the insertion order shown here.
      return Ud.b_2.b(ImmutableMap.<String, Boolean>builderWithExpectedSize(127)
          .put(ViewModelClassNames.accountViewModelName, FeatureFlags.isEnabled())
          .put(ViewModelClassNames.AddressAddViewModelName, AddressAddFeatureFlag.isEnabled())
          .put(ViewModelClassNames.AddressListViewModelName,
              features.booking_creation.presentation.ship.address.AddressListFlags.isEnabled())
          .put(ViewModelClassNames.authenticationStartViewModelName,
              authentication.AuthenticationStartFeatureFlag.isEnabled())
          .put(ViewModelClassNames.authenticationViewModelName,
              authentication.AuthenticationFeatureFlag.isEnabled())
          .put(ViewModelClassNames.BatchShipAddRecipientViewModelName, BatchShipAddRecipientFeatureFlag.isEnabled())
          .put(ViewModelClassNames.batchShipViewModelName, BatchShipFeatureFlag.isEnabled())
          .put(ViewModelClassNames.billingAddressFormViewModelName, BillingAddressFormFeatureFlag.isEnabled())
          .put(ViewModelClassNames.billingAddressListViewModelName,
              features.booking_creation.presentation.billing.BillingAddressListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.billingInfoAddViewModelName, BillingInfoAddGate.isEnabled())
          .put(ViewModelClassNames.BillingInfoListViewModelName,
              features.booking_creation.presentation.ship.billing.BillingInfoListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.couponListViewModelName,
              features.booking_creation.presentation.coupon.BookingCreationCouponFeatureFlag.isEnabled())
          .put(ViewModelClassNames.BookingCreationDiscountViewModelName,
              features.booking_creation.presentation.discount.BookingCreationDiscountFeatureFlag.isEnabled())
          .put(ViewModelClassNames.EditSenderAddressViewModelName,
              features.booking_creation.presentation.sender.edit_sender_address.EditSenderAddressFlags.isEnabled())
          .put(ViewModelClassNames.addressBookRecipientFormViewModelName,
              features.booking_creation.presentation.address_book.recipient.creation.RecipientFormFeatureFlag.isEnabled())
          .put(ViewModelClassNames.addressBookRecipientListViewModelName,
              features.booking_creation.presentation.address_book.recipient.RecipientAddressBookFeatureFlag.isEnabled())
          .put(ViewModelClassNames.recipientInfoFormViewModelName,
              features.booking_creation.presentation.recipient.creation.RecipientInfoFormFlags.isAvailable())
          .put(ViewModelClassNames.BookingCreationRecipientInfoViewModelName,
              features.booking_creation.presentation.recipient.creation_info.RecipientInfoFlags.isAvailable())
          .put(ViewModelClassNames.BookingCreationRecipientListViewModelName,
              features.booking_creation.presentation.recipient.RecipientListFlags.isAvailable())
          .put(ViewModelClassNames.BookingCreationSenderAddressBookFormViewModelName,
              features.booking_creation.presentation.address_book.sender.creation.SenderFormFeatureFlag.isEnabled())
          .put(ViewModelClassNames.BookingCreationSenderAddressBookListViewModelName,
              features.booking_creation.presentation.address_book.sender.SenderAddressBookFeatureFlag.isEnabled())
          .put(ViewModelClassNames.BookingCreationSenderCreationViewModelName,
              features.booking_creation.presentation.sender.creation.SenderInfoFormFlags.isEnabled())
          .put(ViewModelClassNames.senderInfoViewModelName, SenderInfoFragmentFlags.isEnabled())
          .put(ViewModelClassNames.BookingCreationSenderLocationFormViewModelName,
              features.booking_creation.presentation.sender.location.SenderLocationFormFlags.isEnabled())
          .put(ViewModelClassNames.BookingCreationSuccessViewModelName,
              features.booking_creation.presentation.success.BookingCreationSuccessGate.isEnabled())
          .put(ViewModelClassNames.summaryViewModelName,
              features.booking_creation.presentation.summary.BookingCreationSummaryGate.isEnabled())
          .put(ViewModelClassNames.bookingCreationViewModelName, bookingcreation.BookingCreationFeatureFlag.isEnabled())
          .put(ViewModelClassNames.CancellationBookingViewModelName,
              cancellation.CancellationBookingFeatureFlag.isEnabled())
          .put(ViewModelClassNames.checkoutViewModelName, checkout.CheckoutFeatureFlag.isEnabled())
          .put(ViewModelClassNames.BridaNorListViewModelName,
              features.cod_account.presentation.select_cod.BooleanFlags.isEnabled())
          .put(ViewModelClassNames.bridaNorViewModelName, app.bridanor.CodFeatureSupport.isEnabled())
          .put(ViewModelClassNames.CodAddAccountViewModelName, codaddaccount.CodAddAccountFeatureFlag.isEnabled())
          .put(ViewModelClassNames.CodTermAndConditionViewModelName,
              codterms.CodTermAndConditionFeatureFlag.isEnabled())
          .put(ViewModelClassNames.conditionCouponViewModelName, coupon.ConditionCouponFeatureFlag.isEnabled())
          .put(ViewModelClassNames.ConsentCodViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodFeatureFlag.isEnabled())
          .put(ViewModelClassNames.CreateMultiShipmentViewModelName,
              multishipment.CreateMultiShipmentFeatureFlag.isEnabled())
          .put(ViewModelClassNames.createShipmentViewModelName, createshipment.CreateShipmentFeatureFlag.isEnabled())
          .put(ViewModelClassNames.createSingleShipmentViewModelName, CreateSingleShipmentFeatureFlag.isEnabled())
          .put(ViewModelClassNames.customParcelViewModelName,
              features.booking_creation.presentation.custom_parcel.CustomParcelFeatureFlag.isEnabled())
          .put(ViewModelClassNames.eReceiptViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptFeatureFlag.isEnabled())
          .put(ViewModelClassNames.eDeliverySuccessViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessFeatureFlag.isEnabled())
          .put(ViewModelClassNames.eTaxInvoiceViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceFeatureFlag.isEnabled())
          .put(ViewModelClassNames.editRecipientCreateShipmentViewModelName, EditRecipientFeatureFlag.isEnabled())
          .put(ViewModelClassNames.EstimatePriceViewModelName,
              features.estimate_price.presentation.EstimatePriceFeatureFlag.isEnabled())
          .put(ViewModelClassNames.exploreViewModelName, explore.ExploreFeatureFlag.isEnabled())
          .put(ViewModelClassNames.FormCouponCodeBottomSheetViewModelName,
              formcoupon.FormCouponCodeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeAccountSummaryViewModelName,
              accountsummary.HandShakeAccountSummaryFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeBillingAddressListViewModelName,
              billingaddress.HandShakeBillingAddressFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeCodViewModelName, handshakecod.HandShakeCodFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeConsignmentDetailViewModelName,
              consignment.HandShakeConsignmentFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeETaxAddressViewModelName, HandShakeETaxAddressFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeExitViewModelName, handshakeexit.HandShakeExitFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeProfileViewModelName,
              handshakeprofile.HandShakeProfileFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeShipmentDetailViewModelName,
              shipmentdetail.HandShakeShipmentDetailFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeShipmentListViewModelName,
              handshakeshipment.HandShakeShipmentListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeSummaryViewModelName,
              handshakesummary.HandShakeSummaryFeatureFlag.isEnabled())
          .put(ViewModelClassNames.handShakeTaxViewModelName, handshaketax.HandShakeTaxFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HandShakeTransferViewModelName, transfer.HandShakeTransferFeatureFlag.isEnabled())
          .put(ViewModelClassNames.HomeViewModelName, HomeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.hostViewModelName, host.HostFeatureFlag.isEnabled())
          .put(ViewModelClassNames.itemTypeListViewModelName,
              features.booking_creation.presentation.item_type.ItemTypeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.clubHomeViewModelName, clubhome.ClubHomeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.clubGameViewModelName, clubgame.ClubGameFeatureFlag.isEnabled())
          .put(ViewModelClassNames.clubRewardsViewModelName, clubrewards.ClubRewardsFeatureFlag.isEnabled())
          .put(ViewModelClassNames.ClubViewModelName, club.ClubFeatureFlag.isEnabled())
          .put(ViewModelClassNames.pointHistoryViewModelName,
              features.kerry.club.presentation.compose.point.PointHistoryFeatureFlags.isEnabled())
          .put(ViewModelClassNames.ClubPrivilegeViewModelName, PrivilegeFeatureFlags.isEnabled())
          .put(ViewModelClassNames.billingInfoListViewModelName, billinginfo.BillingInfoFeatureFlag.isEnabled())
          .put(ViewModelClassNames.garsaLinHomeViewModelName, shipnowhome.GarsaLinHomeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.LocationDetailFriendViewModelName,
              friend.LocationDetailFriendFeatureFlag.isEnabled())
          .put(ViewModelClassNames.locationDetailViewModelName, locationdetail.LocationDetailFeatureFlag.isEnabled())
          .put(ViewModelClassNames.locationViewModelName, LocationFeatureFlag.isEnabled())
          .put(ViewModelClassNames.loginPasswordViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFlags.isEnabled())
          .put(ViewModelClassNames.loginViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginFeatures.isEnabled())
          .put(ViewModelClassNames.mainViewModelName, main.MainFeatureFlag.isEnabled())
          .put(ViewModelClassNames.cyroZoDetailViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.FeatureToggle.isEnabled())
          .put(ViewModelClassNames.cyroZoComposeViewModelName, LoadingDataBindingBase.isEnabled())
          .put(ViewModelClassNames.cyroZoViewModelName, shipments.CyroZoFeatureFlag.isEnabled())
          .put(ViewModelClassNames.navigationViewModelName, navigation.NavigationFeatureFlag.isEnabled())
          .put(ViewModelClassNames.newCreateShipmentViewModelName,
              newshipment.NewCreateShipmentFeatureFlag.isEnabled())
          .put(ViewModelClassNames.newMyBookingViewModelName, mybooking.NewMyBookingFeatureFlag.isEnabled())
          .put(ViewModelClassNames.NewUpdateInformationViewModelName, UpdateInformationFlags.isEnabled())
          .put(ViewModelClassNames.newsViewModelName, news.NewsFeatureFlag.isEnabled())
          .put(ViewModelClassNames.noticeViewModelName, notice.NoticeFeatureFlag.isEnabled())
          .put(ViewModelClassNames.NotificationDetailViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailFlags.isEnabled())
          .put(ViewModelClassNames.NotificationListViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListFlags.isEnabled())
          .put(ViewModelClassNames.OnBoardingViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFlags.isEnabled())
          .put(ViewModelClassNames.onBoardingViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingOptions.isEnabled())
          .put(ViewModelClassNames.OtpViewModelName, otp.OtpFeatureFlag.isEnabled())
          .put(ViewModelClassNames.ParcelListViewModelName,
              features.booking_creation.presentation.parcel.ParcelFeatureFlag.isEnabled())
          .put(ViewModelClassNames.PrivilegeViewModelName,
              features.kerry.club.presentation.privilege.PrivilegeListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.profileViewModelName, profile.ProfileFeatureFlag.isEnabled())
          .put(ViewModelClassNames.RatingKFViewModelName, rating.RatingKFFeatureFlag.isEnabled())
          .put(ViewModelClassNames.readyToShipViewModelName, readytoship.ReadyToShipFeatureFlag.isEnabled())
          .put(ViewModelClassNames.RecipientListViewModelName, RecipientListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.registerViewModelName, register.RegisterFeatureFlag.isEnabled())
          .put(ViewModelClassNames.scanQrViewModelName, scan.ScanQrFeatureFlag.isEnabled())
          .put(ViewModelClassNames.SelectLocationViewModelName,
              features.create_shipment.presentation.address.ComponentFlags.isEnabled())
          .put(ViewModelClassNames.EstimatePriceDialogViewModelName,
              estimatedialog.EstimatePriceDialogFeatureFlag.isEnabled())
          .put(ViewModelClassNames.sellPackagingViewModelName, packaging.SellPackagingFeatureFlag.isEnabled())
          .put(ViewModelClassNames.SetPasswordViewModelName, SetPasswordFeatureFlag.isEnabled())
          .put(ViewModelClassNames.sfgoWebViewViewModelName, sfgo.SfgoWebViewFeatureFlag.isEnabled())
          .put(ViewModelClassNames.GarsaLinSuccessViewModelName, GarsaLinSuccessGate.isEnabled())
          .put(ViewModelClassNames.garsaLinViewModelName, GarsaLinGate.isEnabled())
          .put(ViewModelClassNames.ShipmentDetailViewModelName, ShipmentDetailFeatureFlag.isEnabled())
          .put(ViewModelClassNames.shipmentHistoryViewModelName, ShipmentHistoryFeatureFlag.isEnabled())
          .put(ViewModelClassNames.shipmentListViewModelName, shipmentlist.ShipmentListFeatureFlag.isEnabled())
          .put(ViewModelClassNames.shopViewModelName, shop.ShopFeatureFlag.isEnabled())
          .put(ViewModelClassNames.signConsentViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentFlags.isEnabled())
          .put(ViewModelClassNames.signUpViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFlags.isEnabled())
          .put(ViewModelClassNames.splashViewModelName, splash.SplashFeatureFlag.isEnabled())
          .put(ViewModelClassNames.storeViewModelName, store.StoreFeatureFlag.isEnabled())
          .put(ViewModelClassNames.surveyViewModelName, survey.SurveyFeatureFlag.isEnabled())
          .put(ViewModelClassNames.taxReceiptViewModelName, taxreceipt.TaxReceiptFeatureFlag.isEnabled())
          .put(ViewModelClassNames.TermAndConditionCodViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodFeatureFlag.isEnabled())
          .put(ViewModelClassNames.termAndConditionDialogViewModelName,
              termsdialog.TermAndConditionDialogFeatureFlag.isEnabled())
          .put(ViewModelClassNames.termAndConditionTermViewModelName,
              terms.TermAndConditionTermFeatureFlag.isEnabled())
          .put(ViewModelClassNames.termAndConditionViewModelName,
              kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionFlags.isEnabled())
          .put(ViewModelClassNames.TrackAndTraceDetailViewModelName,
              com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailFeatureFlag.isEnabled())
          .put(ViewModelClassNames.trackAndTraceResultViewModelName,
              com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultFeatureFlag.isEnabled())
          .put(ViewModelClassNames.trackAndTraceReturnViewModelName, TrackAndTraceReturnFeatureFlag.isEnabled())
          .put(ViewModelClassNames.TrackAndTraceSearchViewModelName,
              com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchFeatureFlag.isEnabled())
          .put(ViewModelClassNames.updateViewModelName, update.UpdateFeatureFlag.isEnabled())
          .put(ViewModelClassNames.WebviewViewModelName,
              features.webview.presentation.webview.WebViewFeatureFlags.isEnabled())
          .put(ViewModelClassNames.trackingWebviewViewModelName,
              kerry.express.th.mobile.tracking.presenter.webview.TrackingWebViewFeatureFlag.isEnabled())
          .put(ViewModelClassNames.webViewViewModelName,
              features.webview.presentation.webview.WebViewToolbarFeatureFlags.isEnabled())
          .put(ViewModelClassNames.welcomeEtaxViewModelName, welcome.WelcomeEtaxFeatureFlag.isEnabled())
          .build());
    }

    /**
     * Rebuilds the whole key map on each call and creates a new ActivityRetainedComponentImpl2, so
     * no two factories share that object. Call this once per use rather than in a loop.
     */
    @Override
    public Pd.a_2.c_2 getViewModelFactory() {
      return Pd.b_2.a(getViewModelKeys(), new ActivityRetainedComponentImpl2(singletonComponent, activityRetainedComponent));
    }

    /**
     * A new builder on every call, built from the same singleton and retained parents as the
     * factory.
     */
    @Override
    public Od.d_2 getViewModelComponentBuilder() {
      return new ActivityRetainedComponentImpl2(singletonComponent, activityRetainedComponent);
    }

    /**
     * A new builder on every call, always bound to this activity component through
     * activityComponentImpl.
     */
    @Override
    public Od.c_2 getFragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponentImpl);
    }

    // Class names of the view models, used as the lazy keys of getViewModelKeys().
    private static final class ViewModelClassNames {
      /**
       * These fields are static and not final, so reassigning one changes the key that
       * getViewModelKeys() puts into the map from then on. Each value must stay distinct from the
       * others, or the map build fails. Some values are short names, and these must be kept
       * exactly as written. A key that no longer equals the name used for lookup leaves its view
       * model without a matching entry.
       */
      static String BookingCreationRecipientListViewModelName = "features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel";

      static String BookingCreationSenderCreationViewModelName = "features.booking_creation.presentation.sender.creation.k";

      static String BookingCreationRecipientInfoViewModelName = "features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel";

      static String BookingCreationSenderLocationFormViewModelName = "features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel";

      static String RecipientListViewModelName = "features.create_shipment.presentation.recipient_list.RecipientListViewModel";

      static String BookingCreationSuccessViewModelName = "features.booking_creation.presentation.success.f";

      static String BookingCreationSenderAddressBookFormViewModelName = "features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel";

      static String BillingInfoListViewModelName = "features.booking_creation.presentation.ship.billing.BillingInfoListViewModel";

      static String FormCouponCodeBottomSheetViewModelName = "features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel";

      static String BookingCreationDiscountViewModelName = "features.booking_creation.presentation.discount.i";

      static String PrivilegeViewModelName = "features.kerry.club.presentation.privilege.PrivilegeViewModel";

      static String HandShakeCodViewModelName = "features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel";

      static String CodTermAndConditionViewModelName = "features.home.presentation.home.dialog.CodTermAndConditionViewModel";

      static String profileViewModelName = "Gh.b";

      static String BookingCreationSenderAddressBookListViewModelName = "features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel";

      static String termAndConditionDialogViewModelName = "e3.i";

      static String splashViewModelName = "Gf.c";

      static String ParcelListViewModelName = "features.booking_creation.presentation.parcel.ParcelListViewModel";

      static String TrackAndTraceDetailViewModelName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel";

      static String BridaNorListViewModelName = "features.cod_account.presentation.select_cod.BridaNorListViewModel";

      static String AddressAddViewModelName = "features.booking_creation.presentation.ship.address.add.AddressAddViewModel";

      static String HandShakeShipmentDetailViewModelName = "features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel";

      static String HandShakeAccountSummaryViewModelName = "features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel";

      static String NewUpdateInformationViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel";

      static String HomeViewModelName = "features.home.presentation.home.HomeViewModel";

      static String NotificationListViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel";

      static String CodAddAccountViewModelName = "kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel";

      static String HandShakeConsignmentDetailViewModelName = "features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel";

      static String CancellationBookingViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel";

      static String OtpViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpViewModel";

      static String ClubPrivilegeViewModelName = "features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel";

      static String ConsentCodViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel";

      static String GarsaLinSuccessViewModelName = "features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel";

      static String trackingWebviewViewModelName = "kerry.express.th.mobile.tracking.presenter.webview.d";

      static String handShakeSummaryViewModelName = "qf.c";

      static String EstimatePriceViewModelName = "features.estimate_price.presentation.EstimatePriceViewModel";

      static String HandShakeTransferViewModelName = "features.zalberio.presentation.transfer.HandShakeTransferViewModel";

      static String handShakeTaxViewModelName = "Af.c";

      static String RatingKFViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel";

      static String NotificationDetailViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel";

      static String shipmentHistoryViewModelName = "xf.w";

      static String storeViewModelName = "Kf.b";

      static String BatchShipAddRecipientViewModelName = "features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel";

      static String SelectLocationViewModelName = "features.create_shipment.presentation.address.SelectLocationViewModel";

      static String CreateMultiShipmentViewModelName = "features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel";

      static String SetPasswordViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel";

      static String exploreViewModelName = "bj.d";

      static String ClubViewModelName = "features.kerry.club.presentation.compose.kex_club.KexClubViewModel";

      static String OnBoardingViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.c";

      static String EditSenderAddressViewModelName = "features.booking_creation.presentation.sender.edit_sender_address.e";

      static String surveyViewModelName = "Kh.b";

      static String ShipmentDetailViewModelName = "presentation.shipment_detail.ShipmentDetailViewModel";

      static String noticeViewModelName = "J3.b";

      static String WebviewViewModelName = "features.webview.presentation.webview.i";

      static String HandShakeBillingAddressListViewModelName = "features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel";

      static String TermAndConditionCodViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel";

      static String EstimatePriceDialogViewModelName = "features.estimate_price.presentation.dialog.b";

      static String TrackAndTraceSearchViewModelName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel";

      static String LocationDetailFriendViewModelName = "presentation.information_kf.LocationDetailKerryFriendViewModel";

      static String AddressListViewModelName = "features.booking_creation.presentation.ship.address.AddressListViewModel";
    }
  }
}
