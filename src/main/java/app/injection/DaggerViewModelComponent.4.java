package app.injection;

import scanqr.ScanQrViewModel;

import app.navigation.navigation_manager.NavigationHostManager;
import app.navigation.navigation_manager.NavigationManager;
import app.navigation.share_viewmodel.NavigationViewModel;

import app.billing.BillingViewModel;
import features.booking_creation.presentation.BookingCreationViewModel;
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel;
import features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel;
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel;
import features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel;
import features.booking_creation.presentation.billing.BillingAddressListViewModel;
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel;
import features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel;
import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel;
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel;
import features.booking_creation.presentation.custom_parcel.CustomParcelListViewModel;
import features.booking_creation.presentation.discount.DiscountViewModel;
import features.booking_creation.presentation.item_type.ItemTypeListViewModel;
import features.booking_creation.presentation.parcel.ParcelListViewModel;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel;
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderViewModel;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressViewModel;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel;
import features.booking_creation.presentation.ship.address.AddressListViewModel;
import features.booking_creation.presentation.ship.address.add.AddressAddViewModel;
import features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel;
import features.booking_creation.presentation.ship.billing.BillingInfoListViewModel;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel;
import features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel;
import features.booking_creation.presentation.success.BookingCreationSuccessViewModel;
import features.booking_creation.presentation.summary.BookingCreationSummaryViewModel;
import features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel;
import features.cod_account.presentation.select_cod.BridaNorListViewModel;
import features.create_shipment.presentation.address.SelectLocationViewModel;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel;
import features.create_shipment.presentation.recipient_list.RecipientListViewModel;
import features.create_shipment.presentation.single.CreateSingleShipmentViewModel;
import features.estimate_price.presentation.EstimatePriceViewModel;
import features.estimate_price.presentation.dialog.TimePeriodGenerator;
import features.home.presentation.home.HomeViewModel;
import features.home.presentation.home.dialog.CodTermAndConditionViewModel;
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel;
import features.kerry.club.presentation.compose.point.KexPointHistoryViewModel;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel;
import features.kerry.club.presentation.kerry_club.LorvaLinViewModel;
import features.kerry.club.presentation.privilege.PrivilegeViewModel;
import features.zalberio.dialog.exitDialog.HandShakeExitViewModel;
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel;
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel;
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel;
import features.zalberio.presentation.profile.HandShakeProfileViewModel;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel;
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel;
import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel;
import features.zalberio.presentation.transfer.HandShakeTransferViewModel;
import features.webview.presentation.feature.sfgo.SfgoWebViewViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragment2;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFormViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel;
import presentation.information_ke.LocationDetailViewModel;
import presentation.information_kf.LocationDetailKerryFriendViewModel;
import presentation.location_main.LocationViewModel;
import presentation.shipment_detail.ShipmentDetailViewModel;
import presentation.shipment_main.ShipmentListViewModel;

import privilege.PrivilegeInfo;

import app.shipment4.RecyclerStateViewModel;
import app.bridanor.BridaNorViewModel;
import app.profile3.MemberPhoneViewModel;
import preference.AppPreference;
import app.token.storage.TokenRepository;
import app.presentation.SimpleViewModel;
import app.config.AppSettings;
import app.util2.DeviceInfo2;
import app.shipment.viewmodel.CreateShipmentViewModel;
import misc.MiscHost;
import discount.InputDiscountCouponViewModel;
import cod.model.ConsignmentViewModel;
import transfer.HandShakeTransferSuccessViewModel;
import ui.state.UrlViewModel;
import app.context.ContextHolder;
import app.host.HostViewModel2;
import app.ui.navigation.NavigationViewModel2;
import app.membership.viewmodel.MembershipViewModel;

/**
 * Holds the view-model component and the provider that builds each of its view models by numeric
 * id.
 */
public final class DaggerViewModelComponent {
  /**
   * Every type this component can build has one provider field here, and a case in
   * SwitchingProvider builds it. Adding a view model means adding both, keeping the field type and
   * the case's constructor call in step.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {

    /**
     * A self-reference, so code inside this class always names the same component instance
     * explicitly.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * The provider fields are declared in no particular id order. The id each one is bound to is
     * set where the field is assigned, not by its position in this list.
     */
    private Ud.d_2<BookingCreationSenderInfoViewModel> bookingCreationSenderInfoViewModelProvider;

