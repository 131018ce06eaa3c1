package app.injection;
import addressbook.usecase.AddAddressUseCase;
import addressbook.usecase.DeleteAddressUseCase;
import addressbook.usecase.GetAddressBookUseCase;
import addressbook.usecase.SaveAddressUseCase;
import addressbook.usecase.SubmitAddressFormUseCase;
import addressbook.usecase.UpdateAddressUseCase;
import app.account.AccountModule;
import app.agreement.usecase.SetAcceptAgreementUseCase;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import appcontext.ContextFactory;
import binding.BindingProvider;
import binding.ClassKeyMap;
import app.booking2.BookingCreationPickupUseCase;
import app.booking2.BookingDeliveryTimeUseCase;
import app.booking2.BookingPickupCreator;
import app.booking2.BookingPickupSubmitUseCase;
import app.booking2.CouponPriceFetcher;
import app.booking2.ItemTypeFetcher;
import app.booking2.PlaceLocationFetcher;
import clubtier.GetLorvaLinTiersUseCase;
import co.th.domain.usecase.profile.UpdateMemberUseCase;
import bridanor.GetBridaNorUseCase;
import bridanor.NewBridaNorUseCase;
import bridanor.UpdateBridaNorUseCase;
import cod.model.ConsignmentViewModel;
import app.context.ContextHolder;
import app.portal.GetETaxPortalUseCase;
import game.KexClubGameUseCase;
import handshakeaccount.GetAccountSummaryUseCase;
import handshakeaccount.UpdateAccountSummaryUseCase;
import app.handshake2.ConsignmentUseCase;
import handshakeshipment.GetShipmentDetailUseCase;
import handshakeshipment.GetShipmentListUseCase;
import app.usecase.home.HomeUseCase;
import app.usecase.home.MainUseCase;
import location.GetLocationDetailUseCase;
import location.GetLocationKfDetailUseCase;
import location.GetLocationListUseCase;
import app.profile3.MemberPhoneViewModel;
import app.membership.viewmodel.MembershipViewModel;
import app.usecase.shipment.SubmitEvaluateUseCase;
import notification.detail.NotificationDetailFetcher;
import app.otp.ResendOtpUseCase;
import app.otp.VerifyOtpUseCase;
import app.pickup.kerry.PickupPackageUseCase;
import pointtransaction.PointTransactionUseCase;
import app.profile2.AdditionalServicePrefs;
import app.profile2.CampaignPrefs;
import app.profile2.CodPrefs;
import app.profile2.HomeMenuPrefs;
import app.profile2.SettingPrefs;
import privilege.PrivilegeInfo;
import profile.usecases.GetLorvaLinUseCase;
import profile.usecases.GetMemberDetailsUseCase;
import profile.usecases.GetMemberUseCase;
import profile.usecases.SetPasswordUseCase;
import provision.Provider;
import booking.receipt.BillingViewModel;
import reward.RewardUrlUseCase;
import app.rewards.KexClubRewardsUseCase;
import service.GetServiceUseCase;
import app.shipment.usecase.CreateShipmentNowUseCase;
import app.shipment.usecase.WaterGateUseCase;
import signin.SignInViewModel;
import app.signup.RegisterUseCase;
import app.signup.UpdateConsentUseCase;
import app.support.SupportModule;
import termcondition.GetTermUseCase;
import app.termcondition.UpdateTermUseCase;
import termdetail.TermAndConditionDetailViewModel;
import trace.TraceShipmentUseCase;
import app.tracking.misc.TrackAndTraceViewModel;
import transfersuccess.HandShakeTransferSuccessViewModel;

import com.google.common.collect.ImmutableMap;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel;
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel;
import features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel;
import features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel;
import features.booking_creation.presentation.billing.BillingAddressListViewModel;
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel;
import features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel;
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel;
import features.booking_creation.presentation.discount.DiscountViewModel;
import features.booking_creation.presentation.item_type.ItemTypeListViewModel;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressViewModel;
import features.booking_creation.presentation.ship.address.AddressListViewModel;
import features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel;
import features.booking_creation.presentation.ship.billing.BillingInfoListViewModel;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel;
import features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel;
import features.home.presentation.home.HomeViewModel;
import features.home.presentation.home.dialog.CodTermAndConditionViewModel;
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel;
import features.kerry.club.presentation.compose.point.KexPointHistoryViewModel;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel;
import features.kerry.club.presentation.kerry_club.LorvaLinViewModel;
import features.zalberio.dialog.exitDialog.HandShakeExitViewModel;
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel;
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel;
import features.zalberio.presentation.transfer.HandShakeTransferViewModel;
import features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel;
import features.webview.presentation.webview.WebViewParamsViewModel;
import features.webview.presentation.webview.WebViewViewModel;

import java.util.Map;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFormViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel;
import kerry.express.th.mobile.tracking.presenter.webview.WebViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel;
import presentation.information_ke.LocationDetailViewModel;
import presentation.information_kf.LocationDetailKerryFriendViewModel;
import presentation.shipment_main.ShipmentListViewModel;

public final class DaggerViewModelComponent {

  /**
   * Holds the bindings for one ViewModel's scope. Repositories and the application context come
   * from appComponent, and savedStateHandle belongs to the ViewModel being built. Each provider
   * field is kept so that the map returned by getHiltViewModelMap can hand out a provider per
   * ViewModel class without building any ViewModel up front.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * The field type is the provider, not the value. A ViewModel is only built when get is called
     * on it, so entries in the class map cost nothing until that class is requested.
     */
    private BindingProvider<PrivilegeInfo> privilegeInfoProvider;

    private BindingProvider<WelcomeEtaxViewModel> welcomeEtaxViewModelProvider;

    private BindingProvider<CodAddAccountViewModel> codAddAccountViewModelProvider;

    private BindingProvider<CodTermAndConditionViewModel> codTermAndConditionViewModelProvider;

    private BindingProvider<ConsentCodViewModel> consentCodViewModelProvider;

    private BindingProvider<CreateMultiShipmentViewModel> createMultiShipmentViewModelProvider;

    private BindingProvider<EReceiptViewModel> eReceiptViewModelProvider;

    private BindingProvider<ETaxDeliverySuccessViewModel> eTaxDeliverySuccessViewModelProvider;

    private BindingProvider<ETaxInvoiceViewModel> eTaxInvoiceViewModelProvider;

    private BindingProvider<EditRecipientCreateShipmentViewModel> editRecipientCreateShipmentViewModelProvider;

    private BindingProvider<FormCouponCodeBottomSheetViewModel> formCouponCodeBottomSheetViewModelProvider;

    private BindingProvider<HandShakeBillingAddressListViewModel> handShakeBillingAddressListViewModelProvider;

    private BindingProvider<HandShakeCodViewModel> handShakeCodViewModelProvider;

    private BindingProvider<HandShakeConsignmentDetailViewModel> handShakeConsignmentDetailViewModelProvider;

    private BindingProvider<HandShakeExitViewModel> handShakeExitViewModelProvider;

    private BindingProvider<AddressListViewModel> addressListViewModelProvider;

    private BindingProvider<HandShakeShipmentListViewModel> handShakeShipmentListViewModelProvider;

    private BindingProvider<ShipmentListViewModel> shipmentListViewModelProvider;

    private BindingProvider<MemberPhoneViewModel> memberPhoneViewModelProvider;

    private BindingProvider<ConsignmentViewModel> consignmentViewModelProvider;

    private BindingProvider<SignInViewModel> signInViewModelProvider;

    private BindingProvider<AuthenticationViewModel> authenticationViewModelProvider;

    private BindingProvider<HandShakeTransferSuccessViewModel> handShakeTransferSuccessViewModelProvider;

    private BindingProvider<SignConsentState> signConsentProvider;

    private BindingProvider<BatchShipAddRecipientViewModel> batchShipAddRecipientViewModelProvider;

    private BindingProvider<HandShakeTransferViewModel> handShakeTransferViewModelProvider;

    private BindingProvider<SignUpFormViewModel> signUpFormViewModelProvider;

    private BindingProvider<BatchShipViewModel> batchShipViewModelProvider;

    private BindingProvider<HomeViewModel> homeViewModelProvider;

    private BindingProvider<MembershipViewModel> membershipViewModelProvider;

    private BindingProvider<BillingAddressFormViewModel> billingAddressFormViewModelProvider;

    private BindingProvider<HostViewModel> hostViewModelProvider;

    private BindingProvider<SupportModule> supportModuleProvider;

    private BindingProvider<BillingAddressListViewModel> billingAddressListViewModelProvider;

    private BindingProvider<ItemTypeListViewModel> itemTypeListViewModelProvider;

    private BindingProvider<AccountModule> accountModuleProvider;

    private BindingProvider<BillingInfoAddViewModel> billingInfoAddViewModelProvider;

    private BindingProvider<LorvaLinViewModel> lorvaLinViewModelProvider;

    private BindingProvider<BillingViewModel> billingViewModelProvider;

    private BindingProvider<BillingInfoListViewModel> billingInfoListViewModelProvider;

    private BindingProvider<KexClubGameViewModel> kexClubGameViewModelProvider;