    private Ud.d_2<CyroZoDetailViewModel> cyroZoDetailViewModelProvider;

    private Ud.d_2<BookingCreationSuccessViewModel> bookingCreationSuccessViewModelProvider;

    private Ud.d_2<BookingCreationViewModel> bookingCreationViewModelProvider;

    private Ud.d_2<NavigationViewModel> navigationViewModelProvider;

    private Ud.d_2<CancellationBookingViewModel> cancellationBookingViewModelProvider;

    private Ud.d_2<NewCreateShipmentViewModel> newCreateShipmentViewModelProvider;

    private Ud.d_2<NewUpdateInformationViewModel> newUpdateInformationViewModelProvider;

    private Ud.d_2<BridaNorViewModel> bridaNorViewModelProvider;

    private Ud.d_2<SimpleViewModel> simpleViewModelProvider;

    private Ud.d_2<CodAddAccountViewModel> codAddAccountViewModelProvider;

    private Ud.d_2<CodTermAndConditionViewModel> codTermAndConditionViewModelProvider;

    private Ud.d_2<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private Ud.d_2<ConditionCouponBottomSheetViewModel> conditionCouponBottomSheetViewModelProvider;

    private Ud.d_2<NotificationListViewModel> notificationListViewModelProvider;

    private Ud.d_2<ConsentCodViewModel> consentCodViewModelProvider;

    private Ud.d_2<OnBoardingChildViewModel> onBoardingChildViewModelProvider;

    private Ud.d_2<CreateMultiShipmentViewModel> createMultiShipmentViewModelProvider;

    /**
     * OnBoardingFragment2 is built through the same provider mechanism as the view models, with a
     * plain no-argument constructor (case 87).
     */
    private Ud.d_2<OnBoardingFragment2> onBoardingFragment2Provider;

    private Ud.d_2<MiscHost> miscHostProvider;

    private Ud.d_2<OtpViewModel> otpViewModelProvider;

    private Ud.d_2<CreateSingleShipmentViewModel> createSingleShipmentViewModelProvider;

    private Ud.d_2<ParcelListViewModel> parcelListViewModelProvider;

    private Ud.d_2<CustomParcelListViewModel> customParcelListViewModelProvider;

    private Ud.d_2<PrivilegeViewModel> privilegeViewModelProvider;

    private Ud.d_2<EReceiptViewModel> eReceiptViewModelProvider;

    private Ud.d_2<HostViewModel2> hostViewModel2Provider;

    private Ud.d_2<ETaxDeliverySuccessViewModel> eTaxDeliverySuccessViewModelProvider;

    private Ud.d_2<RatingKFViewModel> ratingKFViewModelProvider;

    private Ud.d_2<ETaxInvoiceViewModel> eTaxInvoiceViewModelProvider;

    private Ud.d_2<ReadyToShipViewModel> readyToShipViewModelProvider;

    private Ud.d_2<EditRecipientCreateShipmentViewModel> editRecipientCreateShipmentViewModelProvider;

    private Ud.d_2<RecipientListViewModel> recipientListViewModelProvider;

    private Ud.d_2<EstimatePriceViewModel> estimatePriceViewModelProvider;

    private Ud.d_2<NavigationViewModel2> navigationViewModel2Provider;

    private Ud.d_2<InputDiscountCouponViewModel> inputDiscountCouponViewModelProvider;

    private Ud.d_2<FormCouponCodeBottomSheetViewModel> formCouponCodeBottomSheetViewModelProvider;

    private Ud.d_2<HandShakeAccountSummaryViewModel> handShakeAccountSummaryViewModelProvider;

    /**
     * TimePeriodGenerator is built with a no-argument constructor (case 98) and needs nothing from
     * the component.
     */
    private Ud.d_2<TimePeriodGenerator> timePeriodGeneratorProvider;

    private Ud.d_2<HandShakeBillingAddressListViewModel> handShakeBillingAddressListViewModelProvider;

    private Ud.d_2<SellPackagingViewModel> sellPackagingViewModelProvider;

    private Ud.d_2<HandShakeCodViewModel> handShakeCodViewModelProvider;

    private Ud.d_2<SetPasswordViewModel> setPasswordViewModelProvider;

    private Ud.d_2<HandShakeConsignmentDetailViewModel> handShakeConsignmentDetailViewModelProvider;