    private BindingProvider<TermAndConditionCodViewModel> termAndConditionCodViewModelProvider;

    private BindingProvider<BookingCreationCouponListViewModel> bookingCreationCouponListViewModelProvider;

    private BindingProvider<KexClubRewardsViewModel> kexClubRewardsViewModelProvider;

    private BindingProvider<TermAndConditionDetailViewModel> termAndConditionDetailViewModelProvider;

    private BindingProvider<DiscountViewModel> discountProvider;

    private BindingProvider<KexClubViewModel> kexClubViewModelProvider;

    private BindingProvider<BookingCreationEditSenderAddressViewModel> editSenderAddressViewModelProvider;

    private BindingProvider<KexPointHistoryViewModel> kexPointHistoryViewModelProvider;

    private BindingProvider<TermAndConditionViewModel> termAndConditionViewModelProvider;

    private BindingProvider<BookingCreationRecipientAddressBookFormViewModel> bookingCreationRecipientAddressBookFormViewModelProvider;

    private BindingProvider<KexPrivilegeViewModel> kexPrivilegeViewModelProvider;

    /**
     * The fully qualified type is needed here because another class named
     * TermAndConditionViewModel is imported from the term_and_condition package. The field name
     * carries "Auth" to keep the two map entries apart.
     */
    private BindingProvider<kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel> termAndConditionAuthViewModelProvider;

    private BindingProvider<TrackAndTraceDetailViewModel> trackAndTraceDetailViewModelProvider;

    private BindingProvider<BookingCreationRecipientAddressBookListViewModel> bookingCreationRecipientAddressBookListViewModelProvider;

    private BindingProvider<ContextHolder> contextHolderProvider;

    private BindingProvider<TrackAndTraceResultViewModel> trackAndTraceResultViewModelProvider;

    private BindingProvider<BookingCreationRecipientInfoFormViewModel> bookingCreationRecipientInfoFormViewModelProvider;

    private BindingProvider<LoadBridaNorViewModel> loadBridaNorViewModelProvider;

    private BindingProvider<TrackAndTraceReturnViewModel> trackAndTraceReturnViewModelProvider;

    private BindingProvider<BookingCreationRecipientInfoViewModel> bookingCreationRecipientInfoViewModelProvider;

    private BindingProvider<LocationDetailKerryFriendViewModel> locationDetailKerryFriendViewModelProvider;

    private BindingProvider<TrackAndTraceSearchViewModel> trackAndTraceSearchViewModelProvider;

    private BindingProvider<BookingCreationRecipientListViewModel> bookingCreationRecipientListViewModelProvider;

    private BindingProvider<LocationDetailViewModel> locationDetailViewModelProvider;

    private BindingProvider<TrackAndTraceViewModel> trackAndTraceViewModelProvider;

    private BindingProvider<BookingCreationSenderAddressBookFormViewModel> bookingCreationSenderAddressBookFormViewModelProvider;

    private BindingProvider<WebViewParamsViewModel> webViewParamsViewModelProvider;

    private BindingProvider<WebViewModel> webViewModelProvider;

    private BindingProvider<WebViewViewModel> webViewViewModelProvider;

    /**
     * This instance is passed on to the providers it creates, so that a binding resolved later
     * reaches this scope's savedStateHandle and helpers rather than those of another ViewModel.
     */
    private final ViewModelComponentImpl selfComponent = this;

    /**
     * All repositories reach this scope through static accessors on AppComponent that take this
     * instance. Every use case built below shares whatever repository that component returns.
     */
    private final AppComponent appComponent;

    /**
     * This is the saved state of the single ViewModel this component serves. It is final, so one
     * component never serves two ViewModels with different state.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Each call builds a new use case around the hand-shake repository. Nothing is cached, so two
     * ViewModels in this scope get separate use case objects that share one repository source.
     */
    private NewBridaNorUseCase newBridaNorFactory() {
      return new NewBridaNorUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    /**
     * Registration and consent updates (see createUpdateConsentUseCase) both go through the
     * sign-up repository.
     */
    private RegisterUseCase createRegisterUseCase() {
      return new RegisterUseCase(AppComponent.signUpRepositoryProvider(appComponent));
    }

    private GetAccountSummaryUseCase createGetAccountSummaryUseCase() {
      return new GetAccountSummaryUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    private UpdateBridaNorUseCase createUpdateBridaNorUseCase() {
      return new UpdateBridaNorUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    private GetETaxPortalUseCase createGetETaxPortalUseCase() {
      return new GetETaxPortalUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    /**
     * Resend and verify (see createVerifyOtpUseCase) share the OTP repository. A ViewModel that
     * needs both gets two use case objects over the same source.
     */
    private ResendOtpUseCase createResendOtpUseCase() {
      return new ResendOtpUseCase(AppComponent.otpRepositoryProvider(appComponent));
    }

    private GetShipmentDetailUseCase createGetShipmentDetailUseCase() {
      return new GetShipmentDetailUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    private RewardUrlUseCase createRewardUrlUseCase() {
      return new RewardUrlUseCase(AppComponent.rewardRepositoryProvider(appComponent));
    }

    private GetShipmentListUseCase createGetShipmentListUseCase() {
      return new GetShipmentListUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    /**
     * The prefs are built from the application context via ContextFactory, so they never hold a
     * shorter-lived context. The same pattern repeats for the setting, additional service, COD and
     * campaign prefs.
     */
    private HomeMenuPrefs createHomeMenuPrefs() {
      return new HomeMenuPrefs(ContextFactory.provideContext(AppComponent.applicationContextProvider(appComponent)));
    }

    private HomeUseCase createHomeUseCase() {
      return new HomeUseCase(AppComponent.homeRepositoryProvider(appComponent));
    }

    private SetAcceptAgreementUseCase createSetAcceptAgreementUseCase() {
      return new SetAcceptAgreementUseCase(AppComponent.consentRepositoryProvider(appComponent));
    }

    private GetBridaNorUseCase createGetBridaNorUseCase() {
      return new GetBridaNorUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    /**
     * Item types, places, pickups, delivery times and coupon prices are all read through the
     * booking-creation repository. Changing that accessor affects every fetcher and use case built
     * from it.
     */
    private ItemTypeFetcher createItemTypeFetcher() {
      return new ItemTypeFetcher(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private SetPasswordUseCase createSetPasswordUseCase() {
      return new SetPasswordUseCase(AppComponent.profileRepositoryProvider(appComponent));
    }

    private AdditionalServicePrefs createAdditionalServicePrefs() {
      return new AdditionalServicePrefs(ContextFactory.provideContext(AppComponent.applicationContextProvider(appComponent)));
    }

    /**
     * Point history, tiers, rewards and the club game all use the club repository, while
     * createGetLorvaLinUseCase goes through the profile repository instead.
     */
    private PointTransactionUseCase createPointTransactionUseCase() {
      return new PointTransactionUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private SettingPrefs createSettingPrefs() {
      return new SettingPrefs(ContextFactory.provideContext(AppComponent.applicationContextProvider(appComponent)));
    }

    /**
     * The address-book use cases (get, submit, add, save, update, delete) each wrap the same
     * repository accessor and differ only in the class built. Every call returns a new instance.
     */
    private GetAddressBookUseCase createGetAddressBookUseCase() {
      return new GetAddressBookUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private GetLorvaLinTiersUseCase createGetLorvaLinTiersUseCase() {
      return new GetLorvaLinTiersUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private CreateShipmentNowUseCase createCreateShipmentNowUseCase() {
      return new CreateShipmentNowUseCase(AppComponent.shipmentRepositoryProvider(appComponent));
    }

    private SubmitAddressFormUseCase createSubmitAddressFormUseCase() {
      return new SubmitAddressFormUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private GetLorvaLinUseCase createGetLorvaLinUseCase() {
      return new GetLorvaLinUseCase(AppComponent.profileRepositoryProvider(appComponent));
    }

    private UpdateTermUseCase createUpdateTermUseCase() {
      return new UpdateTermUseCase(AppComponent.termAndConditionRepositoryProvider(appComponent));
    }

    private DeleteAddressUseCase createDeleteAddressUseCase() {
      return new DeleteAddressUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private NotificationDetailFetcher createNotificationDetailFetcher() {
      return new NotificationDetailFetcher(AppComponent.notificationRepositoryProvider(appComponent));
    }

    /**
     * Evaluation is submitted through the my-shipment repository, which is separate from the
     * shipment repository used by create-now and WaterGate.
     */
    private SubmitEvaluateUseCase createSubmitEvaluateUseCase() {
      return new SubmitEvaluateUseCase(AppComponent.cyroZoRepositoryProvider(appComponent));
    }

    private AddAddressUseCase createAddAddressUseCase() {
      return new AddAddressUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private KexClubRewardsUseCase createKexClubRewardsUseCase() {
      return new KexClubRewardsUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private PickupPackageUseCase createPickupPackageUseCase() {
      return new PickupPackageUseCase(AppComponent.packageRepositoryProvider(appComponent));
    }

    private SaveAddressUseCase createSaveAddressUseCase() {
      return new SaveAddressUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private KexClubGameUseCase createKexClubGameUseCase() {
      return new KexClubGameUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private GetServiceUseCase createGetServiceUseCase() {
      return new GetServiceUseCase(AppComponent.serviceRepositoryProvider(appComponent));
    }

    private UpdateAddressUseCase createUpdateAddressUseCase() {
      return new UpdateAddressUseCase(AppComponent.addressBookRepositoryProvider(appComponent));
    }

    private ConsignmentUseCase createConsignmentUseCase() {
      return new ConsignmentUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    private UpdateConsentUseCase createUpdateConsentUseCase() {
      return new UpdateConsentUseCase(AppComponent.signUpRepositoryProvider(appComponent));
    }

    private CodPrefs createCodPrefs() {
      return new CodPrefs(ContextFactory.provideContext(AppComponent.applicationContextProvider(appComponent)));
    }

    /**
     * Location list, detail and KF detail share the location repository.
     */
    private GetLocationDetailUseCase createGetLocationDetailUseCase() {
      return new GetLocationDetailUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    private UpdateMemberUseCase createUpdateMemberUseCase() {
      return new UpdateMemberUseCase(AppComponent.profileRepositoryProvider(appComponent));
    }

    private BookingCreationPickupUseCase createBookingCreationPickupUseCase() {
      return new BookingCreationPickupUseCase(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private PlaceLocationFetcher createPlaceLocationFetcher() {
      return new PlaceLocationFetcher(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private UpdateAccountSummaryUseCase createUpdateAccountSummaryUseCase() {
      return new UpdateAccountSummaryUseCase(AppComponent.handShakeRepositoryProvider(appComponent));
    }

    private BookingPickupSubmitUseCase createBookingPickupSubmitUseCase() {
      return new BookingPickupSubmitUseCase(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private GetLocationKfDetailUseCase createGetLocationKfDetailUseCase() {
      return new GetLocationKfDetailUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    /**
     * Tracing uses its own trace repository rather than the shipment or my-shipment ones.
     */
    private TraceShipmentUseCase createTraceShipmentUseCase() {
      return new TraceShipmentUseCase(AppComponent.traceRepositoryProvider(appComponent));
    }

    private BookingDeliveryTimeUseCase createBookingDeliveryTimeUseCase() {
      return new BookingDeliveryTimeUseCase(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private GetLocationListUseCase createGetLocationListUseCase() {
      return new GetLocationListUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    private GetTermUseCase createGetTermUseCase() {
      return new GetTermUseCase(AppComponent.termAndConditionRepositoryProvider(appComponent));
    }

    private BookingPickupCreator createBookingPickupCreator() {
      return new BookingPickupCreator(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    /**
     * Main and home use cases share the home repository. They are built separately, so neither
     * holds state for the other.
     */
    private MainUseCase createMainUseCase() {
      return new MainUseCase(AppComponent.homeRepositoryProvider(appComponent));
    }

    private WaterGateUseCase createWaterGateUseCase() {
      return new WaterGateUseCase(AppComponent.shipmentRepositoryProvider(appComponent));
    }

    private CouponPriceFetcher createCouponPriceFetcher() {
      return new CouponPriceFetcher(AppComponent.bookingCreationRepositoryProvider(appComponent));
    }

    private GetMemberUseCase createGetMemberUseCase() {
      return new GetMemberUseCase(AppComponent.profileRepositoryProvider(appComponent));
    }

    private VerifyOtpUseCase createVerifyOtpUseCase() {
      return new VerifyOtpUseCase(AppComponent.otpRepositoryProvider(appComponent));
    }

    private CampaignPrefs createCampaignPrefs() {
      return new CampaignPrefs(ContextFactory.provideContext(AppComponent.applicationContextProvider(appComponent)));
    }

    private GetMemberDetailsUseCase createGetMemberDetailsUseCase() {
      return new GetMemberDetailsUseCase(AppComponent.profileRepositoryProvider(appComponent));
    }

    /**
     * The returned map is keyed by ViewModel class. The factory looks up the provider for a
     * requested class here, so a class missing from the map cannot be built through this
     * component. Each key may appear only once, because ImmutableMap does not allow duplicate
     * keys. The field name for each provider, not its position, decides which ViewModel a class
     * maps to, so a key paired with the wrong provider would hand back the wrong object.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size is only a capacity hint to the Guava builder. A value that differs from
      // the number of put calls changes the allocation, not the contents. The entries are wrapped
      // by ClassKeyMap before being returned.
      return ClassKeyMap
          .of(ImmutableMap
              .builderWithExpectedSize(127)
              .put(ViewModelClassNames.accountViewModelClassName, accountViewModelProvider)
              .put(ViewModelClassNames.addressAddViewModelClassName, addressAddViewModelProvider)
              .put(ViewModelClassNames.addressListViewModelClassName, addressListViewModelProvider)
              .put(ViewModelClassNames.memberPhoneViewModelClassName, memberPhoneViewModelProvider)
              .put(ViewModelClassNames.authenticationViewModelClassName, authenticationViewModelProvider)
              .put(ViewModelClassNames.batchShipAddRecipientViewModelClassName, batchShipAddRecipientViewModelProvider)
              .put(ViewModelClassNames.batchShipViewModelClassName, batchShipViewModelProvider)
              .put(ViewModelClassNames.billingAddressFormViewModelClassName, billingAddressFormViewModelProvider)
              .put(ViewModelClassNames.billingAddressListViewModelClassName, billingAddressListViewModelProvider)
              .put(ViewModelClassNames.billingInfoAddViewModelClassName, billingInfoAddViewModelProvider)
              .put(ViewModelClassNames.billingInfoListViewModelClassName, billingInfoListViewModelProvider)
              .put(ViewModelClassNames.couponListViewModelClassName, bookingCreationCouponListViewModelProvider)
              .put(ViewModelClassNames.discountClassName, discountProvider)
              .put(ViewModelClassNames.editSenderAddressViewModelClassName, editSenderAddressViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientAddressBookFormViewModelClassName, bookingCreationRecipientAddressBookFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientAddressBookListViewModelClassName, bookingCreationRecipientAddressBookListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientInfoFormViewModelClassName, bookingCreationRecipientInfoFormViewModelProvider)
              .put(ViewModelClassNames.recipientInfoViewModelClassName, bookingCreationRecipientInfoViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientListViewModelClassName, bookingCreationRecipientListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderAddressBookFormViewModelClassName, bookingCreationSenderAddressBookFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderAddressBookListViewModelClassName, bookingCreationSenderAddressBookListViewModelProvider)
              .put(ViewModelClassNames.senderCreationClassName, senderCreationProvider)
              .put(ViewModelClassNames.senderInfoViewModelClassName, senderInfoViewModelProvider)
              .put(ViewModelClassNames.senderLocationFormViewModelClassName, senderLocationFormViewModelProvider)
              .put(ViewModelClassNames.successClassName, successProvider)
              .put(ViewModelClassNames.bookingCreationSummaryViewModelClassName, bookingCreationSummaryViewModelProvider)
              .put(ViewModelClassNames.bookingCreationViewModelClassName, bookingCreationViewModelProvider)
              .put(ViewModelClassNames.cancellationBookingViewModelClassName, cancellationBookingViewModelProvider)
              .put(ViewModelClassNames.checkoutViewModelClassName, checkoutViewModelProvider)
              .put(ViewModelClassNames.bridaNorListViewModelClassName, bridaNorListViewModelProvider)
              .put(ViewModelClassNames.codManagementHelperClassName, codManagementHelperProvider)
              .put(ViewModelClassNames.codAddAccountViewModelClassName, codAddAccountViewModelProvider)
              .put(ViewModelClassNames.codTermAndConditionViewModelClassName, codTermAndConditionViewModelProvider)
              .put(ViewModelClassNames.conditionCouponBottomSheetViewModelClassName, conditionCouponBottomSheetViewModelProvider)
              .put(ViewModelClassNames.consentCodViewModelClassName, consentCodViewModelProvider)
              .put(ViewModelClassNames.createMultiShipmentViewModelClassName, createMultiShipmentViewModelProvider)
              .put(ViewModelClassNames.estimateClassName, estimateProvider)
              .put(ViewModelClassNames.createSingleShipmentViewModelClassName, createSingleShipmentViewModelProvider)
              .put(ViewModelClassNames.customParcelClassName, customParcelProvider)
              .put(ViewModelClassNames.eReceiptViewModelClassName, eReceiptViewModelProvider)
              .put(ViewModelClassNames.eTaxDeliverySuccessViewModelClassName, eTaxDeliverySuccessViewModelProvider)
              .put(ViewModelClassNames.eTaxInvoiceViewModelClassName, eTaxInvoiceViewModelProvider)
              .put(ViewModelClassNames.editRecipientCreateShipmentViewModelClassName, editRecipientCreateShipmentViewModelProvider)
              .put(ViewModelClassNames.estimatePriceViewModelClassName, estimatePriceViewModelProvider)
              .put(ViewModelClassNames.faqViewModelClassName, faqViewModelProvider)
              .put(ViewModelClassNames.formCouponCodeBottomSheetViewModelClassName, formCouponCodeBottomSheetViewModelProvider)
              .put(ViewModelClassNames.handShakeAccountSummaryViewModelClassName, handShakeAccountSummaryViewModelProvider)
              .put(ViewModelClassNames.handShakeBillingAddressListViewModelClassName, handShakeBillingAddressListViewModelProvider)
              .put(ViewModelClassNames.handShakeCodViewModelClassName, handShakeCodViewModelProvider)
              .put(ViewModelClassNames.handShakeConsignmentDetailViewModelClassName, handShakeConsignmentDetailViewModelProvider)
              .put(ViewModelClassNames.handShakeETaxAddressViewModelClassName, handShakeETaxAddressViewModelProvider)
              .put(ViewModelClassNames.handShakeExitViewModelClassName, handShakeExitViewModelProvider)
              .put(ViewModelClassNames.handShakeProfileViewModelClassName, handShakeProfileViewModelProvider)
              .put(ViewModelClassNames.handShakeShipmentDetailViewModelClassName, handShakeShipmentDetailViewModelProvider)
              .put(ViewModelClassNames.handShakeShipmentListViewModelClassName, handShakeShipmentListViewModelProvider)
              .put(ViewModelClassNames.consignmentViewModelClassName, consignmentViewModelProvider)
              .put(ViewModelClassNames.handShakeTransferSuccessViewModelClassName, handShakeTransferSuccessViewModelProvider)
              .put(ViewModelClassNames.handShakeTransferViewModelClassName, handShakeTransferViewModelProvider)
              .put(ViewModelClassNames.homeViewModelClassName, homeViewModelProvider)
              .put(ViewModelClassNames.hostViewModelClassName, hostViewModelProvider)
              .put(ViewModelClassNames.itemTypeListViewModelClassName, itemTypeListViewModelProvider)
              .put(ViewModelClassNames.lorvaLinViewModelClassName, lorvaLinViewModelProvider)
              .put(ViewModelClassNames.kexClubGameViewModelClassName, kexClubGameViewModelProvider)
              .put(ViewModelClassNames.kexClubRewardsViewModelClassName, kexClubRewardsViewModelProvider)
              .put(ViewModelClassNames.kexClubViewModelClassName, kexClubViewModelProvider)
              .put(ViewModelClassNames.kexPointHistoryViewModelClassName, kexPointHistoryViewModelProvider)
              .put(ViewModelClassNames.kexPrivilegeViewModelClassName, kexPrivilegeViewModelProvider)
              .put(ViewModelClassNames.contextHolderClassName, contextHolderProvider)
              .put(ViewModelClassNames.loadBridaNorViewModelClassName, loadBridaNorViewModelProvider)
              .put(ViewModelClassNames.locationDetailKerryFriendViewModelClassName, locationDetailKerryFriendViewModelProvider)
              .put(ViewModelClassNames.locationDetailViewModelClassName, locationDetailViewModelProvider)
              .put(ViewModelClassNames.locationViewModelClassName, locationViewModelProvider)
              .put(ViewModelClassNames.loginPasswordViewModelClassName, loginPasswordViewModelProvider)
              .put(ViewModelClassNames.loginViewModelClassName, loginViewModelProvider)
              .put(ViewModelClassNames.privilegeInfoClassName, privilegeInfoProvider)
              .put(ViewModelClassNames.cyroZoDetailViewModelClassName, cyroZoDetailViewModelProvider)
              .put(ViewModelClassNames.cyroZoViewModelClassName, cyroZoViewModelProvider)
              .put(ViewModelClassNames.newCyroZoViewModelClassName, newCyroZoViewModelProvider)
              .put(ViewModelClassNames.navigationViewModelClassName, navigationViewModelProvider)
              .put(ViewModelClassNames.newCreateShipmentViewModelClassName, newCreateShipmentViewModelProvider)
              .put(ViewModelClassNames.newMyBookingViewModelClassName, newMyBookingViewModelProvider)
              .put(ViewModelClassNames.newUpdateInformationViewModelClassName, newUpdateInformationViewModelProvider)
              .put(ViewModelClassNames.newsViewModelClassName, newsViewModelProvider)
              .put(ViewModelClassNames.noticeViewModelClassName, noticeViewModelProvider)
              .put(ViewModelClassNames.notificationDetailViewModelClassName, notificationDetailViewModelProvider)
              .put(ViewModelClassNames.notificationListViewModelClassName, notificationListViewModelProvider)
              .put(ViewModelClassNames.onBoardingViewModelClassName, onBoardingViewModelProvider)
              .put(ViewModelClassNames.onBoardingPageViewModelClassName, onBoardingPageViewModelProvider)
              .put(ViewModelClassNames.otpViewModelClassName, otpViewModelProvider)
              .put(ViewModelClassNames.parcelListViewModelClassName, parcelListViewModelProvider)
              .put(ViewModelClassNames.privilegeViewModelClassName, privilegeViewModelProvider)
              .put(ViewModelClassNames.clubClassName, clubProvider)
              .put(ViewModelClassNames.ratingKFViewModelClassName, ratingKFViewModelProvider)
              .put(ViewModelClassNames.readyToShipViewModelClassName, readyToShipViewModelProvider)
              .put(ViewModelClassNames.recipientListViewModelClassName, recipientListViewModelProvider)
              .put(ViewModelClassNames.registerViewModelClassName, registerViewModelProvider)
              .put(ViewModelClassNames.scanViewModelClassName, scanViewModelProvider)
              .put(ViewModelClassNames.selectLocationViewModelClassName, selectLocationViewModelProvider)
              .put(ViewModelClassNames.estimateDialogHelperClassName, estimateDialogHelperProvider)
              .put(ViewModelClassNames.sellPackagingViewModelClassName, sellPackagingViewModelProvider)
              .put(ViewModelClassNames.setPasswordViewModelClassName, setPasswordViewModelProvider)
              .put(ViewModelClassNames.sfgoWebViewViewModelClassName, sfgoWebViewViewModelProvider)
              .put(ViewModelClassNames.garsaLinSuccessViewModelClassName, garsaLinSuccessViewModelProvider)
              .put(ViewModelClassNames.garsaLinViewModelClassName, garsaLinViewModelProvider)
              .put(ViewModelClassNames.shipmentDetailViewModelClassName, shipmentDetailViewModelProvider)
              .put(ViewModelClassNames.shipmentFilterViewModelClassName, shipmentFilterViewModelProvider)
              .put(ViewModelClassNames.shipmentListViewModelClassName, shipmentListViewModelProvider)
              .put(ViewModelClassNames.signInViewModelClassName, signInViewModelProvider)
              .put(ViewModelClassNames.signConsentClassName, signConsentProvider)
              .put(ViewModelClassNames.signUpFormViewModelClassName, signUpFormViewModelProvider)
              .put(ViewModelClassNames.membershipViewModelClassName, membershipViewModelProvider)
              .put(ViewModelClassNames.supportModuleClassName, supportModuleProvider)
              .put(ViewModelClassNames.accountModuleClassName, accountModuleProvider)
              .put(ViewModelClassNames.billingViewModelClassName, billingViewModelProvider)
              .put(ViewModelClassNames.termAndConditionCodViewModelClassName, termAndConditionCodViewModelProvider)
              .put(ViewModelClassNames.termAndConditionDetailViewModelClassName, termAndConditionDetailViewModelProvider)
              .put(ViewModelClassNames.termAndConditionViewModelClassName, termAndConditionViewModelProvider)
              .put(ViewModelClassNames.termAndConditionAuthViewModelClassName, termAndConditionAuthViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceDetailViewModelClassName, trackAndTraceDetailViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceResultViewModelClassName, trackAndTraceResultViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceReturnViewModelClassName, trackAndTraceReturnViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceSearchViewModelClassName, trackAndTraceSearchViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceViewModelClassName, trackAndTraceViewModelProvider)
              .put(ViewModelClassNames.webViewParamsViewModelClassName, webViewParamsViewModelProvider)
              .put(ViewModelClassNames.webViewModelClassName, webViewModelProvider)
              .put(ViewModelClassNames.webViewViewModelClassName, webViewViewModelProvider)
              .put(ViewModelClassNames.welcomeEtaxViewModelClassName, welcomeEtaxViewModelProvider)
              .a()
      );
    }

    /**
     * No ViewModel in this scope takes extras. An empty immutable map is returned instead of null,
     * so callers can read it without a null check, but they cannot add to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelExtras() {
      return ImmutableMap.of();
    }

    // Supplies the binding selected by id from the owning components.
    private static final class SwitchingProvider<T> implements BindingProvider<T> {
      /**
       * SwitchingProvider keeps references to all three levels of scope, so a binding selected by
       * id can draw on application-wide, activity-retained or ViewModel-level objects.
       */
      private final AppComponent appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      /**
       * The id picks which binding this provider yields. It is final, so a provider instance
       * always yields the same binding for its whole life.
       */
      private final int id;

      /**
       * All four values are required at construction. The id must match a binding this class
       * knows, because it is never changed afterwards.
       */
      SwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }
    }
  }

}