    private Ud.d_2<SfgoWebViewViewModel> sfgoWebViewViewModelProvider;

    private Ud.d_2<HandShakeETaxAddressViewModel> handShakeETaxAddressViewModelProvider;

    private Ud.d_2<GarsaLinSuccessViewModel> garsaLinSuccessViewModelProvider;

    private Ud.d_2<HandShakeExitViewModel> handShakeExitViewModelProvider;

    private Ud.d_2<GarsaLinViewModel> garsaLinViewModelProvider;

    private Ud.d_2<BillingViewModel> billingViewModelProvider;

    private Ud.d_2<HandShakeProfileViewModel> handShakeProfileViewModelProvider;

    private Ud.d_2<ShipmentDetailViewModel> shipmentDetailViewModelProvider;

    private Ud.d_2<AddressAddViewModel> addressAddViewModelProvider;

    private Ud.d_2<HandShakeShipmentDetailViewModel> handShakeShipmentDetailViewModelProvider;

    private Ud.d_2<RecyclerStateViewModel> recyclerStateViewModelProvider;

    private Ud.d_2<AddressListViewModel> addressListViewModelProvider;

    private Ud.d_2<HandShakeShipmentListViewModel> handShakeShipmentListViewModelProvider;

    private Ud.d_2<ShipmentListViewModel> shipmentListViewModelProvider;

    private Ud.d_2<MemberPhoneViewModel> memberPhoneViewModelProvider;

    private Ud.d_2<ConsignmentViewModel> consignmentViewModelProvider;

    private Ud.d_2<AuthenticationViewModel> authenticationViewModelProvider;

    private Ud.d_2<HandShakeTransferSuccessViewModel> handShakeTransferSuccessViewModelProvider;

    /**
     * SignConsentState has a provider field but no case in get0, so it is not built by ids 0 to
     * 99.
     */
    private Ud.d_2<SignConsentState> signConsentStateProvider;

    private Ud.d_2<BatchShipAddRecipientViewModel> batchShipAddRecipientViewModelProvider;

    private Ud.d_2<HandShakeTransferViewModel> handShakeTransferViewModelProvider;

    private Ud.d_2<SignUpFormViewModel> signUpFormViewModelProvider;

    private Ud.d_2<BatchShipViewModel> batchShipViewModelProvider;

    private Ud.d_2<HomeViewModel> homeViewModelProvider;

    private Ud.d_2<MembershipViewModel> membershipViewModelProvider;

    private Ud.d_2<BillingAddressFormViewModel> billingAddressFormViewModelProvider;

    private Ud.d_2<HostViewModel> hostViewModelProvider;

    private Ud.d_2<BillingAddressListViewModel> billingAddressListViewModelProvider;

    private Ud.d_2<ItemTypeListViewModel> itemTypeListViewModelProvider;

    /**
     * One class serves every provider field. Its id picks which constructor runs, so a single
     * switch replaces one provider class per type.
     */
    private static final class SwitchingProvider<T> implements Ud.d_2<T> {
      /**
       * Fixed per provider, and it must match a case below. An id with no case reaches the default
       * branch and throws AssertionError carrying that id.
       */
      private final int id;

      // Builds the instance for provider ids 0 to 99.
      private T get0() {
        // Each case returns a newly constructed object on every call. Nothing here caches the
        // result, so any reuse or sharing depends on the caller holding on to it.
        switch (id) {
          // Takes no dependencies, so it can be built before or apart from anything else in the
          // component.
          case 0: // app.billing.BillingViewModel
           // The unchecked cast to T relies on the id matching the field's element type. A
           // mismatched id would fail only where the caller uses the result, not here.
           return (T) new BillingViewModel();

          case 1:
           // The arguments are evaluated left to right, and each helper call builds or fetches its
           // dependency at that moment. Reordering the constructor's parameters means reordering
           // these calls to match.
           return (T) new AddressAddViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.addAddressUseCase(viewModelCImpl), ViewModelComponentImpl.addressFormValidator(viewModelCImpl), ViewModelComponentImpl.getLocationUseCase(viewModelCImpl), ViewModelComponentImpl.addAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.getAddressBookDetailUseCase(viewModelCImpl), ViewModelComponentImpl.searchLocationUseCase(viewModelCImpl));

          case 2:
           // The address book use cases come from the same helpers as in case 1, but each
           // construction calls them again, so the two view models do not share one instance
           // through this code.
           return (T) new AddressListViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl));

          case 3:
           return (T) new MemberPhoneViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 4:
           // AppPreference and TokenRepository come from the app component's providers through
           // get(). The cast fixes the expected type, so a provider returning another type throws
           // ClassCastException here.
           return (T) new AuthenticationViewModel(ViewModelComponentImpl.getConsentStatusUseCase(viewModelCImpl), ViewModelComponentImpl.checkRegistrationUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl), ViewModelComponentImpl.loginUseCase(viewModelCImpl), (AppPreference) AppComponent.appPreferenceProvider(appComponentImpl).get(), (TokenRepository) AppComponent.tokenRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 5: // features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel
           // This has the widest set of dependencies among the booking cases: eighteen arguments.
           // It and case 6 share the first fifteen in the same order.
           return (T) new BatchShipAddRecipientViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getSenderUseCase(viewModelCImpl), ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl), ViewModelComponentImpl.getRecipientsUseCase(viewModelCImpl), ViewModelComponentImpl.getParcelSizesUseCase(viewModelCImpl), ViewModelComponentImpl.calculatePriceUseCase(viewModelCImpl), ViewModelComponentImpl.createBookingUseCase(viewModelCImpl), ViewModelComponentImpl.createShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.getServiceTypesUseCase(viewModelCImpl), ViewModelComponentImpl.getItemTypesUseCase(viewModelCImpl), ViewModelComponentImpl.getPickupTimeUseCase(viewModelCImpl), ViewModelComponentImpl.getShippingOptionsUseCase(viewModelCImpl), ViewModelComponentImpl.getLocationUseCase(viewModelCImpl), ViewModelComponentImpl.addressFormValidator(viewModelCImpl), ViewModelComponentImpl.searchLocationUseCase(viewModelCImpl));

          case 6: // features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel
           // Same leading dependencies as case 5, but it ends with batchShipUseCase instead of the
           // location, form validation and search helpers.
           return (T) new BatchShipViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getSenderUseCase(viewModelCImpl), ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl), ViewModelComponentImpl.getRecipientsUseCase(viewModelCImpl), ViewModelComponentImpl.getParcelSizesUseCase(viewModelCImpl), ViewModelComponentImpl.calculatePriceUseCase(viewModelCImpl), ViewModelComponentImpl.createBookingUseCase(viewModelCImpl), ViewModelComponentImpl.createShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.getServiceTypesUseCase(viewModelCImpl), ViewModelComponentImpl.getItemTypesUseCase(viewModelCImpl), ViewModelComponentImpl.getPickupTimeUseCase(viewModelCImpl), ViewModelComponentImpl.getShippingOptionsUseCase(viewModelCImpl), ViewModelComponentImpl.batchShipUseCase(viewModelCImpl));

          case 7: // features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel
           // Same dependency list as case 9. The two billing forms are built identically but
           // remain separate types.
           return (T) new BillingAddressFormViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.validateTaxIdUseCase(viewModelCImpl), ViewModelComponentImpl.addAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl));

          case 8: // features.booking_creation.presentation.billing.BillingAddressListViewModel
           return (T) new BillingAddressListViewModel(ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl));

          case 9: // features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel
           // Matches case 7 argument for argument. A change to one constructor's dependencies does
           // not carry over to the other.
           return (T) new BillingInfoAddViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.validateTaxIdUseCase(viewModelCImpl), ViewModelComponentImpl.addAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl));

          case 10: // features.booking_creation.presentation.ship.billing.BillingInfoListViewModel
           return (T) new BillingInfoListViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl));

          case 11: // features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel
           // The coupon list takes three coupon use cases (get, apply, remove) plus the analytics
           // tracker, all resolved at construction time.
           return (T) new BookingCreationCouponListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getCouponsUseCase(viewModelCImpl), ViewModelComponentImpl.applyCouponUseCase(viewModelCImpl), ViewModelComponentImpl.removeCouponUseCase(viewModelCImpl));

          case 12:
           return (T) new DiscountViewModel();

          case 13:
           return (T) new BookingCreationEditSenderAddressViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getSenderUseCase(viewModelCImpl), ViewModelComponentImpl.getLocationUseCase(viewModelCImpl), ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl), ViewModelComponentImpl.updateSenderUseCase(viewModelCImpl));

          case 14: // features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel
           return (T) new BookingCreationRecipientAddressBookFormViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.addressFormValidator(viewModelCImpl), ViewModelComponentImpl.addAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl));

          case 15: // features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel
           return (T) new BookingCreationRecipientAddressBookListViewModel(ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl));

          case 16: // features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel
           return (T) new BookingCreationRecipientInfoFormViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.addressFormValidator(viewModelCImpl));

          case 17: // features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel
           return (T) new BookingCreationRecipientInfoViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelCImpl), ViewModelComponentImpl.getRecipientsUseCase(viewModelCImpl), ViewModelComponentImpl.getParcelSizesUseCase(viewModelCImpl), ViewModelComponentImpl.calculatePriceUseCase(viewModelCImpl));

          case 18: // features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel
           return (T) new BookingCreationRecipientListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getRecipientsUseCase(viewModelCImpl));

          case 19: // features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel
           return (T) new BookingCreationSenderAddressBookFormViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.addAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.updateAddressBookUseCase(viewModelCImpl));

          case 20: // features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel
           return (T) new BookingCreationSenderAddressBookListViewModel(ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelCImpl));

          case 21:
           // The application context is its only dependency.
           return (T) new BookingCreationSenderViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)));

          case 22: // features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel
           return (T) new BookingCreationSenderInfoViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getSenderUseCase(viewModelCImpl), ViewModelComponentImpl.getLocationUseCase(viewModelCImpl), ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl), ViewModelComponentImpl.updateSenderUseCase(viewModelCImpl));

          case 23: // features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel
           return (T) new BookingCreationSenderLocationFormViewModel(ViewModelComponentImpl.getLocationUseCase(viewModelCImpl));

          case 24:
           // NavigationHostManager is fetched from the app component on each construction, while
           // the booking result use case is built by this component.
           return (T) new BookingCreationSuccessViewModel(ViewModelComponentImpl.getBookingResultUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get());

          case 25: // features.booking_creation.presentation.summary.BookingCreationSummaryViewModel
           return (T) new BookingCreationSummaryViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getSenderUseCase(viewModelCImpl), ViewModelComponentImpl.getRecipientsUseCase(viewModelCImpl), ViewModelComponentImpl.createBookingUseCase(viewModelCImpl), ViewModelComponentImpl.getAddressBookUseCase(viewModelCImpl));

          case 26: // features.booking_creation.presentation.BookingCreationViewModel
           // The user profile and user session helpers appear together in many cases (26, 31, 46,
           // 49, 52, 53, 54, 68). A change to either affects all of them.
           return (T) new BookingCreationViewModel(ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 27:
           return (T) new CancellationBookingViewModel(ViewModelComponentImpl.getBookingsUseCase(viewModelCImpl), ViewModelComponentImpl.cancelBookingUseCase(viewModelCImpl));

          case 28:
           return (T) new UrlViewModel(ViewModelComponentImpl.webUrlUseCase(viewModelCImpl));

          case 29:
           return (T) new BridaNorListViewModel(ViewModelComponentImpl.getCodAccountsUseCase(viewModelCImpl));

          case 30:
           return (T) new BridaNorViewModel();

          case 31:
           return (T) new CodAddAccountViewModel(ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 32:
           return (T) new CodTermAndConditionViewModel(ViewModelComponentImpl.getCodTermsUseCase(viewModelCImpl), ViewModelComponentImpl.acceptCodTermsUseCase(viewModelCImpl));

          case 33: // features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel
           return (T) new ConditionCouponBottomSheetViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.applyCouponUseCase(viewModelCImpl));

          case 34:
           return (T) new ConsentCodViewModel(ViewModelComponentImpl.getConsentUseCase(viewModelCImpl), ViewModelComponentImpl.submitConsentUseCase(viewModelCImpl));

          case 35: // features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel
           // NavigationManager is taken from the app component rather than this one. Every case
           // that casts to it relies on that provider returning a NavigationManager.
           return (T) new CreateMultiShipmentViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.addressFormValidator(viewModelCImpl), ViewModelComponentImpl.createShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.loadBridaNorUseCase(viewModelCImpl));

          case 36:
           // MiscHost has a no-argument constructor and takes nothing from either component.
           return (T) new MiscHost();

          case 37: // features.create_shipment.presentation.single.CreateSingleShipmentViewModel
           return (T) new CreateSingleShipmentViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.loadBridaNorUseCase(viewModelCImpl), ViewModelComponentImpl.addressFormValidator(viewModelCImpl), ViewModelComponentImpl.createShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.shipmentDraftUseCase(viewModelCImpl), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelCImpl));

          case 38:
           return (T) new CustomParcelListViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)));

          case 39:
           return (T) new EReceiptViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelCImpl), ViewModelComponentImpl.requestETaxUseCase(viewModelCImpl), ViewModelComponentImpl.requestEReceiptUseCase(viewModelCImpl), ViewModelComponentImpl.validateEmailUseCase(viewModelCImpl));

          case 40:
           return (T) new ETaxDeliverySuccessViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelCImpl));

          case 41:
           return (T) new ETaxInvoiceViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelCImpl), ViewModelComponentImpl.requestETaxUseCase(viewModelCImpl), ViewModelComponentImpl.validateEmailUseCase(viewModelCImpl));

          case 42: // features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel
           // CreateShipmentViewModel is obtained from the app component's provider, not
           // constructed here. Cases 42 and 94 both rely on that provider for it.
           return (T) new EditRecipientCreateShipmentViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.webUrlUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (CreateShipmentViewModel) AppComponent.createShipmentViewModelProvider(appComponentImpl).get(), ViewModelComponentImpl.shipmentDraftUseCase(viewModelCImpl), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelCImpl));

          case 43: // features.estimate_price.presentation.EstimatePriceViewModel
           return (T) new EstimatePriceViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.estimatePriceUseCase(viewModelCImpl), ViewModelComponentImpl.getEstimateLocationsUseCase(viewModelCImpl));

          case 44:
           return (T) new InputDiscountCouponViewModel();

          case 45: // features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel
           return (T) new FormCouponCodeBottomSheetViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.applyCouponUseCase(viewModelCImpl));

          case 46: // features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel
           return (T) new HandShakeAccountSummaryViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeAccountSummaryUseCase(viewModelCImpl), ViewModelComponentImpl.handShakeSessionUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 47: // features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel
           return (T) new HandShakeBillingAddressListViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.getHandShakeBillingAddressesUseCase(viewModelCImpl), ViewModelComponentImpl.selectHandShakeBillingAddressUseCase(viewModelCImpl));

          case 48:
           return (T) new HandShakeCodViewModel(ViewModelComponentImpl.handShakeCodUseCase(viewModelCImpl));

          case 49: // features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel
           return (T) new HandShakeConsignmentDetailViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeConsignmentUseCase(viewModelCImpl), ViewModelComponentImpl.handShakeSessionUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 50: // features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel
           return (T) new HandShakeETaxAddressViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeETaxAddressUseCase(viewModelCImpl));

          case 51: // features.zalberio.dialog.exitDialog.HandShakeExitViewModel
           return (T) new HandShakeExitViewModel(ViewModelComponentImpl.handShakeExitUseCase(viewModelCImpl));

          case 52: // features.zalberio.presentation.profile.HandShakeProfileViewModel
           return (T) new HandShakeProfileViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeProfileUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 53: // features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel
           return (T) new HandShakeShipmentDetailViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeShipmentDetailUseCase(viewModelCImpl), ViewModelComponentImpl.handShakeSessionUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 54: // features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel
           return (T) new HandShakeShipmentListViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.handShakeShipmentListUseCase(viewModelCImpl), ViewModelComponentImpl.handShakeSessionUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl));

          case 55:
           return (T) new ConsignmentViewModel();

          case 56:
           return (T) new HandShakeTransferSuccessViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get());

          case 57: // features.zalberio.presentation.transfer.HandShakeTransferViewModel
           return (T) new HandShakeTransferViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get());

          case 58: // features.home.presentation.home.HomeViewModel
           // The home screen takes fifteen arguments, mixing use cases from this component with
           // navigation managers from the app component. The argument order must follow the
           // constructor exactly.
           return (T) new HomeViewModel(ViewModelComponentImpl.getHomeContentUseCase(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), (NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl), ViewModelComponentImpl.getBannersUseCase(viewModelCImpl), ViewModelComponentImpl.getMemberPointUseCase(viewModelCImpl), ViewModelComponentImpl.getUnreadNotificationCountUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getPromotionsUseCase(viewModelCImpl), ViewModelComponentImpl.getShortcutMenusUseCase(viewModelCImpl), ViewModelComponentImpl.getBookingSummaryUseCase(viewModelCImpl), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelCImpl), ViewModelComponentImpl.loadBridaNorUseCase(viewModelCImpl), ViewModelComponentImpl.searchLocationUseCase(viewModelCImpl), ViewModelComponentImpl.appUpdateUseCase(viewModelCImpl));

          case 59:
           // Shares the unread-count, web URL and app update helpers with other cases, each called
           // again here for this construction.
           return (T) new HostViewModel(ViewModelComponentImpl.getHostConfigUseCase(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), (NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getUnreadNotificationCountUseCase(viewModelCImpl), ViewModelComponentImpl.webUrlUseCase(viewModelCImpl), ViewModelComponentImpl.appUpdateUseCase(viewModelCImpl));

          case 60: // features.booking_creation.presentation.item_type.ItemTypeListViewModel
           return (T) new ItemTypeListViewModel(ViewModelComponentImpl.getItemTypesUseCase(viewModelCImpl));

          case 61:
           return (T) new LorvaLinViewModel(ViewModelComponentImpl.getPointHistoryUseCase(viewModelCImpl), ViewModelComponentImpl.getMembershipUseCase(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 62:
           return (T) new KexClubGameViewModel(ViewModelComponentImpl.getGameUseCase(viewModelCImpl));

          case 63:
           return (T) new KexClubRewardsViewModel(ViewModelComponentImpl.getRewardsUseCase(viewModelCImpl));

          case 64:
           return (T) new KexClubViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getMembershipUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 65:
           return (T) new KexPointHistoryViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getMembershipUseCase(viewModelCImpl), ViewModelComponentImpl.getPointHistoryUseCase(viewModelCImpl));

          case 66:
           return (T) new KexPrivilegeViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.getMembershipUseCase(viewModelCImpl), ViewModelComponentImpl.getPrivilegesUseCase(viewModelCImpl));

          case 67:
           // ContextHolder is given only the application context value and nothing else.
           return (T) new ContextHolder(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)));

          case 68: // features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel
           return (T) new LoadBridaNorViewModel(ViewModelComponentImpl.loadBridaNorUseCase(viewModelCImpl), ViewModelComponentImpl.getUserProfileUseCase(viewModelCImpl), ViewModelComponentImpl.userSessionUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get());

          case 69:
           return (T) new LocationDetailKerryFriendViewModel(ViewModelComponentImpl.getPartnerLocationDetailUseCase(viewModelCImpl));

          case 70: // presentation.information_ke.LocationDetailViewModel
           return (T) new LocationDetailViewModel(ViewModelComponentImpl.getLocationDetailUseCase(viewModelCImpl), ViewModelComponentImpl.getOpeningHoursUseCase(viewModelCImpl));

          case 71: // presentation.location_main.LocationViewModel
           // Location screens pull navigation from the app component and lookup use cases from
           // this one.
           return (T) new LocationViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.getNearbyLocationsUseCase(viewModelCImpl), ViewModelComponentImpl.getLocationFiltersUseCase(viewModelCImpl));

          case 72:
           // Login with password reads the same AppPreference and TokenRepository providers as
           // case 4.
           return (T) new LoginPasswordViewModel(ViewModelComponentImpl.loginUseCase(viewModelCImpl), ViewModelComponentImpl.forgotPasswordUseCase(viewModelCImpl), (AppPreference) AppComponent.appPreferenceProvider(appComponentImpl).get(), (TokenRepository) AppComponent.tokenRepositoryProvider(appComponentImpl).get());

          case 73:
           return (T) new LoginViewModel(ViewModelComponentImpl.checkPhoneUseCase(viewModelCImpl));

          case 74: // privilege.PrivilegeInfo
           return (T) new PrivilegeInfo((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 75:
           return (T) new CyroZoDetailViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getShipmentDetailUseCase(viewModelCImpl));

          case 76:
           return (T) new CyroZoViewModel(Rd.b_2.a(AppComponent.applicationContextModule(appComponentImpl)), ViewModelComponentImpl.getShipmentsUseCase(viewModelCImpl), ViewModelComponentImpl.searchShipmentsUseCase(viewModelCImpl), ViewModelComponentImpl.favoriteShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.deleteShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.getShipmentDetailUseCase(viewModelCImpl));

          case 77:
           // This class shares its simple name with the CyroZoViewModel in case 76, so it is
           // written with its full package name to keep the two apart.
           return (T) new kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel((NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get());

          case 78: // app.navigation.share_viewmodel.NavigationViewModel
           // Both navigation managers come from the app component, so this view model and other
           // cases that fetch them depend on the same providers.
           return (T) new NavigationViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), (NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get());

          case 79:
           return (T) new NewCreateShipmentViewModel(ViewModelComponentImpl.shipmentDraftUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 80:
           return (T) new NewMyBookingViewModel(ViewModelComponentImpl.getBookingsUseCase(viewModelCImpl), (NavigationHostManager) AppComponent.navigationHostManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.webUrlUseCase(viewModelCImpl));

          case 81:
           // DeviceInfo2 is cast from the app component's device info provider.
           return (T) new NewUpdateInformationViewModel(ViewModelComponentImpl.updateInformationUseCase(viewModelCImpl), (DeviceInfo2) AppComponent.deviceInfoProvider(appComponentImpl).get());

          case 82:
           // SimpleViewModel has no dependencies.
           return (T) new SimpleViewModel();

          case 83:
           // AppSettings is built with a no-argument constructor, like the other dependency-free
           // cases.
           return (T) new AppSettings();

          case 84:
           return (T) new NotificationDetailViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelCImpl));

          case 85:
           return (T) new NotificationListViewModel(ViewModelComponentImpl.getNotificationsUseCase(viewModelCImpl));

          case 86:
           return (T) new OnBoardingChildViewModel();

          case 87:
           return (T) new OnBoardingFragment2();

          case 88:
           // OTP request, verify and timer use cases are each created for this construction only.
           return (T) new OtpViewModel(ViewModelComponentImpl.requestOtpUseCase(viewModelCImpl), ViewModelComponentImpl.verifyOtpUseCase(viewModelCImpl), ViewModelComponentImpl.otpTimerUseCase(viewModelCImpl));

          case 89:
           return (T) new ParcelListViewModel(ViewModelComponentImpl.getParcelsUseCase(viewModelCImpl), ViewModelComponentImpl.getPackagingProductsUseCase(viewModelCImpl));

          case 90:
           return (T) new PrivilegeViewModel((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get(), ViewModelComponentImpl.getMembershipUseCase(viewModelCImpl), ViewModelComponentImpl.getPrivilegesUseCase(viewModelCImpl));

          case 91:
           return (T) new HostViewModel2();

          case 92:
           return (T) new RatingKFViewModel(ViewModelComponentImpl.submitRatingUseCase(viewModelCImpl));

          case 93:
           return (T) new ReadyToShipViewModel(ViewModelComponentImpl.getReadyToShipUseCase(viewModelCImpl));

          case 94: // features.create_shipment.presentation.recipient_list.RecipientListViewModel
           // Shares the create-shipment and draft helpers with cases 35, 37 and 79, plus the
           // app-level CreateShipmentViewModel used in case 42.
           return (T) new RecipientListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), (CreateShipmentViewModel) AppComponent.createShipmentViewModelProvider(appComponentImpl).get(), ViewModelComponentImpl.createShipmentUseCase(viewModelCImpl), ViewModelComponentImpl.shipmentDraftUseCase(viewModelCImpl));

          case 95:
           // Only NavigationManager is passed; NavigationHostManager is not.
           return (T) new NavigationViewModel2((NavigationManager) AppComponent.navigationManagerProvider(appComponentImpl).get());

          case 96:
           return (T) new ScanQrViewModel(ViewModelComponentImpl.scanQrUseCase(viewModelCImpl));

          case 97: // features.create_shipment.presentation.address.SelectLocationViewModel
           return (T) new SelectLocationViewModel(ViewModelComponentImpl.searchLocationUseCase(viewModelCImpl), ViewModelComponentImpl.analyticsTracker(viewModelCImpl));

          case 98:
           return (T) new TimePeriodGenerator();

          case 99: // features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel
           // This is the highest id handled here. Ids above 99 must be handled outside get0, or
           // they fall through to the default branch.
           return (T) new SellPackagingViewModel(ViewModelComponentImpl.analyticsTracker(viewModelCImpl), ViewModelComponentImpl.getPackagingProductsUseCase(viewModelCImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
