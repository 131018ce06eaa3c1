/*
 * Assembles the app's object graph as nested components. The Builder creates AppComponent; its
 * retainedComponentBuilder yields ActivityRetainedComponentImpl, which yields
 * ActivityComponentImpl, which in turn yields FragmentInjector and, through
 * ViewModelComponentBuilder, ViewModelComponentImpl. AppComponent keeps one lazily built instance
 * per DoubleCheck-wrapped binding: the two OkHttp clients, the Retrofit-style APIs, the preference
 * stores, the tracking Room database and the shared CreateShipmentViewModel. Repositories and use
 * cases are rebuilt on every call. ViewModelComponentImpl builds each view model through a
 * SwitchingProvider chosen by integer id and publishes those providers in a map keyed by class
 * name, and that map must agree with the name set ActivityComponentImpl returns. Components must
 * be created parent first, since each child takes its parents as constructor arguments.
 */
package app.injection;

import app.navigation.navigation_manager.NavigationHostManager;
import app.navigation.navigation_manager.NavigationManager;
import app.config.AppConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl;
import co.th.data.data_soure.remote.ke_app.KeAppRemoteImpl;
import co.th.data.repositoriesImp.ConsentRepositoryImpl;
import co.th.data.repositoriesImp.LoginRepositoryImpl;
import co.th.data.repositoriesImp.LogoutRepositoryImpl;
import co.th.data.repositoriesImp.NotificationRepositoryImpl;
import co.th.data.repositoriesImp.OtpRepositoryImpl;
import co.th.data.repositoriesImp.ProfileRepositoryImpl;
import co.th.data.repositoriesImp.ReceiptRepositoryImpl;
import co.th.data.repositoriesImp.RegisterRepositoryImpl;
import co.th.data.repositoriesImp.SfgoRepositoryImpl;
import co.th.data.repositoriesImp.accept_agreement.AcceptAgreementRepositoryImpl;
import co.th.data.repositoriesImp.address.AddressRepositoryImpl;
import co.th.data.repositoriesImp.code_account.BridaNorRepositoryImpl;
import co.th.data.repositoriesImp.create_shipment.CreateShipmentRepositoryImpl;
import co.th.data.repositoriesImp.handshake.profile.HandShakeRepositoryImpl;
import co.th.data.repositoriesImp.home.HomeRepositoryImpl;
import co.th.data.repositoriesImp.kerry_club.LorvaLinRepositoryImpl;
import co.th.data.repositoriesImp.location.ServiceLocationRepositoryImpl;
import co.th.data.repositoriesImp.my_shipment.CyroZoRepositoryImpl;
import co.th.data.repositoriesImp.pickup.BookingCreationRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.SenderRecipientRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.billing.BillingRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.booking.BookingRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.packages.PackageRepositoryImpl;
import co.th.data.repositoriesImp.pickup_request.service_avaliable.ServiceAvailableRepositoryImpl;
import co.th.data.repositoriesImp.shipment.ShipmentRepositoryImpl;
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl;
import co.th.data.repositoriesImp.user.UserRepositoryImpl;
import co.th.domain.usecase.logout.LogoutUseCase;
import com.google.common.collect.ImmutableSet;
import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase;
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao;
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local.TrackAndTraceLocalImpl;
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote.TrackAndTraceRemoteImpl;
import com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl.TrackAndTraceRepositoryImpl;
import configmodule.ConfigFactory;
import configmodule.ConfigModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import co.th.api.RemoteApi;
import java.util.Set;
import kerry.express.th.mobile.tracking.application.MainApplication;
import co.th.api.KeAppRemote;
import navigationmodule.NavigationHostManagerFactory;
import navigationmodule.NavigationManagerFactory;
import navigationmodule.NavigationModule;
import navigationmodule.SerializerFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.google.gson.Gson;
import app.dravenix.ApiService;
import dravenix.DraveNix;
import preference.LorvaLinPreference;
import app.network.api.ApiClientFactory;
import app.network2.AppHeaderInterceptor;
import app.network2.AuthTokenInterceptor;
import app.network2.DefaultHeaderInterceptor;
import app.network2.HttpCacheProvider;
import app.network2.HttpLoggerProvider;
import app.network2.OkHttpClientProvider;
import network.ServiceFactory;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import trackingdao.TrackingDaoFactory;
import trackingdao.TrackingDaoModule;
import app.database.TrackingDatabaseFactory;
import app.database.TrackingDatabaseProvider;
import app.postal.source.PostalDataSource;
import app.handshake.HandshakeRepository;
import app.consignment.TrackAndTraceRepository;
import api.TrackAndTraceApiService;
import androidx.lifecycle.SavedStateHandle;
import app.profile2.AdditionalServicePrefs;
import app.address.GetAddressListUseCase;
import addressbook.usecase.SaveAddressUseCase;
import addressbook.usecase.GetAddressBookUseCase;
import app.agreement.usecase.SetAcceptAgreementUseCase;
import app.appconfig.GetAppConfigUseCase;
import app.bank.GetBankUseCase;
import app.booking.usecase.GetCancelReasonUseCase;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorViewModel;
import kerry.express.th.mobile.tracking.presenter.MainViewModel;
import presentation.shipment_rating.ShipmentRatingViewModel;
import features.booking_creation.presentation.coupon.dialog.enter_coupon.EnterCouponCodeBottomSheetViewModel;
import cod.account.usecase.GetBridaNorListUseCase;
import cod.account.usecase.GetBridaNorServicesUseCase;
import cod.model.ConsignmentViewModel;
import app.context.ContextHolder;
import app.coupon.CouponConditionFetcher;
import app.booking2.CouponListFetcher;
import app.booking2.DiscountCouponListFetcher;
import app.booking2.DiscountFetcher;
import app.createshipment.CreateShipmentDraftUseCase;
import app.shipment.usecase.CreateShipmentNowUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import app.error.ErrorUseCase;
import app.usecase.shipment.EvaluateListUseCase;
import app.usecase.shipment.SubmitEvaluateUseCase;
import app.handshake2.ConsignmentUseCase;
import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessViewModel;
import app.usecase.home.HomeUseCase;
import app.host.HostViewModel2;
import dagger.internal.Provider;
import club.valrovik.GetClubTiersUseCase;
import profile.usecases.GetMemberUseCase;
import app.profile3.MemberPhoneViewModel;
import app.otp.ReceiveOtpUseCase;
import app.otp.ResendOtpUseCase;
import profile.usecases.SetPasswordUseCase;
import pointtransaction.PointTransactionUseCase;
import app.preference.DevicePrefs;
import app.profile2.HomeMenuPrefs;
import app.preference.LanguagePrefs;
import app.preference.NotificationPrefs;
import app.preference.OnboardingPrefs;
import app.preference.SessionPrefs;
import app.profile2.SettingPrefs;
import app.privilege.PrivilegeInfo;
import app.agreement.usecase.RatingRepositoryHolder;
import app.handshake.usecase.RatingKFUseCase;
import app.usecase.shipment.CyroZoUseCase;
import app.usecase.shipment.ShipmentBaseUseCase;
import app.shipment.viewmodel.CreateShipmentViewModel;
import app.shipment2.ShipmentFetchUseCase;
import app.signup.RegisterUseCase;
import app.signup.UpdateConsentUseCase;
import app.termcondition.GetCodTermUseCase;
import app.termcondition.SignCodTermUseCase;
import app.tracking5.GetTrackAndTraceResultUseCase;
import app.tracking.usecase.RecentSearchDeleteUseCase;
import app.tracking.usecase.RecentSearchQueryUseCase;
import co.th.domain.usecase.login.LoginUseCase;
import co.th.domain.usecase.profile.UpdateMemberUseCase;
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
import features.booking_creation.presentation.item_type.ItemTypeListViewModel;
import features.booking_creation.presentation.parcel.ParcelListViewModel;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressViewModel;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel;
import features.booking_creation.presentation.ship.address.AddressListViewModel;
import features.booking_creation.presentation.ship.address.add.AddressAddViewModel;
import features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel;
import features.booking_creation.presentation.ship.billing.BillingInfoListViewModel;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel;
import features.booking_creation.presentation.success.BookingCreationSuccessViewModel;
import features.booking_creation.presentation.summary.BookingCreationSummaryViewModel;
import features.cod_account.presentation.select_cod.BridaNorListViewModel;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel;
import features.create_shipment.presentation.recipient_list.RecipientListViewModel;
import features.create_shipment.presentation.single.CreateSingleShipmentViewModel;
import features.estimate_price.presentation.EstimatePriceViewModel;
import features.home.presentation.home.HomeViewModel;
import features.home.presentation.home.dialog.CodTermAndConditionViewModel;
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel;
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
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel;
import addressbook.usecase.AddAddressUseCase;
import addressbook.usecase.DeleteAddressUseCase;
import addressbook.usecase.SubmitAddressFormUseCase;
import addressbook.usecase.UpdateAddressUseCase;
import androidx.lifecycle.ViewModel;
import app.booking2.BookingCreationPickupUseCase;
import app.booking2.BookingDeliveryTimeUseCase;
import app.booking2.BookingPickupCreator;
import app.booking2.BookingPickupSubmitUseCase;
import app.booking2.CouponPriceFetcher;
import app.booking2.ItemTypeFetcher;
import app.booking2.PlaceLocationFetcher;
import bridanor.NewBridaNorUseCase;
import bridanor.UpdateBridaNorUseCase;
import app.portal.GetETaxPortalUseCase;
import handshakeaccount.GetAccountSummaryUseCase;
import handshakeaccount.UpdateAccountSummaryUseCase;
import app.handshake5.GetShipmentListUseCase;
import app.usecase.home.MainUseCase;
import location.GetLocationDetailUseCase;
import app.domain.location.GetLocationKfDetailUseCase;
import app.membership.viewmodel.MembershipViewModel;
import notification.detail.NotificationDetailFetcher;
import app.otp.VerifyOtpUseCase;
import app.pickup.kerry.PickupPackageUseCase;
import app.profile2.CampaignPrefs;
import app.profile2.CodPrefs;
import profile.usecases.GetLorvaLinUseCase;
import profile.usecases.GetMemberDetailsUseCase;
import booking.receipt.BillingViewModel;
import reward.RewardUrlUseCase;
import app.rewards.KexClubRewardsUseCase;
import app.shipment.usecase.WaterGateUseCase;
import app.termcondition.GetTermUseCase;
import app.termcondition.UpdateTermUseCase;
import app.tracking.misc.TrackAndTraceViewModel;
import com.google.common.collect.ImmutableMap;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel;
import features.booking_creation.presentation.discount.DiscountCouponListViewModel;
import features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel;
import features.kerry.club.presentation.compose.point.KexPointHistoryViewModel;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel;
import features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel;
import features.webview.presentation.webview.WebViewParamsViewModel;
import features.webview.presentation.webview.WebViewViewModel;
import java.util.Map;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFormViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel;
import kerry.express.th.mobile.tracking.presenter.webview.WebViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel;
import presentation.information_ke.LocationDetailViewModel;
import presentation.information_kf.LocationDetailKerryFriendViewModel;
import presentation.shipment_main.ShipmentListViewModel;
import app.navigation.share_viewmodel.NavigationViewModel;
import features.booking_creation.presentation.custom_parcel.CustomParcelListViewModel;
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderViewModel;
import features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel;
import features.create_shipment.presentation.address.SelectLocationViewModel;
import features.estimate_price.presentation.dialog.TimePeriodGenerator;
import features.webview.presentation.feature.sfgo.SfgoWebViewViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragment2;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel;
import presentation.location_main.LocationViewModel;
import presentation.shipment_detail.ShipmentDetailViewModel;
import app.shipment4.RecyclerStateViewModel;
import preference.AppPreference;
import app.token.storage.TokenRepository;
import app.token.storage.SharedPrefTokenRepository;
import app.presentation.SimpleViewModel;
import app.config.AppSettings;
import app.util2.DeviceInfoUtils;
import preference.MemberPreference;
import app.storage.PreferenceStore;
import misc.MiscHost;
import discount.InputDiscountCouponViewModel;
import ui.state.UrlViewModel;
import features.qrcode.presentation.ScanQRCodeViewModel;
import navigation.NavigationActionViewModel;
import receipt.BillingReceiptViewModel;
import app.termcondition.presentation.TermAndConditionViewModel2;
import android.app.Activity;
import app.shared.presentation.common.webview.CommonWebViewActivity;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity;
import features.booking_creation.presentation.BookingCreationActivity;
import features.booking_creation.presentation.ship.address.AddressListActivity;
import features.booking_creation.presentation.ship.billing.BillingInfoListActivity;
import features.estimate_price.presentation.EstimatePriceActivity;
import features.kerry.club.presentation.compose.point.KexPointHistoryActivity;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeActivity;
import features.kerry.club.presentation.privilege.PrivilegeActivity;
import kerry.express.th.mobile.tracking.presenter.MainActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationUpdateActivity;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_billing_address.BillingAddressListActivity;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorActivity;
import kerry.express.th.mobile.tracking.presenter.feature_location.LocationActivity;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailActivity;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailActivity;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListActivity;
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
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity_MembersInjector;
import kerry.express.th.mobile.tracking.ui.expressloan.KerryLoanActivity_MembersInjector;
import kerry.express.th.mobile.tracking.ui.codmanagement.register.LandaDorActivity_MembersInjector;
import kerry.express.th.mobile.tracking.ui.easymde.ui.NewShipAtShopActivity_MembersInjector;
import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity_MembersInjector;
import features.create_shipment.presentation.recipient_list.RecipientListFragment_MembersInjector;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment_MembersInjector;
import kerry.express.th.mobile.tracking.ui.myprofile.MyProfileActivity;
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity;
import androidx.fragment.app.Fragment;
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog;
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.ViewProofOfDeliveryFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog.VerifyIdentityDialog;
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListFragment;
import features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormFragment;
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListFragment;
import features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormFragment;
import features.booking_creation.presentation.billing.BillingAddressListFragment;
import features.booking_creation.presentation.billing.creation.BillingAddressFormFragment;
import features.booking_creation.presentation.coupon.BookingCreationCouponListFragment;
import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetDialog;
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetDialog;
import features.booking_creation.presentation.custom_parcel.CustomParcelListFragment;
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog;
import features.booking_creation.presentation.discount.BookingCreationDiscountCouponListFragment;
import features.booking_creation.presentation.item_type.ItemTypeListFragment;
import features.booking_creation.presentation.parcel.ParcelListFragment;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListFragment;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormFragment;
import features.booking_creation.presentation.recipient.creation_info.parcel_information.ParcelInformationFragment;
import features.booking_creation.presentation.recipient.creation_info.sell_packaging.SellPackagingFragment;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderInfoFormFragment;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressFragment;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment;
import features.booking_creation.presentation.ship.address.AddressListFragment;
import features.booking_creation.presentation.ship.address.add.AddressAddFragment;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragment;
import features.booking_creation.presentation.ship.billing.BillingInfoListFragment;
import features.booking_creation.presentation.ship.ship_now.GarsaLinFragment;
import features.booking_creation.presentation.success.BookingCreationSuccessFragment;
import features.booking_creation.presentation.summary.BookingCreationSummaryFragment;
import features.chrome_tabs.presentation.template.ChromeTabsFragment;
import features.cod_account.presentation.load_cod_account.LoadBridaNorFragment;
import features.cod_account.presentation.select_cod.BridaNorListFragment;
import features.create_shipment.presentation.address.SelectLocationFragment;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentFragment;
import features.create_shipment.presentation.recipient_list.RecipientListFragment;
import features.create_shipment.presentation.single.CreateSingleShipmentFragment;
import features.estimate_price.presentation.EstimatePriceFragment;
import features.home.presentation.home.HomeFragment;
import features.home.presentation.home.dialog.CodTermAndConditionDeclineDialog;
import features.home.presentation.home.dialog.CodTermAndConditionDialog;
import features.kerry.club.presentation.compose.faq.KexFendaVelFragment;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameFragment;
import features.kerry.club.presentation.compose.point.KexPointHistoryFragment;
import features.kerry.club.presentation.kerry_club.LorvaLinFragment;
import features.kerry.club.presentation.privilege.PrivilegeFragment;
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryFragment;
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListFragment;
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressFragment;
import features.zalberio.presentation.profile.HandShakeProfileFragment;
import features.zalberio.presentation.shipment.cod.HandShakeCodUpdateSuccessFragment;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodConfirmDialogFragment;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment;
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailFragment;
import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailFragment;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment;
import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessFragment;
import features.splash.screen.presentation.splash_screen.SplashScreenFragment;
import features.webview.presentation.feature.sfgo.SfgoWebViewFragment;
import features.webview.presentation.webview.WebViewWithToolbarFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationSuccessFragment;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodFragment;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodFragment;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingFragment;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailFragment;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListFragment;
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment;
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragment;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordFragment;
import kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateFragment;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment;
import kerry.express.th.mobile.tracking.presenter.webview.WebViewFragment;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment;
import presentation.ScanQrCodeFragment;
import presentation.information_ke.LocationDetailFragment;
import presentation.information_kf.LocationDetailKerryFriendFragment;
import presentation.location_main.LocationFragment;
import presentation.location_main.dialog.BottomSheetServiceLocationFilterDialog;
import presentation.shipment_detail.ShipmentDetailFragment;
import presentation.shipment_main.ShipmentListFragment;
import presentation.shipment_main.dialog.BottomSheetShipmentChangeMobileNo;
import presentation.shipment_main.dialog.BottomSheetShipmentOption;
import presentation.shipment_rating.ShipmentRatingFragment;
import presentation.shipment_signature.BottomSheetShipmentSignature;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoFragment;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoFragment;
import features.booking_creation.presentation.ship.batch_ship.BatchShipFragment;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddFragment;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessFragment;
import features.kerry.club.presentation.compose.kex_club.KexClubFragment;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsFragment;
import features.kerry.club.presentation.compose.point.expired.KexPointExpiredFragment;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeFragment;
import features.zalberio.dialog.exitDialog.HandShakeExitDialog;
import features.zalberio.presentation.transfer.HandShakeTransferFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationFragment;
import presentation.shipment_main.dialog.DialogConfirmShipment;

import addresslookup.AutoFillUseCase;
import app.booking.usecase.DeleteBookingUseCase;
import app.booking2.GarsaLinResultFetcher;
import app.booking2.RecipientInfoFetcher;
import app.booking2.RepositoryHolder;
import app.domain.location.ServiceLocationFilterUseCase;
import app.domain.location.ServiceLocationUseCase;
import app.handshake.usecase.GetRatingZalbeRioUseCase;
import app.handshake2.CodShipmentUpdateUseCase;
import app.handshake5.ShipmentDetailUseCase;
import app.pickup.GetTimeSlotUseCase;
import app.profile2.AdvertisementPrefs;
import app.profile2.LoginPrefs;
import app.profile2.PickupBillingPrefs;
import app.profile2.PriceEstimationPrefs;
import app.shipment.usecase.CreateShipmentUseCase;
import app.shipment.usecase.GetCreateShipmentSuccessUseCase;
import app.shipment2.ShipmentShareConsignmentUseCase;
import app.shipment2.ShipmentUpdateMobileNoUseCase;
import app.signup.CreateLorvaLinUseCase;
import app.trackhistory.TrackHistoryUseCase;
import app.tracking.usecase.RecentSearchCountUseCase;
import app.tracking.usecase.RecentSearchCreateUseCase;
import app.tracking5.TrackAndTraceListUseCase;
import app.usecase.notification.GetNotificationListUseCase;
import billing.GetBillingsUseCase;
import changecod.ChangeTypeCodUseCase;
import checklogin.CheckLoginUseCase;
import co.th.domain.usecase.profile.CheckPasswordUesCase;
import consent.GetConsentUseCase;
import handshake.AcceptHandShakeUseCase;
import handshake.HandShakeCodUseCase;
import receipt.GetReceiptUseCase;
import rewards.KexClubRewardsSource;
import sfgo.GetSfgoUrlUseCase;
import termandcondition.CheckCodTermAndConditionUseCase;
import tiers.GetKerryClubTiersUseCase;
import usecase.EstimatePriceUseCase;
import usecase.GetAcceptAgreementUseCase;
import usecase.GetLocationSevenElevenUseCase;
import usecase.GetProfileUseCase;
import usecase.RejectHandShakeUseCase;
import usecase.UpdateCodBillingUseCase;
/**
 * Holds no state of its own. builder() is the only entry point, and each nested component reaches
 * its parents through references passed to its constructor, not through static fields.
 */
public final class DaggerViewModelComponent {
  /**
   * Each call returns an independent Builder. Two builders produce two AppComponents with separate
   * singletons, so code that builds twice gets two HTTP clients, two preference stores and two
   * tracking databases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the ApplicationContextModule can be set from outside; the other five modules are always created with
   * their no-argument constructors in build().
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule is called. build() checks it before anything else,
     * because the HTTP cache, the preference store, the Room database and many view models draw
     * their application Context from this module.
     */
    private ApplicationContextModule appModule;

    /**
     * No setter assigns this field, so the first build() fills it with a new
     * TrackingDatabaseProvider. AppComponent keeps it as trackingModuleInstance and reads it only
     * in case 24, to open the tracking Room database.
     */
    private TrackingDatabaseProvider trackingDatabaseProvider;

    /**
     * AppComponent keeps this as shipmentModuleInstance. Case 26 calls createKfApi on it to create
     * the TrackAndTraceApiService over the tracking OkHttpClient.
     */
    private ApiClientFactory apiClientFactory;

    /**
     * AppComponent keeps this as profileModuleInstance. Only case 9 reads it, passing it to
     * ConfigFactory.provideConfig to make the AppConfig.
     */
    private ConfigModule apiModule;

    /**
     * AppComponent keeps this as locationModuleInstance. Cases 19 and 20 pass it to the factories
     * that make the NavigationManager and the NavigationHostManager.
     */
    private NavigationModule featureModule;

    /**
     * AppComponent keeps this as bookingModuleInstance. Case 23 hands it, together with the Room
     * database, to TrackingDaoFactory to get the recent-search DAO.
     */
    private TrackingDaoModule searchDaoProvider;

    /**
     * Private, so instances come only from DaggerViewModelComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a missing module fails here
     * rather than on the first lookup.
     */
    public Builder applicationContextModule(ApplicationContextModule appModule) {
      // A repeated call overwrites the stored module. Whatever value is present when build() runs
      // is the one that every component from that build uses.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Every call makes a new AppComponent, but the five default modules are created only on the
     * first call. Their fields stay set afterwards, so a second build() on the same Builder reuses
     * the same module objects while creating fresh providers and singletons.
     */
    public BaseDialogComponent build() {
      // Dagger's Preconditions.checkBuilderRequirement throws IllegalStateException naming
      // ApplicationContextModule while the field is still null. A missing context therefore fails
      // here, before any component exists.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // The five null checks below fill in modules that nobody supplied. None of them has a
      // setter, so all five branches run on a first build().
      if (trackingDatabaseProvider == null) {
        this.trackingDatabaseProvider = new TrackingDatabaseProvider();
      }
      if (apiClientFactory == null) {
        this.apiClientFactory = new ApiClientFactory();
      }
      if (apiModule == null) {
        this.apiModule = new ConfigModule();
      }
      if (featureModule == null) {
        this.featureModule = new NavigationModule();
      }
      if (searchDaoProvider == null) {
        this.searchDaoProvider = new TrackingDaoModule();
      }
      // Arguments follow the AppComponent constructor order: context module, database provider,
      // API client factory, config, navigation, DAO module. That is not the order the fields are
      // declared in. Every parameter has a distinct type, so swapping two of them would not
      // compile.
      return new AppComponent(appModule, trackingDatabaseProvider, apiClientFactory, apiModule, featureModule, searchDaoProvider);
    }
  }


  /**
   * Application-wide component. Its constructor stores the six modules and creates provider
   * objects, but no binding is built until something calls get(). From then on,
   * DoubleCheck-wrapped providers keep their first result for the component's lifetime. Child
   * components read its fields and static accessors directly.
   */
  private static final class AppComponent extends BaseDialogComponent {
    /**
     * Source of the application Context. Cases and factories call
     * ApplicationContextModule_ProvideContextFactory.provideContext on it each time instead of
     * caching a Context in a field.
     */
    private final ApplicationContextModule appModuleInstance;

    /**
     * ConfigModule, read only by case 9 to produce the AppConfig.
     */
    private final ConfigModule profileModuleInstance;

    /**
     * NavigationModule, read by cases 19 and 20 for the two navigation managers.
     */
    private final NavigationModule locationModuleInstance;

    /**
     * TrackingDaoModule, read by case 23 together with the Room database to obtain the
     * recent-search DAO.
     */
    private final TrackingDaoModule bookingModuleInstance;

    /**
     * TrackingDatabaseProvider, read by case 24 when the tracking Room database is first needed.
     */
    private final TrackingDatabaseProvider trackingModuleInstance;

    /**
     * ApiClientFactory, read by case 26, which calls createKfApi on it with the tracking client
     * and the shared converter factory.
     */
    private final ApiClientFactory shipmentModuleInstance;

    /**
     * Handed to every SwitchingProvider so that the switch cases can reach this component's
     * provider fields and repository factories.
     */
    private final AppComponent appComponent = this;

    /**
     * Holds one HttpLoggingInterceptor from case 3. The main client (case 2) and the tracking
     * client (case 27) both receive this same object.
     */
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Holds the scoped DeviceInfoUtils from case 5. The DefaultHeaderInterceptor, the
     * AppHeaderInterceptor and the deviceInfoProvider accessor all read it, so one DeviceInfoUtils
     * serves the whole component.
     */
    private Provider<DeviceInfoUtils> databaseProvider;

    /**
     * Holds the scoped DefaultHeaderInterceptor from case 4. Only the main client in case 2 takes
     * it.
     */
    private Provider<DefaultHeaderInterceptor> cacheProvider;

    /**
     * The single PreferenceStore from case 8. Every preference singleton here is built on it: the
     * token repository, AppPreference, MemberPreference and LorvaLinPreference.
     */
    private Provider<PreferenceStore> sessionStoreProvider;

    /**
     * Unscoped: each get() on this field creates a new SharedPrefTokenRepository. The only reader
     * in this component is the DoubleCheck wrapper in authProvider, so only one token repository
     * exists.
     */
    private Provider<SharedPrefTokenRepository> preferencesProvider;

    /**
     * The single TokenRepository. Case 6, the login and register repositories and
     * tokenRepositoryProvider all read this wrapper, never preferencesProvider.
     */
    private Provider<TokenRepository> authProvider;

    /**
     * Scoped AppConfig from case 9, built from the ConfigModule alone.
     */
    private Provider<AppConfig> apiProvider;

    /**
     * Scoped AuthTokenInterceptor from case 6. Both OkHttp clients hold this same interceptor, so
     * both send whatever token it supplies from the shared TokenRepository.
     */
    private Provider<AuthTokenInterceptor> interceptorProvider;

    /**
     * Holds the scoped okhttp3.Cache from case 10. Both clients receive this one Cache object.
     */
    private Provider<okhttp3.Cache> okHttpBuilderProvider;

    /**
     * The main OkHttpClient from case 2. Cases 1 and 16 build ApiService and DraveNix on it, so
     * both APIs share its interceptors and its cache.
     */
    private Provider<OkHttpClient> httpClientProvider;

    /**
     * One GsonConverterFactory from case 11, passed to all three API builders in cases 1, 16 and
     * 26.
     */
    private Provider<Converter.Factory> retrofitProvider;

    /**
     * Scoped ApiService from case 1. Case 0 wraps it in GarlaNexRemoteImpl.
     */
    private Provider<ApiService> serviceProvider;

    private Provider<GarlaNexRemoteImpl> garlaNexRemoteProvider;

    /**
     * The single RemoteApi. Most repository factories below take it, so every repository instance,
     * however many are created, talks through this one GarlaNexRemoteImpl and the ApiService
     * behind it.
     */
    private Provider<RemoteApi> garlaNexProvider;

    /**
     * Scoped Gson from SerializerFactory in case 12. The converter factory in case 11 does not use
     * it.
     */
    private Provider<Gson> serializerProvider;

    /**
     * Scoped LogoutUseCase from case 13. The use cases in ViewModelComponentImpl are rebuilt on
     * every request, but this one and its LogoutRepositoryImpl are created once per component.
     */
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    /**
     * Unscoped AppPreference provider from case 14, read only through the consentProvider wrapper.
     */
    private Provider<AppPreference> keAppLocalProvider;

    /**
     * The single AppPreference. The login and register repositories read it, and
     * appPreferenceProvider hands this wrapper to view-model cases 4, 72 and 100.
     */
    private Provider<AppPreference> consentProvider;

    /**
     * Scoped DraveNix API from case 16, created on the main client with the shared converter.
     */
    private Provider<DraveNix> keAppRemoteDataProvider;

    /**
     * Unscoped KeAppRemoteImpl provider from case 15, read only through the keAppRemoteProvider
     * wrapper.
     */
    private Provider<KeAppRemoteImpl> trackingRemoteProvider;

    /**
     * The single KeAppRemote. The register, consent, accept-agreement, LorvaLin and co.th tracking
     * repositories take it instead of RemoteApi. The CyroZo, profile, billing and BridaNor
     * repositories take it alongside RemoteApi.
     */
    private Provider<KeAppRemote> keAppRemoteProvider;

    /**
     * Scoped AppHeaderInterceptor from case 28. Only the tracking client in case 27 uses it.
     */
    private Provider<AppHeaderInterceptor> trackingRemoteDataProvider;

    /**
     * Unscoped MemberPreference provider from case 17, read only by the wrapper below.
     */
    private Provider<MemberPreference> tokenProvider;

    /**
     * The single MemberPreference. Each ProfileRepositoryImpl and getSessionManagerProvider read
     * this wrapper.
     */
    private Provider<MemberPreference> profileRepositoryProvider;

    /**
     * Unscoped LorvaLinPreference provider from case 18, read only by the wrapper below.
     */
    private Provider<LorvaLinPreference> sessionProvider;

    /**
     * The single LorvaLinPreference, passed to each ProfileRepositoryImpl.
     */
    private Provider<LorvaLinPreference> profileDataProvider;

    /**
     * Scoped NavigationManager from case 19. View-model cases read this field directly, so every
     * view model that navigates shares one manager.
     */
    private Provider<NavigationManager> navigationManagerProvider;

    /**
     * Scoped NavigationHostManager from case 20. Child components reach it through
     * navigationHostManagerProvider.
     */
    private Provider<NavigationHostManager> navigationHostProvider;

    /**
     * Scoped tracking Room database from case 24. It is created only when the DAO in case 23 is
     * first requested.
     */
    private Provider<TrackingRoomDataBase> trackingDatabaseProvider2;

    /**
     * Scoped recent-search DAO from case 23.
     */
    private Provider<TrackingRecentSearchDao> trackingRecentSearchDaoProvider;

    /**
     * Unscoped TrackAndTraceLocalImpl provider from case 22, read only by
     * trackingLocalDataProvider.
     */
    private Provider<TrackAndTraceLocalImpl> trackAndTraceLocalProvider;

    /**
     * The single local tracking source: a TrackAndTraceLocalImpl typed as PostalDataSource.
     */
    private Provider<PostalDataSource> trackingLocalDataProvider;

    /**
     * Scoped second OkHttpClient from case 27, used only for the tracking API.
     */
    private Provider<OkHttpClient> trackingHttpClientProvider;

    /**
     * Scoped TrackAndTraceApiService from case 26.
     */
    private Provider<TrackAndTraceApiService> trackingApiProvider;

    /**
     * Unscoped TrackAndTraceRemoteImpl provider from case 25, read only by the wrapper below.
     */
    private Provider<TrackAndTraceRemoteImpl> trackAndTraceRemoteProvider;

    /**
     * The single TrackAndTraceRemoteImpl, typed as HandshakeRepository. Case 21 passes it as the
     * remote half of the tracking repository. The static accessor that shares this field's name
     * returns trackAndTraceUseCaseProvider, not this field.
     */
    private Provider<HandshakeRepository> trackAndTraceRepositoryProvider;

    /**
     * Unscoped provider for the tracking TrackAndTraceRepositoryImpl from case 21, read only by
     * trackAndTraceUseCaseProvider.
     */
    private Provider<TrackAndTraceRepositoryImpl> trackAndTraceRepositoryImplProvider;

    /**
     * The single tracking repository. All tracking use cases in ViewModelComponentImpl reach it
     * through the static trackAndTraceRepositoryProvider accessor, so they share its local and
     * remote sources.
     */
    private Provider<TrackAndTraceRepository> trackAndTraceUseCaseProvider;


    /**
     * Scoped CreateShipmentViewModel from case 29. Cases 42 and 94, two activity injectors and two
     * fragment injectors all receive this one object, so it is shared application-wide instead of
     * being tied to a screen.
     */
    private Provider<CreateShipmentViewModel> createShipmentViewModelProvider;



    /**
     * The parameters arrive in Builder order, and the fields are then assigned in a different
     * order. Each assignment pairs a field with the parameter of the same name, so the assignment
     * order has no effect.
     */
    private AppComponent(ApplicationContextModule appModuleInstance, TrackingDatabaseProvider trackingModuleInstance,
        ApiClientFactory shipmentModuleInstance, ConfigModule profileModuleInstance,
        NavigationModule locationModuleInstance, TrackingDaoModule bookingModuleInstance) {
      this.appModuleInstance = appModuleInstance;
      this.profileModuleInstance = profileModuleInstance;
      this.locationModuleInstance = locationModuleInstance;
      this.bookingModuleInstance = bookingModuleInstance;
      this.trackingModuleInstance = trackingModuleInstance;
      this.shipmentModuleInstance = shipmentModuleInstance;
      // Only provider objects are created in these calls and no get() runs, so building
      // AppComponent opens no database, file or network client.
      initializeFirstGroup(appModuleInstance, trackingModuleInstance, shipmentModuleInstance, profileModuleInstance, locationModuleInstance, bookingModuleInstance);
      // The second group's providers reach first-group fields only inside get(), and get() cannot
      // run before the constructor returns. The two calls would therefore work in either order.
      initializeSecondGroup(appModuleInstance, trackingModuleInstance, shipmentModuleInstance, profileModuleInstance, locationModuleInstance, bookingModuleInstance);

    }

    /**
     * New on each call, sharing the single AppPreference, TokenRepository and RemoteApi.
     * loginUseCase and checkPhoneUseCase each get their own instance.
     */
    private LoginRepositoryImpl createLoginRepositoryImpl() {
      return new LoginRepositoryImpl(consentProvider.get(), authProvider.get(), garlaNexProvider.get());
    }

    /**
     * Called only by case 13, so the scoped LogoutUseCase holds the one LogoutRepositoryImpl this
     * component ever creates.
     */
    private LogoutRepositoryImpl createLogoutRepositoryImpl() {
      return new LogoutRepositoryImpl(garlaNexProvider.get());
    }

    private CyroZoRepositoryImpl createCyroZoRepositoryImpl(
        ) {
      // KeAppRemote goes first and RemoteApi second. Cases 75 and 76 and the evaluate and
      // submit-evaluate use cases each build a separate instance.
      return new CyroZoRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private NotificationRepositoryImpl createNotificationRepositoryImpl(
        ) {
      // Used by the notification list use cases and by NotificationDetailFetcher, each of which
      // gets its own instance.
      return new NotificationRepositoryImpl(garlaNexProvider.get());
    }

    private OtpRepositoryImpl createOtpRepositoryImpl() {
      // The receive, resend and verify OTP use cases each call this. One build of case 88
      // therefore makes three OtpRepositoryImpl objects over the one RemoteApi.
      return new OtpRepositoryImpl(garlaNexProvider.get());
    }

    private PackageRepositoryImpl createPackageRepositoryImpl() {
      // Only PickupPackageUseCase uses this repository.
      return new PackageRepositoryImpl(garlaNexProvider.get());
    }

    private ProfileRepositoryImpl createProfileRepositoryImpl() {
      // Combines four scoped objects: MemberPreference, LorvaLinPreference, RemoteApi and
      // KeAppRemote. The first call may create the preference store and both API clients, because
      // it triggers the first get() of each of those providers.
      return new ProfileRepositoryImpl(profileRepositoryProvider.get(), profileDataProvider.get(), garlaNexProvider.get(), keAppRemoteProvider.get());
    }

    private ReceiptRepositoryImpl createReceiptRepositoryImpl() {
      // Only GetReceiptUseCase, built in requestETaxUseCase, uses this repository.
      return new ReceiptRepositoryImpl(garlaNexProvider.get());
    }

    private RegisterRepositoryImpl createRegisterRepositoryImpl() {
      // Takes the same AppPreference and TokenRepository as the login repository, but the
      // KeAppRemote instead of RemoteApi.
      return new RegisterRepositoryImpl(consentProvider.get(), authProvider.get(), keAppRemoteProvider.get());
    }

    private SenderRecipientRepositoryImpl createSenderRecipientRepositoryImpl(
        ) {
      // Used only by EstimatePriceUseCase in case 43.
      return new SenderRecipientRepositoryImpl(garlaNexProvider.get());
    }

    private ServiceAvailableRepositoryImpl createServiceAvailableRepositoryImpl(
        ) {
      // Used by GetTimeSlotUseCase through getSenderUseCase, and through
      // serviceRepositoryProvider.
      return new ServiceAvailableRepositoryImpl(garlaNexProvider.get());
    }

    private ServiceLocationRepositoryImpl createServiceLocationRepositoryImpl(
        ) {
      // Backs the location list, filter, opening-hours and detail use cases. Each of them builds
      // its own instance.
      return new ServiceLocationRepositoryImpl(garlaNexProvider.get());
    }

    private SfgoRepositoryImpl createSfgoRepositoryImpl() {
      // Used only by GetSfgoUrlUseCase in case 101.
      return new SfgoRepositoryImpl(garlaNexProvider.get());
    }

    private ShipmentRepositoryImpl createShipmentRepositoryImpl() {
      // Cases 104 and 106 each build four use cases over four separate instances of this
      // repository, one instance per use case.
      return new ShipmentRepositoryImpl(garlaNexProvider.get());
    }

    private TermAndConditionRepositoryImpl createTermAndConditionRepositoryImpl(
        ) {
      // Backs the get, update, sign and check term use cases. It also backs the activity
      // component's term use cases, through getRepository.
      return new TermAndConditionRepositoryImpl(garlaNexProvider.get());
    }

    /**
     * Fully qualified because the tracking module imports another class named
     * TrackAndTraceRepositoryImpl; this one takes only the KE app remote.
     */
    private co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl createTrackAndTraceRepositoryImpl(
        ) {
      return new co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl(keAppRemoteProvider.get());
    }

    private UserRepositoryImpl createUserRepositoryImpl() {
      // Used only by RewardUrlUseCase, which case 11 receives in its remove-coupon slot.
      return new UserRepositoryImpl(garlaNexProvider.get());
    }

    private AcceptAgreementRepositoryImpl createAcceptAgreementRepositoryImpl(
        ) {
      // Backed by the KeAppRemote. The set and get accept-agreement use cases and ratingRepository
      // build on it.
      return new AcceptAgreementRepositoryImpl(keAppRemoteProvider.get());
    }

    private AddressBookRepositoryImpl createAddressBookRepositoryImpl(
        ) {
      // Backs the save, get, submit, add, update and delete address-book use cases. Case 1 alone
      // builds five instances through them.
      return new AddressBookRepositoryImpl(garlaNexProvider.get());
    }

    private AddressRepositoryImpl createAddressRepositoryImpl() {
      // Backs GetAddressListUseCase and AutoFillUseCase.
      return new AddressRepositoryImpl(garlaNexProvider.get());
    }

    private BillingRepositoryImpl createBillingRepositoryImpl() {
      // Takes both remotes, KeAppRemote first. Used by the bank, billings and COD billing update
      // use cases.
      return new BillingRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private BookingCreationRepositoryImpl createBookingCreationRepositoryImpl(
        ) {
      // A single build of case 5 or case 6 creates eight instances of this repository, one per
      // booking use case, all over the one RemoteApi.
      return new BookingCreationRepositoryImpl(garlaNexProvider.get());
    }

    private BookingRepositoryImpl createBookingRepositoryImpl() {
      // Backs the cancel-reason and delete-booking use cases. Case 27 builds one of each, so it
      // holds two instances.
      return new BookingRepositoryImpl(garlaNexProvider.get());
    }

    private BridaNorRepositoryImpl createBridaNorRepositoryImpl() {
      // Takes both remotes and backs the BridaNor list and services use cases.
      return new BridaNorRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private ConsentRepositoryImpl createConsentRepositoryImpl() {
      // Backed by the KeAppRemote. Used only by GetConsentUseCase in case 34.
      return new ConsentRepositoryImpl(keAppRemoteProvider.get());
    }

    private CreateShipmentRepositoryImpl createCreateShipmentRepositoryImpl(
        ) {
      // Backs the create, draft, ship-now, water-gate, ready-to-ship list and success use cases.
      return new CreateShipmentRepositoryImpl(garlaNexProvider.get());
    }

    private HandShakeRepositoryImpl createHandShakeRepositoryImpl() {
      // Backs the hand-shake use cases. Case 46 alone builds two instances, one through its
      // account-summary use case and one through its session use case.
      return new HandShakeRepositoryImpl(garlaNexProvider.get());
    }

    private HomeRepositoryImpl createHomeRepositoryImpl() {
      // Backs ErrorUseCase, HomeUseCase, MainUseCase and GetAppConfigUseCase.
      return new HomeRepositoryImpl(garlaNexProvider.get());
    }

    private LorvaLinRepositoryImpl createLorvaLinRepositoryImpl() {
      // Backed by the KeAppRemote. The club accessors clubRepositoryProvider and
      // rewardRepositoryProvider each return a new instance of it.
      return new LorvaLinRepositoryImpl(keAppRemoteProvider.get());
    }

    /**
     * Assignment order matters only where a field is read directly. preferencesProvider,
     * garlaNexRemoteProvider, keAppLocalProvider, trackingRemoteProvider, tokenProvider and
     * sessionProvider must be set before the DoubleCheck.provider line that wraps them. Other providers are
     * only looked up inside get(), so they need only be set before the first lookup.
     */
    private void initializeFirstGroup(final ApplicationContextModule appModuleInstance,
        final TrackingDatabaseProvider trackingModuleInstance, final ApiClientFactory shipmentModuleInstance,
        final ConfigModule profileModuleInstance, final NavigationModule locationModuleInstance,
        final TrackingDaoModule bookingModuleInstance) {
      // The ids are labels for SwitchingProvider.get, not a build order. Wrapping id 3 first
      // builds nothing; the real order is decided later by which get() asks for what.
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(appComponent, 3));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoUtils>(appComponent, 5));
      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<DefaultHeaderInterceptor>(appComponent, 4));
      this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStore>(appComponent, 8));
      // Left unwrapped so that authProvider can wrap it under the TokenRepository type. Calling
      // get() on this field directly would create a second token repository over the same store.
      this.preferencesProvider = new SwitchingProvider<SharedPrefTokenRepository>(appComponent, 7);
      // The raw Provider cast lets a Provider of SharedPrefTokenRepository serve as a Provider of
      // TokenRepository. It compiles as an unchecked conversion and holds because case 7 returns a
      // SharedPrefTokenRepository.
      this.authProvider = DoubleCheck.provider((Provider) preferencesProvider);
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(appComponent, 9));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthTokenInterceptor>(appComponent, 6));
      this.okHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Cache>(appComponent, 10));
      // The first get() here runs case 2. That pulls id 4 (and through it 5), id 6 (and through it
      // 7 and 8), id 3 and id 10, so the first API call pays for building the interceptors, the
      // preference store and the cache.
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(appComponent, 11));
      // First get() chain for ApiService: id 1 asks for ids 2 and 11, and id 2 then builds the
      // interceptors and the cache as above. Every later call returns the cached ApiService.
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponent, 1));
      // The raw provider builds a new GarlaNexRemoteImpl on every get(); consumers read
      // garlaNexProvider instead.
      this.garlaNexRemoteProvider = new SwitchingProvider<GarlaNexRemoteImpl>(appComponent, 0);
      // Same raw-cast pattern as authProvider: the wrapper is typed by the interface RemoteApi,
      // while case 0 returns GarlaNexRemoteImpl.
      this.garlaNexProvider = DoubleCheck.provider((Provider) garlaNexRemoteProvider);
      this.serializerProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 12));
      this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(appComponent, 13));
      this.keAppLocalProvider = new SwitchingProvider<AppPreference>(appComponent, 14);
      // No cast is needed because the unscoped provider already yields AppPreference.
      this.consentProvider = DoubleCheck.provider(keAppLocalProvider);
      this.keAppRemoteDataProvider = DoubleCheck.provider(new SwitchingProvider<DraveNix>(appComponent, 16));
      this.trackingRemoteProvider = new SwitchingProvider<KeAppRemoteImpl>(appComponent, 15);
      // Raw cast again, from the KeAppRemoteImpl provider to a Provider of KeAppRemote.
      this.keAppRemoteProvider = DoubleCheck.provider((Provider) trackingRemoteProvider);
      this.tokenProvider = new SwitchingProvider<MemberPreference>(appComponent, 17);
      // This wrapper and the LorvaLinPreference wrapper need no cast, since their providers
      // already have the declared type.
      this.profileRepositoryProvider = DoubleCheck.provider(tokenProvider);
      this.sessionProvider = new SwitchingProvider<LorvaLinPreference>(appComponent, 18);
      this.profileDataProvider = DoubleCheck.provider(sessionProvider);
    }

    private void initializeSecondGroup(final ApplicationContextModule appModuleInstance,
        final TrackingDatabaseProvider trackingModuleInstance, final ApiClientFactory shipmentModuleInstance,
        final ConfigModule profileModuleInstance, final NavigationModule locationModuleInstance,
        final TrackingDaoModule bookingModuleInstance) {
      // Both navigation managers come from the one NavigationModule passed in by the Builder.
      this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(appComponent, 19));
      this.navigationHostProvider = DoubleCheck.provider(new SwitchingProvider<NavigationHostManager>(appComponent, 20));
      // Id 24 is wrapped before id 23 here, but that order does not matter. Case 23 reads
      // trackingDatabaseProvider2 only inside its own get().
      this.trackingDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<TrackingRoomDataBase>(appComponent, 24));
      this.trackingRecentSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<TrackingRecentSearchDao>(appComponent, 23));
      this.trackAndTraceLocalProvider = new SwitchingProvider<TrackAndTraceLocalImpl>(appComponent, 22);
      // Raw cast from the TrackAndTraceLocalImpl provider to the PostalDataSource type.
      this.trackingLocalDataProvider = DoubleCheck.provider((Provider) trackAndTraceLocalProvider);
      this.trackingRemoteDataProvider = DoubleCheck.provider(new SwitchingProvider<AppHeaderInterceptor>(appComponent, 28));
      // A separate scoped client, so ApiService and DraveNix calls never pass through the tracking
      // client's AppHeaderInterceptor.
      this.trackingHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 27));
      this.trackingApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackAndTraceApiService>(appComponent, 26));
      this.trackAndTraceRemoteProvider = new SwitchingProvider<TrackAndTraceRemoteImpl>(appComponent, 25);
      // The raw cast stores TrackAndTraceRemoteImpl under the HandshakeRepository type. Case 21
      // relies on this to pass it as the repository's remote source.
      this.trackAndTraceRepositoryProvider = DoubleCheck.provider((Provider) trackAndTraceRemoteProvider);
      this.trackAndTraceRepositoryImplProvider = new SwitchingProvider<TrackAndTraceRepositoryImpl>(appComponent, 21);
      // The first get() runs case 21. It opens the Room database through ids 22, 23 and 24 and
      // builds the remote side through ids 25, 26, 27 and 28, so the first tracking request sets
      // up the whole tracking stack.
      this.trackAndTraceUseCaseProvider = DoubleCheck.provider((Provider) trackAndTraceRepositoryImplProvider);
      // No unscoped provider for CreateShipmentViewModel is kept, so nothing in this component can
      // obtain a second instance.
      this.createShipmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CreateShipmentViewModel>(appComponent, 29));
    }


    // Accessors that the child components call; no part declared them.
    static ApplicationContextModule applicationContextModule(AppComponent appComponent) {
      // Lets child components reach the module and call provideContext on it themselves.
      return appComponent.appModuleInstance;
    }

    static android.content.Context preferences(AppComponent appComponent) {
      // Returns the application Context, not a preference object. additionalServicePrefs passes it
      // where other prefs factories call provideContext inline; both routes give the same Context.
      return ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance);
    }

    static LorvaLinRepositoryImpl clubRepositoryProvider(AppComponent appComponent) {
      // clubRepositoryProvider and rewardRepositoryProvider are interchangeable. Each call builds
      // a new LorvaLinRepositoryImpl, so two callers never share one.
      return appComponent.createLorvaLinRepositoryImpl();
    }

    static LorvaLinRepositoryImpl rewardRepositoryProvider(AppComponent appComponent) {
      // Same as clubRepositoryProvider: a new LorvaLinRepositoryImpl per call.
      return appComponent.createLorvaLinRepositoryImpl();
    }

    static BookingCreationRepositoryImpl couponRepository(AppComponent appComponent) {
      // Each call yields a new BookingCreationRepositoryImpl, so the coupon list, discount,
      // discount list and coupon condition fetchers never share a repository instance.
      return appComponent.createBookingCreationRepositoryImpl();
    }

    static ServiceLocationRepositoryImpl locationRepositoryProvider(AppComponent appComponent) {
      // New ServiceLocationRepositoryImpl per call, used by the location detail use cases.
      return appComponent.createServiceLocationRepositoryImpl();
    }

    static ProfileRepositoryImpl memberRepository(AppComponent appComponent) {
      // New ProfileRepositoryImpl per call, used by getMemberUseCase.
      return appComponent.createProfileRepositoryImpl();
    }

    static AcceptAgreementRepositoryImpl ratingRepository(AppComponent appComponent) {
      // New AcceptAgreementRepositoryImpl per call, used by ratingRepositoryHolder.
      return appComponent.createAcceptAgreementRepositoryImpl();
    }

    static ServiceAvailableRepositoryImpl serviceRepositoryProvider(AppComponent appComponent) {
      // New ServiceAvailableRepositoryImpl per call, used by createGetServiceUseCase.
      return appComponent.createServiceAvailableRepositoryImpl();
    }

    static CyroZoRepositoryImpl shipmentDataSource(AppComponent appComponent) {
      // New CyroZoRepositoryImpl per call, used by the CyroZo and shipment base use cases.
      return appComponent.createCyroZoRepositoryImpl();
    }

    static RegisterRepositoryImpl signUpRepositoryProvider(AppComponent appComponent) {
      // New RegisterRepositoryImpl per call, used by the register and update-consent use cases.
      return appComponent.createRegisterRepositoryImpl();
    }

    static co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl traceRepositoryProvider(AppComponent appComponent) {
      // New co.th tracking repository per call, built on the KeAppRemote. Unlike the scoped
      // tracking repository, it has no local source and is not shared.
      return appComponent.createTrackAndTraceRepositoryImpl();
    }

    static HomeRepositoryImpl errorHandler(AppComponent appComponent) {
      // Returns a new HomeRepositoryImpl; errorUseCase is its only caller.
      return appComponent.createHomeRepositoryImpl();
    }

    static TermAndConditionRepositoryImpl getRepository(AppComponent appComponent) {
      // Returns a new TermAndConditionRepositoryImpl. The activity component builds its term use
      // cases through it.
      return appComponent.createTermAndConditionRepositoryImpl();
    }

    static Provider<NavigationHostManager> navigationHostManagerProvider(AppComponent appComponent) {
      // Returns the scoped provider rather than an instance, so every get() by any caller yields
      // the same NavigationHostManager.
      return appComponent.navigationHostProvider;
    }

    static Provider<TrackAndTraceRepository> trackAndTraceRepositoryProvider(AppComponent appComponent) {
      // Returns trackAndTraceUseCaseProvider, the scoped tracking repository. The field named
      // trackAndTraceRepositoryProvider holds the remote source instead.
      return appComponent.trackAndTraceUseCaseProvider;
    }

    static Provider<AppPreference> appPreferenceProvider(AppComponent appComponent) {
      // Returns consentProvider, the scoped AppPreference.
      return appComponent.consentProvider;
    }

    static Provider<TokenRepository> tokenRepositoryProvider(AppComponent appComponent) {
      // Returns authProvider, the scoped TokenRepository.
      return appComponent.authProvider;
    }

    static Provider<DeviceInfoUtils> deviceInfoProvider(AppComponent appComponent) {
      // Returns databaseProvider, the scoped DeviceInfoUtils that cases 81 and 116 read.
      return appComponent.databaseProvider;
    }

    static Provider<CreateShipmentViewModel> createShipmentViewModelProvider(AppComponent appComponent) {
      // Returns the scoped provider of the application-wide CreateShipmentViewModel.
      return appComponent.createShipmentViewModelProvider;
    }


    static Provider<MemberPreference> getSessionManagerProvider(AppComponent appComponent) {
      // Returns profileRepositoryProvider, the scoped MemberPreference.
      return appComponent.profileRepositoryProvider;
    }

    /**
     * Empty body: the application class has no injected members.
     */
    @Override
    public void inject(final MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // The empty set contributes no value for the fragment getContext setting.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a separate retained component tied to this AppComponent. Nothing here
      // caches it, so the caller decides how long each one lives.
      return new ActivityRetainedComponentBuilder(appComponent);
    }

    // Builds the binding selected by switchId on each call.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The owning component whose fields and repository creators the cases read.
       */
      private final AppComponent appComponent;

      /**
       * Fixed at construction. get() switches on it on every call, so a given provider always
       * builds the same binding.
       */
      private final int switchId;

      SwitchingProvider(AppComponent appComponent, int switchId) {
        this.appComponent = appComponent;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each branch casts its result to T without a check. A provider field declared with the
        // wrong type parameter therefore fails only where the caller uses the value, with
        // ClassCastException.
        switch (switchId) {
          case 0: // GarlaNexRemoteImpl
          // Runs at most once per component, because garlaNexProvider is the only reader of the
          // unscoped provider created with id 0.
          return (T) new GarlaNexRemoteImpl(appComponent.serviceProvider.get());

          case 1: // ApiService
          // Pairs the main client with the Gson converter factory. ServiceFactory is reached
          // through its INSTANCE singleton.
          return (T) ServiceFactory.INSTANCE.createGarlaNexApi(appComponent.httpClientProvider.get(), appComponent.retrofitProvider.get());

          case 2: // OkHttpClient
          // The main client combines the logging interceptor, the DefaultHeaderInterceptor, the auth
          // interceptor, the app context and the HTTP cache from id 10.
          return (T) new OkHttpClientProvider(appComponent.cacheProvider.get(), appComponent.interceptorProvider.get(), appComponent.loggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance), appComponent.okHttpBuilderProvider.get()).createClient();

          case 3: // HttpLoggingInterceptor
          // A throwaway HttpLoggerProvider creates the interceptor. Id 3 is scoped, so this runs
          // once.
          return (T) new HttpLoggerProvider().createLoggingInterceptor();

          case 4: // DefaultHeaderInterceptor
          // Built on the scoped DeviceInfoUtils from id 5, so the header values come from one
          // DeviceInfoUtils.
          return (T) new DefaultHeaderInterceptor(appComponent.databaseProvider.get());

          case 5: // DeviceInfoUtils
          // Receives the application Context from the module, so this singleton holds no activity.
          return (T) new DeviceInfoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance));

          case 6: // AuthTokenInterceptor
          // The AuthTokenInterceptor is built from the TokenRepository, so it is created only after
          // the session store that TokenRepository needs.
          return (T) new AuthTokenInterceptor(appComponent.authProvider.get());

          case 7: // SharedPrefTokenRepository
          // SharedPrefTokenRepository, AppPreference, MemberPreference and LorvaLinPreference all take the
          // same PreferenceStore from id 8.
          return (T) new SharedPrefTokenRepository(appComponent.sessionStoreProvider.get());

          case 8: // PreferenceStore
          // The SharedPreferences-backed store that the token, club and member stores write through.
          return (T) new app.storage.SharePreferenceService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance));

          case 9: // AppConfig
          // The ConfigModule alone decides the AppConfig.
          return (T) ConfigFactory.provideConfig(appComponent.profileModuleInstance);

          case 10: // okhttp3.Cache
          // Case 10 runs once, so both clients receive one Cache object instead of each opening
          // its own.
          return (T) new HttpCacheProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance)).createCache();

          case 11: // Converter.Factory
          // GsonConverterFactory.create() with no argument uses its own default Gson, not the Gson
          // from id 12. Settings made in SerializerFactory therefore do not apply to API response
          // parsing.
          return (T) GsonConverterFactory.create();

          case 12: // Gson
          // Produces the Gson that serializerProvider keeps.
          return (T) SerializerFactory.provideSerializer();

          case 13: // LogoutUseCase
          // The only place that calls createLogoutRepositoryImpl.
          return (T) new LogoutUseCase(appComponent.createLogoutRepositoryImpl());

          case 14: // AppPreference
          // Shares the one PreferenceStore from id 8 with the other preference singletons.
          return (T) new AppPreference(appComponent.sessionStoreProvider.get());

          case 15: // KeAppRemoteImpl
          // Wraps the scoped DraveNix API, so every KeAppRemote call goes through the main client.
          return (T) new KeAppRemoteImpl(appComponent.keAppRemoteDataProvider.get());

          case 16: // DraveNix
          // Uses the same client and converter as id 1, so DraveNix requests carry the same
          // headers, auth token and cache as ApiService requests.
          return (T) ServiceFactory.INSTANCE.createCrmApi(appComponent.httpClientProvider.get(), appComponent.retrofitProvider.get());

          case 17: // MemberPreference
          // MemberPreference over the shared PreferenceStore.
          return (T) new MemberPreference(appComponent.sessionStoreProvider.get());

          case 18: // LorvaLinPreference
          // LorvaLinPreference over the shared PreferenceStore.
          return (T) new LorvaLinPreference(appComponent.sessionStoreProvider.get());

          case 19: // NavigationManager
          // Asks the NavigationModule for the manager; the scoped wrapper keeps the result.
          return (T) NavigationManagerFactory.provideNavigationManager(appComponent.locationModuleInstance);

          case 20: // NavigationHostManager
          // Uses the same module as id 19, but produces a separate object from the
          // NavigationManager.
          return (T) NavigationHostManagerFactory.provideNavigationHostManager(appComponent.locationModuleInstance);

          case 21: // TrackAndTraceRepositoryImpl
          // Local source first, remote second. Both are scoped, so every read of the tracking
          // repository reaches the same database and API.
          return (T) new TrackAndTraceRepositoryImpl(appComponent.trackingLocalDataProvider.get(), appComponent.trackAndTraceRepositoryProvider.get());

          case 22: // TrackAndTraceLocalImpl
          // The local source works through the scoped recent-search DAO.
          return (T) new TrackAndTraceLocalImpl(appComponent.trackingRecentSearchDaoProvider.get());

          case 23: // TrackingRecentSearchDao
          // Obtains the DAO from the scoped database, which triggers id 24 on first use.
          return (T) TrackingDaoFactory.provideDao(appComponent.bookingModuleInstance, appComponent.trackingDatabaseProvider2.get());

          case 24: // TrackingRoomDataBase
          // Opens the Room database with the application Context. This is the only place it is
          // built.
          return (T) TrackingDatabaseFactory.buildDatabase(appComponent.trackingModuleInstance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance));

          case 25: // TrackAndTraceRemoteImpl
          // The remote tracking source wraps the scoped tracking API.
          return (T) new TrackAndTraceRemoteImpl(appComponent.trackingApiProvider.get());

          case 26: // TrackAndTraceApiService
          // Builds the tracking API on the tracking client (id 27) and the shared converter (id
          // 11).
          return (T) appComponent.shipmentModuleInstance.createKfApi(appComponent.trackingHttpClientProvider.get(), appComponent.retrofitProvider.get());

          case 27: // OkHttpClient
          // Unlike id 2, this client takes the AppHeaderInterceptor (id 28) in place of the
          // DefaultHeaderInterceptor. It still shares the logging interceptor, auth interceptor and HTTP cache
          // object with the main client.
          return (T) new OkHttpClientProvider(appComponent.trackingRemoteDataProvider.get(), appComponent.interceptorProvider.get(), appComponent.loggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModuleInstance), appComponent.okHttpBuilderProvider.get()).createClient();

          case 28: // AppHeaderInterceptor
          // Built from the same DeviceInfoUtils (id 5) that the DefaultHeaderInterceptor uses.
          return (T) new AppHeaderInterceptor(appComponent.databaseProvider.get());

          case 29: // CreateShipmentViewModel
          // No constructor arguments, so the first get() builds the shared store without touching
          // any other binding.
          return (T) new CreateShipmentViewModel();

          // Any id outside 0 to 29 means a provider was created with an unknown id; this fails
          // right away instead of returning null.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }


  /**
   * Retained-scope component. It owns only the ActivityRetainedLifecycle and hands out activity
   * builders that share it.
   */
  private static final class ActivityRetainedComponentImpl extends BaseHelperComponent {
    /**
     * Parent component, forwarded to every activity component built from here.
     */
    private final AppComponent appComponent;

    /**
     * Self reference passed to SubcomponentProvider and ActivityComponentBuilder.
     */
    private final ActivityRetainedComponentImpl subcomponentInstance = this;

    /**
     * Scoped, so getActivityRetainedLifecycle returns one lifecycle for the life of this
     * component.
     */
    private Provider<ActivityRetainedLifecycle> entryPointProvider;

    private ActivityRetainedComponentImpl(AppComponent appComponent,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      // Creates the provider only. The lifecycle object is built on the first
      // getActivityRetainedLifecycle call.
      initializeProvider(savedStateHandleHolder);

    }

    private void initializeProvider(final SavedStateHandleHolder savedStateHandleHolder) {
      // Id 0 is the only binding this component builds itself; everything else comes from
      // appComponent.
      this.entryPointProvider = DoubleCheck.provider(new SubcomponentProvider<ActivityRetainedLifecycle>(appComponent, subcomponentInstance, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, tied to this retained component and the application component, so
      // every activity built from it shares this lifecycle.
      return new ActivityComponentBuilder(appComponent, subcomponentInstance);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0; later calls return the cached one.
      return entryPointProvider.get();
    }

    /**
     * Same switch pattern as AppComponent.SwitchingProvider, but for retained-scope bindings.
     */
    private static final class SubcomponentProvider<T> implements Provider<T> {
      private final AppComponent appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int switchId;

      SubcomponentProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int switchId) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (switchId) {
          case 0: // ActivityRetainedLifecycle
          // Obtained from a static factory that takes no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here with AssertionError.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }


  /**
   * Holds the view-model component and the provider that builds each of its view models by numeric
   * id.
   */
  // Dependency-injection wiring for view models: the component that holds a provider per view model,
  // the switching provider that creates view models by index, and the view model class names used as keys.
  private static final class ViewModelComponentImpl extends BaseAdapterComponent {
        /**
         * Provider fields of this class are spread through its body. Each is assigned once by an
         * initialize method to an unscoped SwitchingProvider, so each get() builds a new view
         * model with new use cases and repositories.
         */
        private Provider<BookingCreationSenderInfoViewModel> bookingCreationSenderInfoViewModelProvider;
        /**
         * Id 74: builds PrivilegeInfo, keyed by privilegeInfoClassName.
         */
        private Provider<PrivilegeInfo> privilegeInfoProvider;
        private Provider<BookingCreationSenderLocationFormViewModel> bookingCreationSenderLocationFormViewModelProvider;
        private Provider<BookingCreationSuccessViewModel> bookingCreationSuccessViewModelProvider;
        private Provider<BookingCreationSummaryViewModel> bookingCreationSummaryViewModelProvider;
        private Provider<BookingCreationViewModel> bookingCreationViewModelProvider;
        private Provider<CancellationBookingViewModel> cancellationBookingViewModelProvider;
        private Provider<BridaNorListViewModel> bridaNorListViewModelProvider;
        /**
         * Id 30: builds BridaNorViewModel with no arguments, keyed by
         * codManagementHelperClassName.
         */
        private Provider<BridaNorViewModel> bridaNorViewModelProvider;
        private Provider<CodAddAccountViewModel> codAddAccountViewModelProvider;
        private Provider<CodTermAndConditionViewModel> codTermAndConditionViewModelProvider;
        private Provider<ConditionCouponBottomSheetViewModel> conditionCouponBottomSheetViewModelProvider;
        private Provider<ConsentCodViewModel> consentCodViewModelProvider;
        private Provider<CreateMultiShipmentViewModel> createMultiShipmentViewModelProvider;
        private Provider<CreateSingleShipmentViewModel> createSingleShipmentViewModelProvider;
        private Provider<ParcelListViewModel> parcelListViewModelProvider;
        private Provider<PrivilegeViewModel> privilegeViewModelProvider;
        private Provider<EReceiptViewModel> eReceiptViewModelProvider;
        /**
         * Id 91: builds HostViewModel2. It is a different class from HostViewModel at id 59.
         */
        private Provider<HostViewModel2> hostViewModel2Provider;
        private Provider<ETaxDeliverySuccessViewModel> eTaxDeliverySuccessViewModelProvider;
        private Provider<RatingKFViewModel> ratingKFViewModelProvider;
        private Provider<ETaxInvoiceViewModel> eTaxInvoiceViewModelProvider;
        private Provider<ReadyToShipViewModel> readyToShipViewModelProvider;
        private Provider<EditRecipientCreateShipmentViewModel> editRecipientCreateShipmentViewModelProvider;
        private Provider<RecipientListViewModel> recipientListViewModelProvider;
        private Provider<EstimatePriceViewModel> estimatePriceViewModelProvider;
        private Provider<FormCouponCodeBottomSheetViewModel> formCouponCodeBottomSheetViewModelProvider;
        private Provider<HandShakeAccountSummaryViewModel> handShakeAccountSummaryViewModelProvider;
        private Provider<HandShakeBillingAddressListViewModel> handShakeBillingAddressListViewModelProvider;
        private Provider<HandShakeCodViewModel> handShakeCodViewModelProvider;
        private Provider<HandShakeConsignmentDetailViewModel> handShakeConsignmentDetailViewModelProvider;
        private Provider<HandShakeETaxAddressViewModel> handShakeETaxAddressViewModelProvider;
        private Provider<HandShakeExitViewModel> handShakeExitViewModelProvider;
        private Provider<HandShakeProfileViewModel> handShakeProfileViewModelProvider;
        private Provider<AddressAddViewModel> addressAddViewModelProvider;
        private Provider<HandShakeShipmentDetailViewModel> handShakeShipmentDetailViewModelProvider;
        private Provider<AddressListViewModel> addressListViewModelProvider;
        private Provider<HandShakeShipmentListViewModel> handShakeShipmentListViewModelProvider;
        private Provider<MemberPhoneViewModel> memberPhoneViewModelProvider;
        /**
         * Id 55: builds cod.model.ConsignmentViewModel, keyed by couponViewModelClassName.
         */
        private Provider<ConsignmentViewModel> consignmentViewModelProvider;
        private Provider<AuthenticationViewModel> authenticationViewModelProvider;
        /**
         * Id 56: keyed by addressSearchViewModelClassName.
         */
        private Provider<HandShakeTransferSuccessViewModel> handShakeTransferSuccessViewModelProvider;
        private Provider<BatchShipAddRecipientViewModel> batchShipAddRecipientViewModelProvider;
        private Provider<HandShakeTransferViewModel> handShakeTransferViewModelProvider;
        private Provider<BatchShipViewModel> batchShipViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<BillingAddressFormViewModel> billingAddressFormViewModelProvider;
        private Provider<HostViewModel> hostViewModelProvider;
        /**
         * Id 127: assigned in initialize3 although its id lies in the 100 block.
         */
        private Provider<MainViewModel> mainViewModelProvider;
        private Provider<ShipmentRatingViewModel> shipmentRatingViewModelProvider;
        private Provider<EnterCouponCodeBottomSheetViewModel> enterCouponCodeBottomSheetViewModelProvider;
        private Provider<BillingAddressListViewModel> billingAddressListViewModelProvider;
        private Provider<ItemTypeListViewModel> itemTypeListViewModelProvider;
        private Provider<BillingInfoAddViewModel> billingInfoAddViewModelProvider;
        private Provider<LorvaLinViewModel> lorvaLinViewModelProvider;
        private Provider<BillingInfoListViewModel> billingInfoListViewModelProvider;
        private Provider<KexClubGameViewModel> kexClubGameViewModelProvider;
        private Provider<BookingCreationCouponListViewModel> bookingCreationCouponListViewModelProvider;
        private Provider<KexClubRewardsViewModel> kexClubRewardsViewModelProvider;
        private Provider<KexClubViewModel> kexClubViewModelProvider;
        private Provider<BookingCreationEditSenderAddressViewModel> bookingCreationEditSenderAddressViewModelProvider;
        private Provider<BookingCreationRecipientAddressBookFormViewModel> bookingCreationRecipientAddressBookFormViewModelProvider;
        private Provider<BookingCreationRecipientAddressBookListViewModel> bookingCreationRecipientAddressBookListViewModelProvider;
        /**
         * Id 67: builds ContextHolder around the application Context.
         */
        private Provider<ContextHolder> contextHolderProvider;
        private Provider<BookingCreationRecipientInfoFormViewModel> bookingCreationRecipientInfoFormViewModelProvider;
        private Provider<BookingCreationRecipientInfoViewModel> bookingCreationRecipientInfoViewModelProvider;
        private Provider<BookingCreationRecipientListViewModel> bookingCreationRecipientListViewModelProvider;
        private Provider<BookingCreationSenderAddressBookFormViewModel> bookingCreationSenderAddressBookFormViewModelProvider;
        private Provider<BookingCreationSenderAddressBookListViewModel> bookingCreationSenderAddressBookListViewModelProvider;
        /**
         * Self reference passed into every SwitchingProvider so the cases can call this
         * component's factories.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Application component; the factories call its repository creators and static accessors.
     */
    private final AppComponent appComponent;

    /**
     * Retained component. It is stored and forwarded to each SwitchingProvider together with
     * appComponent.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * This scope's SavedStateHandle. webUrlUseCase hands it to cases 28, 42, 59 and 80, and
         * accessSavedStateHandle hands it to cases 105, 118, 119, 120, 123 and 125, always as the
         * same object.
         */
        private final SavedStateHandle savedStateHandle;

        // No part held the constructor that ViewModelComponentBuilder calls; it sets the final fields
        // and runs the six initialize steps in order.
        private ViewModelComponentImpl(AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
            ViewModelLifecycle lifecycleScopeParam) {
            // Both parents must be stored before the initialize calls. Each SwitchingProvider
            // created there reads these fields at that moment, and would capture null if they were
            // still unset.
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandleParam;
            // The six methods only create provider objects. Construction builds no view model and
            // calls no repository.
            initialize(savedStateHandleParam, lifecycleScopeParam);
            initialize2(savedStateHandleParam, lifecycleScopeParam);
            initialize3(savedStateHandleParam, lifecycleScopeParam);
            initialize4(savedStateHandleParam, lifecycleScopeParam);
            initialize5(savedStateHandleParam, lifecycleScopeParam);
            // Together they assign ids 0 to 129. Any provider field left null would make
            // getHiltViewModelMap fail, because Guava's ImmutableMap builder rejects null values
            // with NullPointerException.
            initialize6(savedStateHandleParam, lifecycleScopeParam);
        }

        private GetTrackAndTraceResultUseCase getTrackAndTraceResultUseCase() {
            // Each call wraps the shared scoped tracking repository in a new use case. Cases 118
            // and 120 use it.
            return new GetTrackAndTraceResultUseCase(AppComponent.trackAndTraceRepositoryProvider(appComponent).get());
        }

        // Static accessors for the private factories of this component.
        static GetCancelReasonUseCase accessGetCancelReasonUseCase(ViewModelComponentImpl component) {
            // Returns a new GetCancelReasonUseCase on each call.
            return component.getCancelReasonUseCase();
        }

        static ConsignmentUseCase accessConsignmentUseCase(ViewModelComponentImpl component) {
            // Returns a new ConsignmentUseCase on each call.
            return component.consignmentUseCase();
        }

        private ShipmentFetchUseCase shipmentFetchUseCase() {
            // New ShipmentRepositoryImpl per call; cases 104 and 106 each take one.
            return new ShipmentFetchUseCase(appComponent.createShipmentRepositoryImpl());
        }

        private RecentSearchDeleteUseCase trackAndTraceHistoryUseCase() {
            // Returns a RecentSearchDeleteUseCase over the scoped tracking repository. Case 121
            // passes it as its second argument.
            return new RecentSearchDeleteUseCase(AppComponent.trackAndTraceRepositoryProvider(appComponent).get());
        }

        static GetBridaNorListUseCase accessBridaNorUseCase(ViewModelComponentImpl component) {
            // Wrapper around bridaNorUseCase, returning a new list use case.
            return component.bridaNorUseCase();
        }

        static ReceiveOtpUseCase accessReceiveOtpUseCase(ViewModelComponentImpl component) {
            // Wrapper around receiveOtpUseCase.
            return component.receiveOtpUseCase();
        }

        private ErrorUseCase errorUseCase() {
            // ErrorUseCase over a new HomeRepositoryImpl from errorHandler. appUpdateUseCase
            // returns it to cases 58 and 59.
            return new ErrorUseCase(AppComponent.errorHandler(appComponent));
        }

        private ShipmentBaseUseCase shipmentBaseUseCase() {
            // ShipmentBaseUseCase over a new CyroZoRepositoryImpl from shipmentDataSource.
            return new ShipmentBaseUseCase(AppComponent.shipmentDataSource(appComponent));
        }

        static GetBridaNorListUseCase accessGetBridaNorListUseCase(ViewModelComponentImpl component) {
            // Wrapper around getBridaNorListUseCase.
            return component.getBridaNorListUseCase();
        }

        static RegisterUseCase accessRegisterUseCase(ViewModelComponentImpl component) {
            // Wrapper around createRegisterUseCase.
            return component.createRegisterUseCase();
        }

        private SettingPrefs settingPrefs() {
            // A new SettingPrefs on every call. getUnreadNotificationCountUseCase returns it to
            // cases 58 and 59, so those two view models hold different SettingPrefs objects over
            // the same Context.
            return new SettingPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        private RecentSearchQueryUseCase recentSearchQueryUseCase() {
            // Query use case over the scoped tracking repository. Case 121 gets it through
            // getSaveTrackingNumberUseCase.
            return new RecentSearchQueryUseCase(AppComponent.trackAndTraceRepositoryProvider(appComponent).get());
        }

        static GetCodTermUseCase accessGetCodTermUseCase(ViewModelComponentImpl component) {
            // Wrapper around getCodTermUseCase.
            return component.getCodTermUseCase();
        }

        static EvaluateListUseCase accessGetEvaluateQuestionUseCase(ViewModelComponentImpl component) {
            // Wrapper around getEvaluateQuestionUseCase.
            return component.getEvaluateQuestionUseCase();
        }

        private AdditionalServicePrefs additionalServicePrefs() {
            // Uses AppComponent.preferences, which returns the same application Context that the
            // other prefs obtain through provideContext.
            return new AdditionalServicePrefs(AppComponent.preferences(appComponent));
        }

        /**
         * Assigns ids 0 to 24 in numeric order.
         */
        private void initialize(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            // billingViewModelProvider is declared near the end of the class; Java allows a method
            // to assign a field declared later in the body.
            billingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 0);
            addressAddViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 1);
            addressListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 2);
            memberPhoneViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 3);
            authenticationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 4);
            batchShipAddRecipientViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 5);
            batchShipViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 6);
            billingAddressFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 7);
            billingAddressListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 8);
            billingInfoAddViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 9);
            billingInfoListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 10);
            bookingCreationCouponListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 11);
            // Id 12 builds DiscountCouponListViewModel. The map keys it under
            // bookingCreationDiscountViewModelClassName.
            discountProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 12);
            bookingCreationEditSenderAddressViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 13);
            bookingCreationRecipientAddressBookFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 14);
            bookingCreationRecipientAddressBookListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 15);
            bookingCreationRecipientInfoFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 16);
            bookingCreationRecipientInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 17);
            bookingCreationRecipientListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 18);
            bookingCreationSenderAddressBookFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 19);
            bookingCreationSenderAddressBookListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 20);
            // Id 21 builds BookingCreationSenderViewModel, a different class from
            // BookingCreationSenderInfoViewModel at id 22.
            bookingCreationSenderViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 21);
            bookingCreationSenderInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 22);
            bookingCreationSenderLocationFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 23);
            bookingCreationSuccessViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 24);
        }

        static CouponListFetcher accessCouponListFetcher(ViewModelComponentImpl component) {
            // Wrapper around couponListFetcher.
            return component.couponListFetcher();
        }

        static ResendOtpUseCase accessResendOtpUseCase(ViewModelComponentImpl component) {
            // Wrapper around createResendOtpUseCase.
            return component.createResendOtpUseCase();
        }

        private RatingRepositoryHolder ratingRepositoryHolder() {
            // RatingRepositoryHolder over a new AcceptAgreementRepositoryImpl from
            // ratingRepository.
            return new RatingRepositoryHolder(AppComponent.ratingRepository(appComponent));
        }

        /**
         * Assigns ids 25 to 49.
         */
        private void initialize2(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            bookingCreationSummaryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 25);
            bookingCreationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 26);
            cancellationBookingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 27);
            // Id 28 builds UrlViewModel from the SavedStateHandle.
            urlViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 28);
            bridaNorListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 29);
            bridaNorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 30);
            codAddAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 31);
            codTermAndConditionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 32);
            conditionCouponBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 33);
            consentCodViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 34);
            createMultiShipmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 35);
            // Id 36 builds MiscHost, keyed by estimateClassName.
            miscHostProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 36);
            createSingleShipmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 37);
            customParcelListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 38);
            eReceiptViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 39);
            eTaxDeliverySuccessViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 40);
            eTaxInvoiceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 41);
            editRecipientCreateShipmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 42);
            estimatePriceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 43);
            // Id 44 builds InputDiscountCouponViewModel, keyed by deliveryViewModelClassName.
            inputDiscountCouponViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 44);
            formCouponCodeBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 45);
            handShakeAccountSummaryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 46);
            handShakeBillingAddressListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 47);
            handShakeCodViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 48);
            handShakeConsignmentDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 49);
        }

        static DiscountFetcher accessDiscountFetcher(ViewModelComponentImpl component) {
            // Wrapper around discountFetcher.
            return component.discountFetcher();
        }

        static PointTransactionUseCase accessPointTransactionUseCase(ViewModelComponentImpl component) {
            // Wrapper around createPointTransactionUseCase.
            return component.createPointTransactionUseCase();
        }

        private GetAddressListUseCase getAddressListUseCase() {
            // New GetAddressListUseCase over a new AddressRepositoryImpl. searchLocationUseCase
            // returns it to cases 1, 5, 58 and 97.
            return new GetAddressListUseCase(appComponent.createAddressRepositoryImpl());
        }

        /**
         * Assigns ids 50 to 74, and also 127 to 129.
         */
        private void initialize3(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            handShakeETaxAddressViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 50);
            handShakeExitViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 51);
            handShakeProfileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 52);
            handShakeShipmentDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 53);
            handShakeShipmentListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 54);
            consignmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 55);
            handShakeTransferSuccessViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 56);
            handShakeTransferViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 57);
            homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 58);
            hostViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 59);
            // Ids 127 to 129 are assigned here, out of numeric order. The position of an
            // assignment has no effect; only the id decides the case, and 127 / 100 = 1 sends
            // these three to createFromHundred.
            mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 127);
            shipmentRatingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 128);
            enterCouponCodeBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 129);
            itemTypeListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 60);
            lorvaLinViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 61);
            kexClubGameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 62);
            kexClubRewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 63);
            kexClubViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 64);
            kexPointHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 65);
            kexPrivilegeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 66);
            // Id 67, keyed by contextHolderClassName.
            contextHolderProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 67);
            loadBridaNorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 68);
            locationDetailKerryFriendViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 69);
            locationDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 70);
            locationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 71);
            loginPasswordViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 72);
            loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 73);
            // Id 74 closes the numeric run that started at 50.
            privilegeInfoProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 74);
        }

        static DiscountCouponListFetcher accessDiscountCouponListFetcher(ViewModelComponentImpl component) {
            // Wrapper around discountCouponListFetcher; case 103 uses it.
            return component.discountCouponListFetcher();
        }

        static NotificationPrefs accessNotificationPrefs(ViewModelComponentImpl component) {
            // Wrapper around notificationPrefs.
            return component.notificationPrefs();
        }

        private SaveAddressUseCase saveAddressUseCase() {
            // New SaveAddressUseCase over a new AddressBookRepositoryImpl. It is reached through
            // accessSaveAddressUseCase and also called directly by case 103.
            return new SaveAddressUseCase(appComponent.createAddressBookRepositoryImpl());
        }

        /**
         * Assigns ids 75 to 99.
         */
        private void initialize4(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            cyroZoDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 75);
            // Ids 76 and 77 build two different classes with the simple name CyroZoViewModel;
            // their map keys differ only in package.
            cyroZoComposeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 76);
            cyroZoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 77);
            navigationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 78);
            newCreateShipmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 79);
            newMyBookingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 80);
            newUpdateInformationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 81);
            // Id 82 builds SimpleViewModel, keyed by newsViewModelClassName.
            simpleViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 82);
            // Id 83 builds AppSettings, keyed by appSettingsClassName.
            appSettingsProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 83);
            notificationDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 84);
            notificationListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 85);
            onBoardingChildViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 86);
            // Id 87 builds OnBoardingFragment2, keyed by onBoardingViewModelClassName.
            onBoardingFragment2Provider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 87);
            otpViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 88);
            parcelListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 89);
            privilegeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 90);
            hostViewModel2Provider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 91);
            ratingKFViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 92);
            readyToShipViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 93);
            recipientListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 94);
            // Id 95 builds the ScanQRCodeViewModel from features.qrcode.presentation, keyed by
            // registerViewModelClassName. Id 96 on the next line builds the other
            // ScanQRCodeViewModel.
            navigationViewModel2Provider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 95);
            scanQrViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 96);
            selectLocationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 97);
            // Id 98 builds TimePeriodGenerator, keyed by estimateDialogHelperClassName.
            timePeriodGeneratorProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 98);
            sellPackagingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 99);
        }

        static CyroZoUseCase accessGetShipmentUseCase(ViewModelComponentImpl component) {
            // Wrapper around getShipmentUseCase.
            return component.getShipmentUseCase();
        }

        static RatingKFUseCase accessSubmitRatingUseCase(ViewModelComponentImpl component) {
            // Wrapper around submitRatingUseCase; case 92 uses it.
            return component.submitRatingUseCase();
        }

        private GetMemberUseCase getMemberUseCase() {
            // New GetMemberUseCase over a new ProfileRepositoryImpl. Case 100 and
            // forgotPasswordUseCase each trigger one.
            return new GetMemberUseCase(AppComponent.memberRepository(appComponent));
        }

        /**
         * Assigns ids 100 to 124.
         */
        private void initialize5(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            setPasswordViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 100);
            sfgoWebViewViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 101);
            garsaLinSuccessViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 102);
            garsaLinViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 103);
            shipmentDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 104);
            recyclerStateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 105);
            shipmentListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 106);
            navigationActionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 107);
            signConsentStateProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 108);
            signUpFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 109);
            membershipViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 110);
            // Ids 111 and 112 build two classes named TemplateViewModel from different packages,
            // keyed by supportModuleClassName and accountModuleClassName.
            supportModuleProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 111);
            accountModuleProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 112);
            billingReceiptViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 113);
            termAndConditionCodViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 114);
            // Ids 115, 116 and 117 build three term-and-condition view models:
            // TermAndConditionViewModel2, the features TermAndConditionViewModel and the
            // authentication TermAndConditionViewModel.
            termAndConditionDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 115);
            termAndConditionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 116);
            termAndConditionAuthViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 117);
            trackAndTraceDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 118);
            trackAndTraceResultViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 119);
            trackAndTraceReturnViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 120);
            trackAndTraceSearchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 121);
            trackAndTraceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 122);
            webViewParamsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 123);
            webViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 124);
        }

        static SubmitEvaluateUseCase accessSubmitEvaluateUseCase(ViewModelComponentImpl component) {
            // Wrapper around createSubmitEvaluateUseCase; case 76 uses it.
            return component.createSubmitEvaluateUseCase();
        }

        static SetAcceptAgreementUseCase accessSetAcceptAgreementUseCase(ViewModelComponentImpl component) {
            // Wrapper around createSetAcceptAgreementUseCase; cases 114, 116 and 117 use it.
            return component.createSetAcceptAgreementUseCase();
        }

        static GetAcceptAgreementUseCase scanQrUseCase(ViewModelComponentImpl component) {
            // Returns a GetAcceptAgreementUseCase, which case 96 passes to its
            // ScanQRCodeViewModel.
            return component.createGetAcceptAgreementUseCase();
        }

        private GetCancelReasonUseCase getCancelReasonUseCase() {
            // New GetCancelReasonUseCase over a new BookingRepositoryImpl. getBookingsUseCase
            // returns it to cases 27 and 80.
            return new GetCancelReasonUseCase(appComponent.createBookingRepositoryImpl());
        }

        /**
         * Assigns ids 125 and 126. Together with 127 to 129, set earlier, this completes the 100
         * block.
         */
        private void initialize6(SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleScopeParam) {
            webViewViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 125);
            welcomeEtaxViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 126);
        }

        static GetBankUseCase accessGetBankUseCase(ViewModelComponentImpl component) {
            // Wrapper around getBankUseCase.
            return component.getBankUseCase();
        }

        static OnboardingPrefs accessOnboardingPrefs(ViewModelComponentImpl component) {
            // Wrapper around onboardingPrefs.
            return component.onboardingPrefs();
        }

        private GetBridaNorListUseCase bridaNorUseCase() {
            // Same wiring as getBridaNorListUseCase: a new GetBridaNorListUseCase over a new
            // BridaNorRepositoryImpl.
            return new GetBridaNorListUseCase(appComponent.createBridaNorRepositoryImpl());
        }

        /**
         * Each LoginUseCase receives its own member-details use case next to the shared login
         * repository.
         */
        private LoginUseCase loginUseCase() {
            // One call builds two repositories: a LoginRepositoryImpl, and a ProfileRepositoryImpl
            // inside createGetMemberDetailsUseCase. Cases 4, 72 and 100 each trigger this.
            return new LoginUseCase(appComponent.createLoginRepositoryImpl(), createGetMemberDetailsUseCase());
        }

        static GetAddressBookUseCase accessGetAddressBookUseCase(ViewModelComponentImpl component) {
            // Wrapper around createGetAddressBookUseCase; cases 1 and 10 use it.
            return component.createGetAddressBookUseCase();
        }

        static SaveAddressUseCase accessSaveAddressUseCase(ViewModelComponentImpl component) {
            // Wrapper around saveAddressUseCase; cases 2, 5, 6, 8, 15, 20 and 25 use it.
            return component.saveAddressUseCase();
        }

        static SetPasswordUseCase accessSetPasswordUseCase(ViewModelComponentImpl component) {
            // Wrapper around createSetPasswordUseCase; case 100 uses it.
            return component.createSetPasswordUseCase();
        }

        private GetBridaNorListUseCase getBridaNorListUseCase() {
            // Reached through getCodAccountsUseCase, loadBridaNorUseCase and
            // accessGetBridaNorListUseCase, so cases 6, 35, 37, 58, 68 and 103 each get a fresh
            // one.
            return new GetBridaNorListUseCase(appComponent.createBridaNorRepositoryImpl());
        }

        private GetBridaNorServicesUseCase getBridaNorServicesUseCase() {
            // Reached through getCodServicesUseCase by cases 5, 13, 17, 22 and 29.
            return new GetBridaNorServicesUseCase(appComponent.createBridaNorRepositoryImpl());
        }

        private SessionPrefs sessionPrefs() {
            // A new SessionPrefs over the application Context on each call.
            return new SessionPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        static CreateShipmentNowUseCase accessCreateShipmentNowUseCase(ViewModelComponentImpl component) {
            // Wrapper around createCreateShipmentNowUseCase; case 103 uses it.
            return component.createCreateShipmentNowUseCase();
        }

        static SignCodTermUseCase accessSignCodTermUseCase(ViewModelComponentImpl component) {
            // Wrapper around signCodTermUseCase.
            return component.signCodTermUseCase();
        }

        private GetCodTermUseCase getCodTermUseCase() {
            // Reached through getCodTermsUseCase by case 32.
            return new GetCodTermUseCase(appComponent.createTermAndConditionRepositoryImpl());
        }

        private GetNotificationListUseCase getNotificationUseCase() {
            // Same wiring as the static getNotificationsUseCase: a new list use case over a new
            // NotificationRepositoryImpl.
            return new GetNotificationListUseCase(appComponent.createNotificationRepositoryImpl());
        }

        static CreateShipmentDraftUseCase accessCreateShipmentDraftUseCase(ViewModelComponentImpl component) {
            // Wrapper around createShipmentDraftUseCase.
            return component.createShipmentDraftUseCase();
        }

        static ShipmentUpdateMobileNoUseCase accessUpdateShipmentUseCase(ViewModelComponentImpl component) {
            // Wrapper around updateShipmentUseCase.
            return component.updateShipmentUseCase();
        }

        private CouponListFetcher couponListFetcher() {
            // Reached through getCouponsUseCase by case 11.
            return new CouponListFetcher(AppComponent.couponRepository(appComponent));
        }

        private HomeMenuPrefs homeMenuPrefs() {
            // Reached through getShortcutMenusUseCase by case 58.
            return new HomeMenuPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        static SavedStateHandle accessSavedStateHandle(ViewModelComponentImpl component) {
            // Returns the stored handle itself, so every caller in this component reads and writes
            // one SavedStateHandle.
            return component.savedStateHandle;
        }

        static RatingKFUseCase accessRatingKFUseCase(ViewModelComponentImpl component) {
            // Wrapper around ratingKFUseCase.
            return component.ratingKFUseCase();
        }

        static HomeUseCase accessHomeUseCase(ViewModelComponentImpl component) {
            // Wrapper around createHomeUseCase.
            return component.createHomeUseCase();
        }

        private DiscountFetcher discountFetcher() {
            // Reached through applyCouponUseCase by cases 11, 33, 45 and 129. Each of those builds
            // gets its own BookingCreationRepositoryImpl.
            return new DiscountFetcher(AppComponent.couponRepository(appComponent));
        }

        private DevicePrefs devicePrefs() {
            // A new DevicePrefs over the application Context on each call.
            return new DevicePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        static EvaluateListUseCase accessEvaluateListUseCase(ViewModelComponentImpl component) {
            // Wrapper around evaluateListUseCase; case 76 uses it.
            return component.evaluateListUseCase();
        }

        static CouponConditionFetcher accessCouponConditionFetcher(ViewModelComponentImpl component) {
            // Wrapper around couponConditionFetcher.
            return component.couponConditionFetcher();
        }

        static GetLorvaLinUseCase accessGetMemberPointUseCase(ViewModelComponentImpl component) {
            // Wrapper around getMemberPointUseCase.
            return component.getMemberPointUseCase();
        }

        private DiscountCouponListFetcher discountCouponListFetcher() {
            // Reached through getParcelSizesUseCase (cases 5, 6 and 17) and
            // accessDiscountCouponListFetcher (case 103).
            return new DiscountCouponListFetcher(AppComponent.couponRepository(appComponent));
        }

        private ConsignmentUseCase consignmentUseCase() {
            // Reached through handShakeConsignmentUseCase by case 49.
            return new ConsignmentUseCase(appComponent.createHandShakeRepositoryImpl());
        }

        static LanguagePrefs accessLanguagePrefs(ViewModelComponentImpl component) {
            // Wrapper around languagePrefs.
            return component.languagePrefs();
        }

        static KexClubRewardsSource accessGetRewardUseCase(ViewModelComponentImpl component) {
            // Wrapper around getRewardUseCase.
            return component.getRewardUseCase();
        }

        static UpdateConsentUseCase accessUpdateConsentUseCase(ViewModelComponentImpl component) {
            // Wrapper around createUpdateConsentUseCase; cases 116 and 117 use it.
            return component.createUpdateConsentUseCase();
        }

        private CyroZoUseCase getShipmentUseCase() {
            // CyroZoUseCase over a new CyroZoRepositoryImpl.
            return new CyroZoUseCase(AppComponent.shipmentDataSource(appComponent));
        }

        private ReceiveOtpUseCase receiveOtpUseCase() {
            // Reached through requestOtpUseCase by case 88.
            return new ReceiveOtpUseCase(appComponent.createOtpRepositoryImpl());
        }

        static GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelComponentImpl component) {
            // Wrapper around getAppConfigUseCase.
            return component.getAppConfigUseCase();
        }

        static GetClubTiersUseCase accessGetLorvaLinTierUseCase(ViewModelComponentImpl component) {
            // Wrapper around getLorvaLinTierUseCase.
            return component.getLorvaLinTierUseCase();
        }

        static UpdateMemberUseCase accessUpdateMemberUseCase(ViewModelComponentImpl component) {
            // Wrapper around createUpdateMemberUseCase.
            return component.createUpdateMemberUseCase();
        }

    /**
     * Id 126, keyed by welcomeEtaxViewModelClassName.
     */
    private Provider<WelcomeEtaxViewModel> welcomeEtaxViewModelProvider;

    /**
     * Id 106, ShipmentListViewModel.
     */
    private Provider<ShipmentListViewModel> shipmentListViewModelProvider;

    /**
     * Id 108: SignConsentState, built with no arguments.
     */
    private Provider<SignConsentState> signConsentStateProvider;

    /**
     * Id 109: SignUpFormViewModel, built with no arguments.
     */
    private Provider<SignUpFormViewModel> signUpFormViewModelProvider;

    /**
     * Id 110: MembershipViewModel, built from a new LoginPrefs and the scoped NavigationManager.
     */
    private Provider<MembershipViewModel> membershipViewModelProvider;

    /**
     * Id 111: the TemplateViewModel from features.template.presentation.template.
     */
    private Provider<features.template.presentation.template.TemplateViewModel> supportModuleProvider;

    /**
     * Id 112: the TemplateViewModel from the feature_template package.
     */
    private Provider<kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateViewModel> accountModuleProvider;

    /**
     * Id 0: booking.receipt.BillingViewModel, keyed by billingViewModelClassName.
     */
    private Provider<BillingViewModel> billingViewModelProvider;

    /**
     * Id 114, TermAndConditionCodViewModel.
     */
    private Provider<TermAndConditionCodViewModel> termAndConditionCodViewModelProvider;

    /**
     * Id 115, keyed by termAndConditionViewModel2ClassName.
     */
    private Provider<TermAndConditionViewModel2> termAndConditionDetailViewModelProvider;

    /**
     * Id 12, DiscountCouponListViewModel.
     */
    private Provider<DiscountCouponListViewModel> discountProvider;

    /**
     * Id 65, KexPointHistoryViewModel.
     */
    private Provider<KexPointHistoryViewModel> kexPointHistoryViewModelProvider;

    /**
     * Id 116: the imported features TermAndConditionViewModel.
     */
    private Provider<TermAndConditionViewModel> termAndConditionViewModelProvider;

    /**
     * Id 66, KexPrivilegeViewModel.
     */
    private Provider<KexPrivilegeViewModel> kexPrivilegeViewModelProvider;

    /**
     * Id 117, keyed by termAndConditionAuthViewModelClassName.
     */
    private Provider<kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel> termAndConditionAuthViewModelProvider;

    /**
     * Id 118, detail view model over the scoped tracking repository.
     */
    private Provider<TrackAndTraceDetailViewModel> trackAndTraceDetailViewModelProvider;

    /**
     * Id 119, result view model over the scoped tracking repository.
     */
    private Provider<TrackAndTraceResultViewModel> trackAndTraceResultViewModelProvider;

    /**
     * Id 68, LoadBridaNorViewModel.
     */
    private Provider<LoadBridaNorViewModel> loadBridaNorViewModelProvider;

    /**
     * Id 120, return view model over the scoped tracking repository.
     */
    private Provider<TrackAndTraceReturnViewModel> trackAndTraceReturnViewModelProvider;

    /**
     * Id 69.
     */
    private Provider<LocationDetailKerryFriendViewModel> locationDetailKerryFriendViewModelProvider;

    /**
     * Id 121, search view model over four tracking use cases.
     */
    private Provider<TrackAndTraceSearchViewModel> trackAndTraceSearchViewModelProvider;

    /**
     * Id 70, LocationDetailViewModel.
     */
    private Provider<LocationDetailViewModel> locationDetailViewModelProvider;

    /**
     * Id 122: TrackAndTraceViewModel, built with no arguments.
     */
    private Provider<TrackAndTraceViewModel> trackAndTraceViewModelProvider;

    /**
     * Id 123, built from the SavedStateHandle.
     */
    private Provider<WebViewParamsViewModel> webViewParamsViewModelProvider;

    /**
     * Id 124: the presenter.webview WebViewModel, keyed by webViewModelClassName.
     */
    private Provider<WebViewModel> webViewModelProvider;

    /**
     * Id 125: WebViewViewModel, keyed by webViewClassName.
     */
    private Provider<WebViewViewModel> webViewViewModelProvider;

    private NewBridaNorUseCase newBridaNorFactory() {
      // NewBridaNorUseCase over a new HandShakeRepositoryImpl.
      return new NewBridaNorUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private RegisterUseCase createRegisterUseCase() {
      // New RegisterUseCase over a new RegisterRepositoryImpl. getConsentStatusUseCase and
      // getAuthTermAndConditionUseCase return it to cases 4 and 117.
      return new RegisterUseCase(AppComponent.signUpRepositoryProvider(appComponent));
    }

    private GetAccountSummaryUseCase createGetAccountSummaryUseCase() {
      // GetAccountSummaryUseCase over a new HandShakeRepositoryImpl.
      return new GetAccountSummaryUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private UpdateBridaNorUseCase createUpdateBridaNorUseCase() {
      // UpdateBridaNorUseCase over a new HandShakeRepositoryImpl.
      return new UpdateBridaNorUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private GetETaxPortalUseCase createGetETaxPortalUseCase() {
      // Reached through validateEmailUseCase by cases 39 and 41.
      return new GetETaxPortalUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private ResendOtpUseCase createResendOtpUseCase() {
      // Reached through accessResendOtpUseCase by case 88.
      return new ResendOtpUseCase(appComponent.createOtpRepositoryImpl());
    }

    private ShipmentDetailUseCase createGetShipmentDetailUseCase() {
      // The app.handshake5 ShipmentDetailUseCase over a new HandShakeRepositoryImpl.
      // handShakeShipmentDetailUseCase builds the same wiring itself.
      return new ShipmentDetailUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private RewardUrlUseCase createRewardUrlUseCase() {
      // Reached through removeCouponUseCase by case 11. It is backed by UserRepositoryImpl, not by
      // the booking repository.
      return new RewardUrlUseCase(appComponent.createUserRepositoryImpl());
    }

    private GetShipmentListUseCase createGetShipmentListUseCase() {
      // Reached through handShakeShipmentListUseCase by case 54.
      return new GetShipmentListUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private HomeUseCase createHomeUseCase() {
      // Reached through getHomeContentUseCase by case 58.
      return new HomeUseCase(appComponent.createHomeRepositoryImpl());
    }

    private SetAcceptAgreementUseCase createSetAcceptAgreementUseCase() {
      // Reached through accessSetAcceptAgreementUseCase by cases 114, 116 and 117.
      return new SetAcceptAgreementUseCase(appComponent.createAcceptAgreementRepositoryImpl());
    }

    private GetAcceptAgreementUseCase createGetAcceptAgreementUseCase() {
      // Reached through scanQrUseCase by case 96.
      return new GetAcceptAgreementUseCase(appComponent.createAcceptAgreementRepositoryImpl());
    }

    private HandShakeCodUseCase createGetBridaNorUseCase() {
      // HandShakeCodUseCase over a new HandShakeRepositoryImpl. The static handShakeCodUseCase
      // builds the same wiring itself.
      return new HandShakeCodUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private ItemTypeFetcher createItemTypeFetcher() {
      // Reached through getItemTypesUseCase by cases 5, 6, 60 and 103.
      return new ItemTypeFetcher(appComponent.createBookingCreationRepositoryImpl());
    }

    private SetPasswordUseCase createSetPasswordUseCase() {
      // Reached through accessSetPasswordUseCase by case 100.
      return new SetPasswordUseCase(appComponent.createProfileRepositoryImpl());
    }

    /**
     * Point history, tiers, rewards and the club game all use the club repository, while
     * createGetLorvaLinUseCase goes through the profile repository instead.
     */
    private PointTransactionUseCase createPointTransactionUseCase() {
      // Reached through getPointHistoryUseCase by cases 61 and 65.
      return new PointTransactionUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private GetAddressBookUseCase createGetAddressBookUseCase() {
      // Reached through accessGetAddressBookUseCase by cases 1 and 10.
      return new GetAddressBookUseCase(appComponent.createAddressBookRepositoryImpl());
    }

    private GetClubTiersUseCase createGetLorvaLinTiersUseCase() {
      // GetClubTiersUseCase over a new LorvaLinRepositoryImpl from clubRepositoryProvider.
      return new GetClubTiersUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private CreateShipmentNowUseCase createCreateShipmentNowUseCase() {
      // Reached through getShippingOptionsUseCase (cases 5 and 6) and
      // accessCreateShipmentNowUseCase (case 103).
      return new CreateShipmentNowUseCase(appComponent.createCreateShipmentRepositoryImpl());
    }

    private SubmitAddressFormUseCase createSubmitAddressFormUseCase() {
      // Reached through addAddressBookUseCase by cases 1, 7, 9, 14 and 19.
      return new SubmitAddressFormUseCase(appComponent.createAddressBookRepositoryImpl());
    }

    private GetLorvaLinUseCase createGetLorvaLinUseCase() {
      // Reached through getMembershipUseCase by cases 61, 64, 65, 66 and 90.
      return new GetLorvaLinUseCase(appComponent.createProfileRepositoryImpl());
    }

    private UpdateTermUseCase createUpdateTermUseCase() {
      // Reached through userSessionUseCase by cases 4, 26, 31, 46, 49, 52, 53, 54, 58 and 68, and
      // called directly by cases 115 and 126.
      return new UpdateTermUseCase(appComponent.createTermAndConditionRepositoryImpl());
    }

    private DeleteAddressUseCase createDeleteAddressUseCase() {
      // Reached through deleteAddressBookUseCase by cases 1, 2, 8, 10, 15 and 20.
      return new DeleteAddressUseCase(appComponent.createAddressBookRepositoryImpl());
    }

    private NotificationDetailFetcher createNotificationDetailFetcher() {
      // Reached through getNotificationDetailUseCase by cases 39, 40, 41 and 84.
      return new NotificationDetailFetcher(appComponent.createNotificationRepositoryImpl());
    }

    private SubmitEvaluateUseCase createSubmitEvaluateUseCase() {
      // Reached through accessSubmitEvaluateUseCase by case 76.
      return new SubmitEvaluateUseCase(appComponent.createCyroZoRepositoryImpl());
    }

    private AddAddressUseCase createAddAddressUseCase() {
      // Reached through getAddressBookDetailUseCase by case 1.
      return new AddAddressUseCase(appComponent.createAddressBookRepositoryImpl());
    }

    private KexClubRewardsUseCase createKexClubRewardsUseCase() {
      // Reached through getGameUseCase by case 62.
      return new KexClubRewardsUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private PickupPackageUseCase createPickupPackageUseCase() {
      // Reached through getPackagingProductsUseCase by cases 89 and 99.
      return new PickupPackageUseCase(appComponent.createPackageRepositoryImpl());
    }

    private KexClubRewardsUseCase createKexClubGameUseCase() {
      // Same wiring as createKexClubRewardsUseCase.
      return new KexClubRewardsUseCase(AppComponent.clubRepositoryProvider(appComponent));
    }

    private GetTimeSlotUseCase createGetServiceUseCase() {
      // GetTimeSlotUseCase over a new ServiceAvailableRepositoryImpl from
      // serviceRepositoryProvider. This is the same wiring that the static getSenderUseCase builds
      // inline.
      return new GetTimeSlotUseCase(AppComponent.serviceRepositoryProvider(appComponent));
    }

    private UpdateAddressUseCase createUpdateAddressUseCase() {
      // Reached through updateAddressBookUseCase by cases 1, 2, 7, 9, 10, 14 and 19.
      return new UpdateAddressUseCase(appComponent.createAddressBookRepositoryImpl());
    }

    private UpdateConsentUseCase createUpdateConsentUseCase() {
      // Reached through submitConsentUseCase (case 34) and accessUpdateConsentUseCase (cases 116
      // and 117).
      return new UpdateConsentUseCase(AppComponent.signUpRepositoryProvider(appComponent));
    }

    private CodPrefs createCodPrefs() {
      // A new CodPrefs, reached through updateSenderUseCase by cases 13 and 22.
      return new CodPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
    }

    private GetLocationDetailUseCase createGetLocationDetailUseCase() {
      // Called directly by case 70.
      return new GetLocationDetailUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    private UpdateMemberUseCase createUpdateMemberUseCase() {
      // Reached through updateInformationUseCase (case 81) and getTermAndConditionUseCase (case
      // 116).
      return new UpdateMemberUseCase(appComponent.createProfileRepositoryImpl());
    }

    private BookingCreationPickupUseCase createBookingCreationPickupUseCase() {
      // Reached through batchShipUseCase by case 6.
      return new BookingCreationPickupUseCase(appComponent.createBookingCreationRepositoryImpl());
    }

    private PlaceLocationFetcher createPlaceLocationFetcher() {
      // Reached through getLocationUseCase by cases 1, 5, 13, 22 and 23.
      return new PlaceLocationFetcher(appComponent.createBookingCreationRepositoryImpl());
    }

    private UpdateAccountSummaryUseCase createUpdateAccountSummaryUseCase() {
      // UpdateAccountSummaryUseCase over a new HandShakeRepositoryImpl.
      return new UpdateAccountSummaryUseCase(appComponent.createHandShakeRepositoryImpl());
    }

    private BookingPickupSubmitUseCase createBookingPickupSubmitUseCase() {
      // Reached through createBookingUseCase by cases 5, 6, 25 and 103.
      return new BookingPickupSubmitUseCase(appComponent.createBookingCreationRepositoryImpl());
    }

    private GetLocationKfDetailUseCase createGetLocationKfDetailUseCase() {
      // Reached through getPartnerLocationDetailUseCase by case 69.
      return new GetLocationKfDetailUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    private TrackHistoryUseCase createTraceShipmentUseCase() {
      // Same wiring as getBannersUseCase: a TrackHistoryUseCase over a new co.th tracking
      // repository.
      return new TrackHistoryUseCase(AppComponent.traceRepositoryProvider(appComponent));
    }

    private BookingDeliveryTimeUseCase createBookingDeliveryTimeUseCase() {
      // Reached through getServiceTypesUseCase by cases 5, 6 and 103.
      return new BookingDeliveryTimeUseCase(appComponent.createBookingCreationRepositoryImpl());
    }

    private ServiceLocationUseCase createGetLocationListUseCase() {
      // Same wiring as getNearbyLocationsUseCase.
      return new ServiceLocationUseCase(AppComponent.locationRepositoryProvider(appComponent));
    }

    private GetTermUseCase createGetTermUseCase() {
      // Reached through getUserProfileUseCase by cases 4, 26, 31, 46, 49, 52, 53, 54 and 68, and
      // through getEtaxUseCase by case 126.
      return new GetTermUseCase(appComponent.createTermAndConditionRepositoryImpl());
    }

    private BookingPickupCreator createBookingPickupCreator() {
      // Reached through getPickupTimeUseCase by cases 5, 6 and 103.
      return new BookingPickupCreator(appComponent.createBookingCreationRepositoryImpl());
    }

    private MainUseCase createMainUseCase() {
      // Reached through getHostConfigUseCase by case 59.
      return new MainUseCase(appComponent.createHomeRepositoryImpl());
    }

    private WaterGateUseCase createWaterGateUseCase() {
      // Reached through shipmentDraftUseCase by cases 37, 42, 79 and 94.
      return new WaterGateUseCase(appComponent.createCreateShipmentRepositoryImpl());
    }

    private CouponPriceFetcher createCouponPriceFetcher() {
      // Reached through calculatePriceUseCase by cases 5, 6, 17 and 103.
      return new CouponPriceFetcher(appComponent.createBookingCreationRepositoryImpl());
    }

    private VerifyOtpUseCase createVerifyOtpUseCase() {
      // Reached through otpTimerUseCase by case 88.
      return new VerifyOtpUseCase(appComponent.createOtpRepositoryImpl());
    }

    private CampaignPrefs createCampaignPrefs() {
      // A new CampaignPrefs, reached through getBookingResultUseCase by case 24.
      return new CampaignPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
    }

    private GetMemberDetailsUseCase createGetMemberDetailsUseCase() {
      // Reached through getAcceptTermUseCase (case 117) and loginUseCase.
      return new GetMemberDetailsUseCase(appComponent.createProfileRepositoryImpl());
    }


        // Factories that the switch cases call with this component; no part declared them.
        static SignCodTermUseCase acceptCodTermsUseCase(ViewModelComponentImpl component) {
            // Same wiring as signCodTermUseCase; case 32 takes it as its second argument.
            return new SignCodTermUseCase(component.appComponent.createTermAndConditionRepositoryImpl());
        }

        static SubmitAddressFormUseCase addAddressBookUseCase(ViewModelComponentImpl component) {
            // Returns the SubmitAddressFormUseCase from createSubmitAddressFormUseCase.
            return component.createSubmitAddressFormUseCase();
        }

        static AutoFillUseCase addressFormValidator(ViewModelComponentImpl component) {
            // An AutoFillUseCase over a new AddressRepositoryImpl. Cases 1, 5, 14, 16, 35 and 37
            // take it.
            return new AutoFillUseCase(component.appComponent.createAddressRepositoryImpl());
        }

        static LoginPrefs analyticsTracker(ViewModelComponentImpl component) {
            // A new LoginPrefs per call. Many cases pass it, and each build gets its own object
            // over the same Context.
            return component.loginPrefs();
        }

        static ErrorUseCase appUpdateUseCase(ViewModelComponentImpl component) {
            // Returns an ErrorUseCase for cases 58 and 59.
            return component.errorUseCase();
        }

        static DiscountFetcher applyCouponUseCase(ViewModelComponentImpl component) {
            // Returns a DiscountFetcher for cases 11, 33, 45 and 129.
            return component.discountFetcher();
        }

        static BookingCreationPickupUseCase batchShipUseCase(ViewModelComponentImpl component) {
            // Returns a BookingCreationPickupUseCase for case 6.
            return component.createBookingCreationPickupUseCase();
        }

        static CouponPriceFetcher calculatePriceUseCase(ViewModelComponentImpl component) {
            // Returns a CouponPriceFetcher for cases 5, 6, 17 and 103.
            return component.createCouponPriceFetcher();
        }

        static DeleteBookingUseCase cancelBookingUseCase(ViewModelComponentImpl component) {
            // DeleteBookingUseCase over a new BookingRepositoryImpl. Case 27 takes it next to
            // getBookingsUseCase, which builds another BookingRepositoryImpl.
            return new DeleteBookingUseCase(component.appComponent.createBookingRepositoryImpl());
        }

        static CheckLoginUseCase checkPhoneUseCase(ViewModelComponentImpl component) {
            // CheckLoginUseCase over a new LoginRepositoryImpl, for case 73.
            return new CheckLoginUseCase(component.appComponent.createLoginRepositoryImpl());
        }

        static CreateLorvaLinUseCase checkRegistrationUseCase(ViewModelComponentImpl component) {
            // Same wiring as getCreateLorvaLinUseCase; case 4 takes it.
            return new CreateLorvaLinUseCase(component.appComponent.createRegisterRepositoryImpl());
        }

        static BookingPickupSubmitUseCase createBookingUseCase(ViewModelComponentImpl component) {
            // Returns a BookingPickupSubmitUseCase for cases 5, 6, 25 and 103.
            return component.createBookingPickupSubmitUseCase();
        }

        static CreateShipmentUseCase createShipmentUseCase(ViewModelComponentImpl component) {
            // CreateShipmentUseCase over a new CreateShipmentRepositoryImpl. Cases 5, 6, 35, 37,
            // 94 and 103 take it.
            return new CreateShipmentUseCase(component.appComponent.createCreateShipmentRepositoryImpl());
        }

        static DeleteAddressUseCase deleteAddressBookUseCase(ViewModelComponentImpl component) {
            // Returns a DeleteAddressUseCase.
            return component.createDeleteAddressUseCase();
        }

        static EstimatePriceUseCase estimatePriceUseCase(ViewModelComponentImpl component) {
            // EstimatePriceUseCase over a new SenderRecipientRepositoryImpl, for case 43 only.
            return new EstimatePriceUseCase(component.appComponent.createSenderRecipientRepositoryImpl());
        }

        static CheckPasswordUesCase forgotPasswordUseCase(ViewModelComponentImpl component) {
            // One call builds two ProfileRepositoryImpl objects: one passed directly and one
            // inside getMemberUseCase. Case 72 takes the result.
            return new CheckPasswordUesCase(component.appComponent.createProfileRepositoryImpl(), component.getMemberUseCase());
        }

        static GetMemberDetailsUseCase getAcceptTermUseCase(ViewModelComponentImpl component) {
            // Returns a GetMemberDetailsUseCase for case 117.
            return component.createGetMemberDetailsUseCase();
        }

        static AddAddressUseCase getAddressBookDetailUseCase(ViewModelComponentImpl component) {
            // Returns an AddAddressUseCase for case 1.
            return component.createAddAddressUseCase();
        }

        static RegisterUseCase getAuthTermAndConditionUseCase(ViewModelComponentImpl component) {
            // Returns a RegisterUseCase, which case 117 passes first.
            return component.createRegisterUseCase();
        }

        static TrackHistoryUseCase getBannersUseCase(ViewModelComponentImpl component) {
            // TrackHistoryUseCase over a new co.th tracking repository on the KeAppRemote, for
            // case 58.
            return new TrackHistoryUseCase(AppComponent.traceRepositoryProvider(component.appComponent));
        }

        static CampaignPrefs getBookingResultUseCase(ViewModelComponentImpl component) {
            // A new CampaignPrefs, which case 24 passes first.
            return component.createCampaignPrefs();
        }

        static CheckCodTermAndConditionUseCase getBookingSummaryUseCase(ViewModelComponentImpl component) {
            // CheckCodTermAndConditionUseCase over a new TermAndConditionRepositoryImpl, for case
            // 58.
            return new CheckCodTermAndConditionUseCase(component.appComponent.createTermAndConditionRepositoryImpl());
        }

        static GetCancelReasonUseCase getBookingsUseCase(ViewModelComponentImpl component) {
            // Returns a GetCancelReasonUseCase for cases 27 and 80.
            return component.getCancelReasonUseCase();
        }

        static GetBridaNorListUseCase getCodAccountsUseCase(ViewModelComponentImpl component) {
            // Returns a GetBridaNorListUseCase for case 6.
            return component.getBridaNorListUseCase();
        }

        static GetBridaNorServicesUseCase getCodServicesUseCase(ViewModelComponentImpl component) {
            // Returns a GetBridaNorServicesUseCase for cases 5, 13, 17, 22 and 29.
            return component.getBridaNorServicesUseCase();
        }

        static GetCodTermUseCase getCodTermsUseCase(ViewModelComponentImpl component) {
            return component.getCodTermUseCase();
        }

        static RegisterUseCase getConsentStatusUseCase(ViewModelComponentImpl component) {
            return component.createRegisterUseCase();
        }

        static GetConsentUseCase getConsentUseCase(ViewModelComponentImpl component) {
            return new GetConsentUseCase(component.appComponent.createConsentRepositoryImpl());
        }

        static CouponListFetcher getCouponsUseCase(ViewModelComponentImpl component) {
            return component.couponListFetcher();
        }

        static CreateLorvaLinUseCase getCreateLorvaLinUseCase(ViewModelComponentImpl component) {
            return new CreateLorvaLinUseCase(component.appComponent.createRegisterRepositoryImpl());
        }

        static GetCreateShipmentSuccessUseCase getCreateShipmentSuccessUseCase(ViewModelComponentImpl component) {
            return new GetCreateShipmentSuccessUseCase(component.appComponent.createCreateShipmentRepositoryImpl());
        }

        static PriceEstimationPrefs getEstimateLocationsUseCase(ViewModelComponentImpl component) {
            return new PriceEstimationPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(component.appComponent)));
        }

        static GetTermUseCase getEtaxUseCase(ViewModelComponentImpl component) {
            return component.createGetTermUseCase();
        }

        static KexClubRewardsUseCase getGameUseCase(ViewModelComponentImpl component) {
            return component.createKexClubRewardsUseCase();
        }

        static GarsaLinResultFetcher getGarsaLinSummaryUseCase(ViewModelComponentImpl component) {
            return new GarsaLinResultFetcher(component.appComponent.createBookingCreationRepositoryImpl());
        }

        static AcceptHandShakeUseCase getHandShakeBillingAddressesUseCase(ViewModelComponentImpl component) {
            return new AcceptHandShakeUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static HomeUseCase getHomeContentUseCase(ViewModelComponentImpl component) {
            return component.createHomeUseCase();
        }

        static MainUseCase getHostConfigUseCase(ViewModelComponentImpl component) {
            return component.createMainUseCase();
        }

        static ItemTypeFetcher getItemTypesUseCase(ViewModelComponentImpl component) {
            return component.createItemTypeFetcher();
        }

        static ServiceLocationFilterUseCase getLocationFiltersUseCase(ViewModelComponentImpl component) {
            return new ServiceLocationFilterUseCase(component.appComponent.createServiceLocationRepositoryImpl());
        }

        static PlaceLocationFetcher getLocationUseCase(ViewModelComponentImpl component) {
            return component.createPlaceLocationFetcher();
        }

        static LoginPrefs getLoginPrefs(ViewModelComponentImpl component) {
            return component.loginPrefs();
        }

        static GetLorvaLinUseCase getMembershipUseCase(ViewModelComponentImpl component) {
            return component.createGetLorvaLinUseCase();
        }

        static ServiceLocationUseCase getNearbyLocationsUseCase(ViewModelComponentImpl component) {
            return new ServiceLocationUseCase(component.appComponent.createServiceLocationRepositoryImpl());
        }

        static NotificationDetailFetcher getNotificationDetailUseCase(ViewModelComponentImpl component) {
            return component.createNotificationDetailFetcher();
        }

        static GetNotificationListUseCase getNotificationsUseCase(ViewModelComponentImpl component) {
            return new GetNotificationListUseCase(component.appComponent.createNotificationRepositoryImpl());
        }

        static GetLocationSevenElevenUseCase getOpeningHoursUseCase(ViewModelComponentImpl component) {
            return new GetLocationSevenElevenUseCase(component.appComponent.createServiceLocationRepositoryImpl());
        }

        static PickupPackageUseCase getPackagingProductsUseCase(ViewModelComponentImpl component) {
            return component.createPickupPackageUseCase();
        }

        static DiscountCouponListFetcher getParcelSizesUseCase(ViewModelComponentImpl component) {
            return component.discountCouponListFetcher();
        }

        static RepositoryHolder getParcelsUseCase(ViewModelComponentImpl component) {
            return new RepositoryHolder(component.appComponent.createBookingCreationRepositoryImpl());
        }

        static GetLocationKfDetailUseCase getPartnerLocationDetailUseCase(ViewModelComponentImpl component) {
            return component.createGetLocationKfDetailUseCase();
        }

        static GetMemberUseCase getPasswordLoginUseCase(ViewModelComponentImpl component) {
            return component.getMemberUseCase();
        }

        static BookingPickupCreator getPickupTimeUseCase(ViewModelComponentImpl component) {
            return component.createBookingPickupCreator();
        }

        static PointTransactionUseCase getPointHistoryUseCase(ViewModelComponentImpl component) {
            return component.createPointTransactionUseCase();
        }

        static GetKerryClubTiersUseCase getPrivilegesUseCase(ViewModelComponentImpl component) {
            return new GetKerryClubTiersUseCase(component.appComponent.createLorvaLinRepositoryImpl());
        }

        static AdvertisementPrefs getPromotionsUseCase(ViewModelComponentImpl component) {
            return new AdvertisementPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(component.appComponent)));
        }

        static app.shipment.usecase.GetShipmentListUseCase getReadyToShipUseCase(ViewModelComponentImpl component) {
            return new app.shipment.usecase.GetShipmentListUseCase(component.appComponent.createCreateShipmentRepositoryImpl());
        }

        static RecipientInfoFetcher getRecipientsUseCase(ViewModelComponentImpl component) {
            return new RecipientInfoFetcher(component.appComponent.createBookingCreationRepositoryImpl());
        }

        static AdditionalServicePrefs getRemoteConfigUseCase(ViewModelComponentImpl component) {
            return component.additionalServicePrefs();
        }

        static KexClubRewardsSource getRewardsUseCase(ViewModelComponentImpl component) {
            return new KexClubRewardsSource(component.appComponent.createLorvaLinRepositoryImpl());
        }

        static RecentSearchQueryUseCase getSaveTrackingNumberUseCase(ViewModelComponentImpl component) {
            return component.recentSearchQueryUseCase();
        }

        static RecentSearchCreateUseCase getScanTrackingUseCase(ViewModelComponentImpl component) {
            return new RecentSearchCreateUseCase(AppComponent.trackAndTraceRepositoryProvider(component.appComponent).get());
        }

        static GetTimeSlotUseCase getSenderUseCase(ViewModelComponentImpl component) {
            return new GetTimeSlotUseCase(component.appComponent.createServiceAvailableRepositoryImpl());
        }

        static BookingDeliveryTimeUseCase getServiceTypesUseCase(ViewModelComponentImpl component) {
            return component.createBookingDeliveryTimeUseCase();
        }

        static GetSfgoUrlUseCase getSfgoUrlUseCase(ViewModelComponentImpl component) {
            return new GetSfgoUrlUseCase(component.appComponent.createSfgoRepositoryImpl());
        }

        static ShipmentShareConsignmentUseCase getShipmentShareConsignmentUseCase(ViewModelComponentImpl component) {
            return new ShipmentShareConsignmentUseCase(component.appComponent.createShipmentRepositoryImpl());
        }

        static ShipmentUpdateMobileNoUseCase getShipmentUpdateMobileNoUseCase(ViewModelComponentImpl component) {
            return new ShipmentUpdateMobileNoUseCase(component.appComponent.createShipmentRepositoryImpl());
        }

        static CreateShipmentNowUseCase getShippingOptionsUseCase(ViewModelComponentImpl component) {
            return component.createCreateShipmentNowUseCase();
        }

        static HomeMenuPrefs getShortcutMenusUseCase(ViewModelComponentImpl component) {
            return component.homeMenuPrefs();
        }

        static UpdateMemberUseCase getTermAndConditionUseCase(ViewModelComponentImpl component) {
            return component.createUpdateMemberUseCase();
        }

        static TrackAndTraceListUseCase getTrackAndTraceResultListUseCase(ViewModelComponentImpl component) {
            return new TrackAndTraceListUseCase(AppComponent.trackAndTraceRepositoryProvider(component.appComponent).get());
        }

        static RecentSearchCountUseCase getTrackAndTraceSearchUseCase(ViewModelComponentImpl component) {
            return new RecentSearchCountUseCase(AppComponent.trackAndTraceRepositoryProvider(component.appComponent).get());
        }

        static SettingPrefs getUnreadNotificationCountUseCase(ViewModelComponentImpl component) {
            return component.settingPrefs();
        }

        static GetTermUseCase getUserProfileUseCase(ViewModelComponentImpl component) {
            return component.createGetTermUseCase();
        }

        static LoginUseCase getValidatePasswordUseCase(ViewModelComponentImpl component) {
            return component.loginUseCase();
        }

        static ChangeTypeCodUseCase handShakeAccountSummaryUseCase(ViewModelComponentImpl component) {
            return new ChangeTypeCodUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static HandShakeCodUseCase handShakeCodUseCase(ViewModelComponentImpl component) {
            return new HandShakeCodUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static ConsignmentUseCase handShakeConsignmentUseCase(ViewModelComponentImpl component) {
            return component.consignmentUseCase();
        }

        static UpdateCodBillingUseCase handShakeETaxAddressUseCase(ViewModelComponentImpl component) {
            return new UpdateCodBillingUseCase(component.appComponent.createBillingRepositoryImpl());
        }

        static RejectHandShakeUseCase handShakeExitUseCase(ViewModelComponentImpl component) {
            return new RejectHandShakeUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static GetProfileUseCase handShakeProfileUseCase(ViewModelComponentImpl component) {
            return new GetProfileUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static CodShipmentUpdateUseCase handShakeSessionUseCase(ViewModelComponentImpl component) {
            return new CodShipmentUpdateUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static ShipmentDetailUseCase handShakeShipmentDetailUseCase(ViewModelComponentImpl component) {
            return new ShipmentDetailUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static GetShipmentListUseCase handShakeShipmentListUseCase(ViewModelComponentImpl component) {
            return component.createGetShipmentListUseCase();
        }

        static GetBridaNorListUseCase loadBridaNorUseCase(ViewModelComponentImpl component) {
            return component.getBridaNorListUseCase();
        }

        static VerifyOtpUseCase otpTimerUseCase(ViewModelComponentImpl component) {
            return component.createVerifyOtpUseCase();
        }

        static RewardUrlUseCase removeCouponUseCase(ViewModelComponentImpl component) {
            return component.createRewardUrlUseCase();
        }

        static GetRatingZalbeRioUseCase requestEReceiptUseCase(ViewModelComponentImpl component) {
            return new GetRatingZalbeRioUseCase(component.appComponent.createHandShakeRepositoryImpl());
        }

        static GetReceiptUseCase requestETaxUseCase(ViewModelComponentImpl component) {
            return new GetReceiptUseCase(component.appComponent.createReceiptRepositoryImpl());
        }

        static ReceiveOtpUseCase requestOtpUseCase(ViewModelComponentImpl component) {
            return component.receiveOtpUseCase();
        }

        static GetAddressListUseCase searchLocationUseCase(ViewModelComponentImpl component) {
            return component.getAddressListUseCase();
        }

        static GetBillingsUseCase selectHandShakeBillingAddressUseCase(ViewModelComponentImpl component) {
            return new GetBillingsUseCase(component.appComponent.createBillingRepositoryImpl());
        }

        static WaterGateUseCase shipmentDraftUseCase(ViewModelComponentImpl component) {
            return component.createWaterGateUseCase();
        }

        static UpdateConsentUseCase submitConsentUseCase(ViewModelComponentImpl component) {
            return component.createUpdateConsentUseCase();
        }

        static UpdateAddressUseCase updateAddressBookUseCase(ViewModelComponentImpl component) {
            return component.createUpdateAddressUseCase();
        }

        static UpdateMemberUseCase updateInformationUseCase(ViewModelComponentImpl component) {
            return component.createUpdateMemberUseCase();
        }

        static CodPrefs updateSenderUseCase(ViewModelComponentImpl component) {
            return component.createCodPrefs();
        }

        static UpdateTermUseCase userSessionUseCase(ViewModelComponentImpl component) {
            return component.createUpdateTermUseCase();
        }

        static GetETaxPortalUseCase validateEmailUseCase(ViewModelComponentImpl component) {
            return component.createGetETaxPortalUseCase();
        }

        static PickupBillingPrefs validateTaxIdUseCase(ViewModelComponentImpl component) {
            return new PickupBillingPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(component.appComponent)));
        }

        static SavedStateHandle webUrlUseCase(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        // Factories that the access statics above call; no part declared them.
        private EvaluateListUseCase getEvaluateQuestionUseCase() {
            return new EvaluateListUseCase(appComponent.createCyroZoRepositoryImpl());
        }

        private NotificationPrefs notificationPrefs() {
            return new NotificationPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        private RatingKFUseCase submitRatingUseCase() {
            return new RatingKFUseCase(appComponent.createHandShakeRepositoryImpl());
        }

        private GetBankUseCase getBankUseCase() {
            return new GetBankUseCase(appComponent.createBillingRepositoryImpl());
        }

        private OnboardingPrefs onboardingPrefs() {
            return new OnboardingPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        private SignCodTermUseCase signCodTermUseCase() {
            return new SignCodTermUseCase(appComponent.createTermAndConditionRepositoryImpl());
        }

        private CreateShipmentDraftUseCase createShipmentDraftUseCase() {
            return new CreateShipmentDraftUseCase(appComponent.createCreateShipmentRepositoryImpl());
        }

        private ShipmentUpdateMobileNoUseCase updateShipmentUseCase() {
            return new ShipmentUpdateMobileNoUseCase(appComponent.createShipmentRepositoryImpl());
        }

        private RatingKFUseCase ratingKFUseCase() {
            return new RatingKFUseCase(appComponent.createHandShakeRepositoryImpl());
        }

        private EvaluateListUseCase evaluateListUseCase() {
            return new EvaluateListUseCase(appComponent.createCyroZoRepositoryImpl());
        }

        private CouponConditionFetcher couponConditionFetcher() {
            return new CouponConditionFetcher(AppComponent.couponRepository(appComponent));
        }

        private GetLorvaLinUseCase getMemberPointUseCase() {
            return new GetLorvaLinUseCase(appComponent.createProfileRepositoryImpl());
        }

        private LanguagePrefs languagePrefs() {
            return new LanguagePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

        private KexClubRewardsSource getRewardUseCase() {
            return new KexClubRewardsSource(appComponent.createLorvaLinRepositoryImpl());
        }

        private GetAppConfigUseCase getAppConfigUseCase() {
            return new GetAppConfigUseCase(appComponent.createHomeRepositoryImpl());
        }

        private GetClubTiersUseCase getLorvaLinTierUseCase() {
            return new GetClubTiersUseCase(appComponent.createLorvaLinRepositoryImpl());
        }

        private LoginPrefs loginPrefs() {
            return new LoginPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));
        }

    /**
     * The returned map is keyed by ViewModel class name. The factory looks up the provider for a
     * requested class here, so a class missing from the map cannot be built through this
     * component. Each key may appear only once, because ImmutableMap does not allow duplicate
     * keys. The field name for each provider, not its position, decides which ViewModel a class
     * maps to, so a key paired with the wrong provider would hand back the wrong object.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size is only a capacity hint to the Guava builder. A value that differs from
      // the number of put calls changes the allocation, not the contents. Keys are class names, as
      // Hilt 2.50 looks view models up by Class.getName().
      return (Map) ImmutableMap
              .builderWithExpectedSize(127)
              .put(ViewModelClassNames.billingViewModelClassName, billingViewModelProvider)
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
              .put(ViewModelClassNames.bookingCreationCouponListViewModelClassName, bookingCreationCouponListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationDiscountViewModelClassName, discountProvider)
              .put(ViewModelClassNames.editSenderAddressViewModelClassName, bookingCreationEditSenderAddressViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientAddressBookFormViewModelClassName, bookingCreationRecipientAddressBookFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientAddressBookListViewModelClassName, bookingCreationRecipientAddressBookListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientInfoFormViewModelClassName, bookingCreationRecipientInfoFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientInfoViewModelClassName, bookingCreationRecipientInfoViewModelProvider)
              .put(ViewModelClassNames.bookingCreationRecipientListViewModelClassName, bookingCreationRecipientListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderAddressBookFormViewModelClassName, bookingCreationSenderAddressBookFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderAddressBookListViewModelClassName, bookingCreationSenderAddressBookListViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderViewModelClassName, bookingCreationSenderViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderInfoViewModelClassName, bookingCreationSenderInfoViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSenderLocationFormViewModelClassName, bookingCreationSenderLocationFormViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSuccessViewModelClassName, bookingCreationSuccessViewModelProvider)
              .put(ViewModelClassNames.bookingCreationSummaryViewModelClassName, bookingCreationSummaryViewModelProvider)
              .put(ViewModelClassNames.bookingCreationViewModelClassName, bookingCreationViewModelProvider)
              .put(ViewModelClassNames.cancellationBookingViewModelClassName, cancellationBookingViewModelProvider)
              .put(ViewModelClassNames.urlViewModelClassName, urlViewModelProvider)
              .put(ViewModelClassNames.bridaNorListViewModelClassName, bridaNorListViewModelProvider)
              .put(ViewModelClassNames.codManagementHelperClassName, bridaNorViewModelProvider)
              .put(ViewModelClassNames.codAddAccountViewModelClassName, codAddAccountViewModelProvider)
              .put(ViewModelClassNames.codTermAndConditionViewModelClassName, codTermAndConditionViewModelProvider)
              .put(ViewModelClassNames.conditionCouponBottomSheetViewModelClassName, conditionCouponBottomSheetViewModelProvider)
              .put(ViewModelClassNames.consentCodViewModelClassName, consentCodViewModelProvider)
              .put(ViewModelClassNames.createMultiShipmentViewModelClassName, createMultiShipmentViewModelProvider)
              .put(ViewModelClassNames.estimateClassName, miscHostProvider)
              .put(ViewModelClassNames.createSingleShipmentViewModelClassName, createSingleShipmentViewModelProvider)
              .put(ViewModelClassNames.customParcelClassName, customParcelListViewModelProvider)
              .put(ViewModelClassNames.eReceiptViewModelClassName, eReceiptViewModelProvider)
              .put(ViewModelClassNames.eTaxDeliverySuccessViewModelClassName, eTaxDeliverySuccessViewModelProvider)
              .put(ViewModelClassNames.eTaxInvoiceViewModelClassName, eTaxInvoiceViewModelProvider)
              .put(ViewModelClassNames.editRecipientCreateShipmentViewModelClassName, editRecipientCreateShipmentViewModelProvider)
              .put(ViewModelClassNames.estimatePriceViewModelClassName, estimatePriceViewModelProvider)
              .put(ViewModelClassNames.deliveryViewModelClassName, inputDiscountCouponViewModelProvider)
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
              .put(ViewModelClassNames.couponViewModelClassName, consignmentViewModelProvider)
              .put(ViewModelClassNames.addressSearchViewModelClassName, handShakeTransferSuccessViewModelProvider)
              .put(ViewModelClassNames.handShakeTransferViewModelClassName, handShakeTransferViewModelProvider)
              .put(ViewModelClassNames.homeViewModelClassName, homeViewModelProvider)
              .put(ViewModelClassNames.hostViewModelClassName, hostViewModelProvider)
              .put(ViewModelClassNames.mainViewModelClassName, mainViewModelProvider)
              .put(ViewModelClassNames.shipmentRatingViewModelClassName, shipmentRatingViewModelProvider)
              .put(ViewModelClassNames.enterCouponCodeBottomSheetViewModelClassName, enterCouponCodeBottomSheetViewModelProvider)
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
              .put(ViewModelClassNames.cyroZoComposeViewModelClassName, cyroZoComposeViewModelProvider)
              .put(ViewModelClassNames.cyroZoViewModelClassName, cyroZoViewModelProvider)
              .put(ViewModelClassNames.navigationViewModelClassName, navigationViewModelProvider)
              .put(ViewModelClassNames.newCreateShipmentViewModelClassName, newCreateShipmentViewModelProvider)
              .put(ViewModelClassNames.newMyBookingViewModelClassName, newMyBookingViewModelProvider)
              .put(ViewModelClassNames.newUpdateInformationViewModelClassName, newUpdateInformationViewModelProvider)
              .put(ViewModelClassNames.newsViewModelClassName, simpleViewModelProvider)
              .put(ViewModelClassNames.appSettingsClassName, appSettingsProvider)
              .put(ViewModelClassNames.notificationDetailViewModelClassName, notificationDetailViewModelProvider)
              .put(ViewModelClassNames.notificationListViewModelClassName, notificationListViewModelProvider)
              .put(ViewModelClassNames.onBoardingIntroViewModelClassName, onBoardingChildViewModelProvider)
              .put(ViewModelClassNames.onBoardingViewModelClassName, onBoardingFragment2Provider)
              .put(ViewModelClassNames.otpViewModelClassName, otpViewModelProvider)
              .put(ViewModelClassNames.parcelListViewModelClassName, parcelListViewModelProvider)
              .put(ViewModelClassNames.privilegeViewModelClassName, privilegeViewModelProvider)
              .put(ViewModelClassNames.hostViewModel2ClassName, hostViewModel2Provider)
              .put(ViewModelClassNames.ratingKFViewModelClassName, ratingKFViewModelProvider)
              .put(ViewModelClassNames.readyToShipViewModelClassName, readyToShipViewModelProvider)
              .put(ViewModelClassNames.recipientListViewModelClassName, recipientListViewModelProvider)
              .put(ViewModelClassNames.registerViewModelClassName, navigationViewModel2Provider)
              .put(ViewModelClassNames.scanQrViewModelClassName, scanQrViewModelProvider)
              .put(ViewModelClassNames.selectLocationViewModelClassName, selectLocationViewModelProvider)
              .put(ViewModelClassNames.estimateDialogHelperClassName, timePeriodGeneratorProvider)
              .put(ViewModelClassNames.sellPackagingViewModelClassName, sellPackagingViewModelProvider)
              .put(ViewModelClassNames.setPasswordViewModelClassName, setPasswordViewModelProvider)
              .put(ViewModelClassNames.sfgoWebViewViewModelClassName, sfgoWebViewViewModelProvider)
              .put(ViewModelClassNames.garsaLinSuccessViewModelClassName, garsaLinSuccessViewModelProvider)
              .put(ViewModelClassNames.garsaLinViewModelClassName, garsaLinViewModelProvider)
              .put(ViewModelClassNames.shipmentDetailViewModelClassName, shipmentDetailViewModelProvider)
              .put(ViewModelClassNames.recyclerStateViewModelClassName, recyclerStateViewModelProvider)
              .put(ViewModelClassNames.shipmentListViewModelClassName, shipmentListViewModelProvider)
              .put(ViewModelClassNames.navigationActionViewModelClassName, navigationActionViewModelProvider)
              .put(ViewModelClassNames.signConsentStateClassName, signConsentStateProvider)
              .put(ViewModelClassNames.signUpFormViewModelClassName, signUpFormViewModelProvider)
              .put(ViewModelClassNames.membershipViewModelClassName, membershipViewModelProvider)
              .put(ViewModelClassNames.supportModuleClassName, supportModuleProvider)
              .put(ViewModelClassNames.accountModuleClassName, accountModuleProvider)
              .put(ViewModelClassNames.billingReceiptViewModelClassName, billingReceiptViewModelProvider)
              .put(ViewModelClassNames.termAndConditionCodViewModelClassName, termAndConditionCodViewModelProvider)
              .put(ViewModelClassNames.termAndConditionViewModel2ClassName, termAndConditionDetailViewModelProvider)
              .put(ViewModelClassNames.termAndConditionViewModelClassName, termAndConditionViewModelProvider)
              .put(ViewModelClassNames.termAndConditionAuthViewModelClassName, termAndConditionAuthViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceDetailViewModelClassName, trackAndTraceDetailViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceResultViewModelClassName, trackAndTraceResultViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceReturnViewModelClassName, trackAndTraceReturnViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceSearchViewModelClassName, trackAndTraceSearchViewModelProvider)
              .put(ViewModelClassNames.trackAndTraceViewModelClassName, trackAndTraceViewModelProvider)
              .put(ViewModelClassNames.webViewParamsViewModelClassName, webViewParamsViewModelProvider)
              .put(ViewModelClassNames.webViewModelClassName, webViewModelProvider)
              .put(ViewModelClassNames.webViewClassName, webViewViewModelProvider)
              .put(ViewModelClassNames.welcomeEtaxViewModelClassName, welcomeEtaxViewModelProvider)
              .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Supplies the binding selected by id from the owning components.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponent appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      SwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      // Builds the instance for provider ids 0 to 99.
      private T get0() {
        switch (id) {
          case 0: // app.billing.BillingViewModel
           return (T) new BillingViewModel();

          case 1:
           return (T) new AddressAddViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.accessGetAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.addressFormValidator(viewModelComponent), ViewModelComponentImpl.getLocationUseCase(viewModelComponent), ViewModelComponentImpl.addAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.getAddressBookDetailUseCase(viewModelComponent), ViewModelComponentImpl.searchLocationUseCase(viewModelComponent));

          case 2:
           return (T) new AddressListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent));

          case 3:
           return (T) new MemberPhoneViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 4:
           // AppPreference and TokenRepository come from the app component's providers through
           // get(); a provider returning another type throws ClassCastException here.
           return (T) new AuthenticationViewModel(ViewModelComponentImpl.getConsentStatusUseCase(viewModelComponent), ViewModelComponentImpl.checkRegistrationUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent), viewModelComponent.loginUseCase(), AppComponent.appPreferenceProvider(appComponent).get(), AppComponent.tokenRepositoryProvider(appComponent).get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 5: // features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel
           return (T) new BatchShipAddRecipientViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getSenderUseCase(viewModelComponent), ViewModelComponentImpl.getCodServicesUseCase(viewModelComponent), ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent), ViewModelComponentImpl.getParcelSizesUseCase(viewModelComponent), ViewModelComponentImpl.calculatePriceUseCase(viewModelComponent), ViewModelComponentImpl.createBookingUseCase(viewModelComponent), ViewModelComponentImpl.createShipmentUseCase(viewModelComponent), ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.getServiceTypesUseCase(viewModelComponent), ViewModelComponentImpl.getItemTypesUseCase(viewModelComponent), ViewModelComponentImpl.getPickupTimeUseCase(viewModelComponent), ViewModelComponentImpl.getShippingOptionsUseCase(viewModelComponent), ViewModelComponentImpl.getLocationUseCase(viewModelComponent), ViewModelComponentImpl.addressFormValidator(viewModelComponent), ViewModelComponentImpl.searchLocationUseCase(viewModelComponent));

          case 6: // features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel
           return (T) new BatchShipViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getSenderUseCase(viewModelComponent), ViewModelComponentImpl.getCodAccountsUseCase(viewModelComponent), ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent), ViewModelComponentImpl.getParcelSizesUseCase(viewModelComponent), ViewModelComponentImpl.calculatePriceUseCase(viewModelComponent), ViewModelComponentImpl.createBookingUseCase(viewModelComponent), ViewModelComponentImpl.createShipmentUseCase(viewModelComponent), ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.getServiceTypesUseCase(viewModelComponent), ViewModelComponentImpl.getItemTypesUseCase(viewModelComponent), ViewModelComponentImpl.getPickupTimeUseCase(viewModelComponent), ViewModelComponentImpl.getShippingOptionsUseCase(viewModelComponent), ViewModelComponentImpl.batchShipUseCase(viewModelComponent));

          case 7: // features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel
           return (T) new BillingAddressFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.validateTaxIdUseCase(viewModelComponent), ViewModelComponentImpl.addAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent));

          case 8: // features.booking_creation.presentation.billing.BillingAddressListViewModel
           return (T) new BillingAddressListViewModel(ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent));

          case 9: // features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel
           return (T) new BillingInfoAddViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.validateTaxIdUseCase(viewModelComponent), ViewModelComponentImpl.addAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent));

          case 10: // features.booking_creation.presentation.ship.billing.BillingInfoListViewModel
           return (T) new BillingInfoListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.accessGetAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent));

          case 11: // features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel
           return (T) new BookingCreationCouponListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getCouponsUseCase(viewModelComponent), ViewModelComponentImpl.applyCouponUseCase(viewModelComponent), ViewModelComponentImpl.removeCouponUseCase(viewModelComponent));

          case 12:
           return (T) new DiscountCouponListViewModel();

          case 13:
           return (T) new BookingCreationEditSenderAddressViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getSenderUseCase(viewModelComponent), ViewModelComponentImpl.getLocationUseCase(viewModelComponent), ViewModelComponentImpl.getCodServicesUseCase(viewModelComponent), ViewModelComponentImpl.updateSenderUseCase(viewModelComponent));

          case 14: // features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel
           return (T) new BookingCreationRecipientAddressBookFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.addressFormValidator(viewModelComponent), ViewModelComponentImpl.addAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent));

          case 15: // features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel
           return (T) new BookingCreationRecipientAddressBookListViewModel(ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent));

          case 16: // features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel
           return (T) new BookingCreationRecipientInfoFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.addressFormValidator(viewModelComponent));

          case 17: // features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel
           return (T) new BookingCreationRecipientInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getCodServicesUseCase(viewModelComponent), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelComponent), ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent), ViewModelComponentImpl.getParcelSizesUseCase(viewModelComponent), ViewModelComponentImpl.calculatePriceUseCase(viewModelComponent));

          case 18: // features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel
           return (T) new BookingCreationRecipientListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent));

          case 19: // features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel
           return (T) new BookingCreationSenderAddressBookFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.addAddressBookUseCase(viewModelComponent), ViewModelComponentImpl.updateAddressBookUseCase(viewModelComponent));

          case 20: // features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel
           return (T) new BookingCreationSenderAddressBookListViewModel(ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent), ViewModelComponentImpl.deleteAddressBookUseCase(viewModelComponent));

          case 21:
           return (T) new BookingCreationSenderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));

          case 22: // features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel
           return (T) new BookingCreationSenderInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getSenderUseCase(viewModelComponent), ViewModelComponentImpl.getLocationUseCase(viewModelComponent), ViewModelComponentImpl.getCodServicesUseCase(viewModelComponent), ViewModelComponentImpl.updateSenderUseCase(viewModelComponent));

          case 23: // features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel
           return (T) new BookingCreationSenderLocationFormViewModel(ViewModelComponentImpl.getLocationUseCase(viewModelComponent));

          case 24:
           return (T) new BookingCreationSuccessViewModel(ViewModelComponentImpl.getBookingResultUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent), AppComponent.navigationHostManagerProvider(appComponent).get());

          case 25: // features.booking_creation.presentation.summary.BookingCreationSummaryViewModel
           return (T) new BookingCreationSummaryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getSenderUseCase(viewModelComponent), ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent), ViewModelComponentImpl.createBookingUseCase(viewModelComponent), ViewModelComponentImpl.accessSaveAddressUseCase(viewModelComponent));

          case 26: // features.booking_creation.presentation.BookingCreationViewModel
           return (T) new BookingCreationViewModel(ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 27:
           return (T) new CancellationBookingViewModel(ViewModelComponentImpl.getBookingsUseCase(viewModelComponent), ViewModelComponentImpl.cancelBookingUseCase(viewModelComponent));

          case 28:
           return (T) new UrlViewModel(ViewModelComponentImpl.webUrlUseCase(viewModelComponent));

          case 29:
           return (T) new BridaNorListViewModel(ViewModelComponentImpl.getCodServicesUseCase(viewModelComponent));

          case 30:
           return (T) new BridaNorViewModel();

          case 31:
           return (T) new CodAddAccountViewModel(ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 32:
           return (T) new CodTermAndConditionViewModel(ViewModelComponentImpl.getCodTermsUseCase(viewModelComponent), ViewModelComponentImpl.acceptCodTermsUseCase(viewModelComponent));

          case 33: // features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel
           return (T) new ConditionCouponBottomSheetViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.applyCouponUseCase(viewModelComponent));

          case 34:
           return (T) new ConsentCodViewModel(ViewModelComponentImpl.getConsentUseCase(viewModelComponent), ViewModelComponentImpl.submitConsentUseCase(viewModelComponent));

          case 35: // features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel
           // NavigationManager is taken from the app component rather than this one. Every case
           // that takes it relies on that provider returning a NavigationManager.
           return (T) new CreateMultiShipmentViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.addressFormValidator(viewModelComponent), ViewModelComponentImpl.createShipmentUseCase(viewModelComponent), ViewModelComponentImpl.loadBridaNorUseCase(viewModelComponent));

          case 36:
           return (T) new MiscHost();

          case 37: // features.create_shipment.presentation.single.CreateSingleShipmentViewModel
           return (T) new CreateSingleShipmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.loadBridaNorUseCase(viewModelComponent), ViewModelComponentImpl.addressFormValidator(viewModelComponent), ViewModelComponentImpl.createShipmentUseCase(viewModelComponent), ViewModelComponentImpl.shipmentDraftUseCase(viewModelComponent), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelComponent));

          case 38:
           return (T) new CustomParcelListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));

          case 39:
           return (T) new EReceiptViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelComponent), ViewModelComponentImpl.requestETaxUseCase(viewModelComponent), ViewModelComponentImpl.requestEReceiptUseCase(viewModelComponent), ViewModelComponentImpl.validateEmailUseCase(viewModelComponent));

          case 40:
           return (T) new ETaxDeliverySuccessViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelComponent));

          case 41:
           return (T) new ETaxInvoiceViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelComponent), ViewModelComponentImpl.requestETaxUseCase(viewModelComponent), ViewModelComponentImpl.validateEmailUseCase(viewModelComponent));

          case 42: // features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel
           return (T) new EditRecipientCreateShipmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.webUrlUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent), AppComponent.createShipmentViewModelProvider(appComponent).get(), ViewModelComponentImpl.shipmentDraftUseCase(viewModelComponent), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelComponent));

          case 43: // features.estimate_price.presentation.EstimatePriceViewModel
           return (T) new EstimatePriceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.estimatePriceUseCase(viewModelComponent), ViewModelComponentImpl.getEstimateLocationsUseCase(viewModelComponent));

          case 44:
           return (T) new InputDiscountCouponViewModel();

          case 45: // features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel
           return (T) new FormCouponCodeBottomSheetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.applyCouponUseCase(viewModelComponent));

          case 46: // features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel
           return (T) new HandShakeAccountSummaryViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeAccountSummaryUseCase(viewModelComponent), ViewModelComponentImpl.handShakeSessionUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 47: // features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel
           return (T) new HandShakeBillingAddressListViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.getHandShakeBillingAddressesUseCase(viewModelComponent), ViewModelComponentImpl.selectHandShakeBillingAddressUseCase(viewModelComponent));

          case 48:
           return (T) new HandShakeCodViewModel(ViewModelComponentImpl.handShakeCodUseCase(viewModelComponent));

          case 49: // features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel
           return (T) new HandShakeConsignmentDetailViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeConsignmentUseCase(viewModelComponent), ViewModelComponentImpl.handShakeSessionUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 50: // features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel
           return (T) new HandShakeETaxAddressViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeETaxAddressUseCase(viewModelComponent));

          case 51: // features.zalberio.dialog.exitDialog.HandShakeExitViewModel
           return (T) new HandShakeExitViewModel(ViewModelComponentImpl.handShakeExitUseCase(viewModelComponent));

          case 52: // features.zalberio.presentation.profile.HandShakeProfileViewModel
           return (T) new HandShakeProfileViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeProfileUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 53: // features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel
           return (T) new HandShakeShipmentDetailViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeShipmentDetailUseCase(viewModelComponent), ViewModelComponentImpl.handShakeSessionUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 54: // features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel
           return (T) new HandShakeShipmentListViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.handShakeShipmentListUseCase(viewModelComponent), ViewModelComponentImpl.handShakeSessionUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent));

          case 55:
           return (T) new ConsignmentViewModel();

          case 56:
           return (T) new HandShakeTransferSuccessViewModel(appComponent.navigationManagerProvider.get());

          case 57: // features.zalberio.presentation.transfer.HandShakeTransferViewModel
           return (T) new HandShakeTransferViewModel(appComponent.navigationManagerProvider.get());

          case 58: // features.home.presentation.home.HomeViewModel
           return (T) new HomeViewModel(ViewModelComponentImpl.getHomeContentUseCase(viewModelComponent), appComponent.navigationManagerProvider.get(), AppComponent.navigationHostManagerProvider(appComponent).get(), ViewModelComponentImpl.userSessionUseCase(viewModelComponent), ViewModelComponentImpl.getBannersUseCase(viewModelComponent), ViewModelComponentImpl.getTrackAndTraceResultListUseCase(viewModelComponent), ViewModelComponentImpl.getUnreadNotificationCountUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getPromotionsUseCase(viewModelComponent), ViewModelComponentImpl.getShortcutMenusUseCase(viewModelComponent), ViewModelComponentImpl.getBookingSummaryUseCase(viewModelComponent), ViewModelComponentImpl.getRemoteConfigUseCase(viewModelComponent), ViewModelComponentImpl.loadBridaNorUseCase(viewModelComponent), ViewModelComponentImpl.searchLocationUseCase(viewModelComponent), ViewModelComponentImpl.appUpdateUseCase(viewModelComponent));

          case 59:
           return (T) new HostViewModel(ViewModelComponentImpl.getHostConfigUseCase(viewModelComponent), appComponent.navigationManagerProvider.get(), AppComponent.navigationHostManagerProvider(appComponent).get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getUnreadNotificationCountUseCase(viewModelComponent), ViewModelComponentImpl.webUrlUseCase(viewModelComponent), ViewModelComponentImpl.appUpdateUseCase(viewModelComponent));

          case 60: // features.booking_creation.presentation.item_type.ItemTypeListViewModel
           return (T) new ItemTypeListViewModel(ViewModelComponentImpl.getItemTypesUseCase(viewModelComponent));

          case 61:
           return (T) new LorvaLinViewModel(ViewModelComponentImpl.getPointHistoryUseCase(viewModelComponent), ViewModelComponentImpl.getMembershipUseCase(viewModelComponent), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 62:
           return (T) new KexClubGameViewModel(ViewModelComponentImpl.getGameUseCase(viewModelComponent));

          case 63:
           return (T) new KexClubRewardsViewModel(ViewModelComponentImpl.getRewardsUseCase(viewModelComponent));

          case 64:
           return (T) new KexClubViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.getMembershipUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 65:
           return (T) new KexPointHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.getMembershipUseCase(viewModelComponent), ViewModelComponentImpl.getPointHistoryUseCase(viewModelComponent));

          case 66:
           return (T) new KexPrivilegeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.getMembershipUseCase(viewModelComponent), ViewModelComponentImpl.getPrivilegesUseCase(viewModelComponent));

          case 67:
           return (T) new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)));

          case 68: // features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel
           return (T) new LoadBridaNorViewModel(ViewModelComponentImpl.loadBridaNorUseCase(viewModelComponent), ViewModelComponentImpl.getUserProfileUseCase(viewModelComponent), ViewModelComponentImpl.userSessionUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent), appComponent.navigationManagerProvider.get());

          case 69:
           return (T) new LocationDetailKerryFriendViewModel(ViewModelComponentImpl.getPartnerLocationDetailUseCase(viewModelComponent));

          case 70: // presentation.information_ke.LocationDetailViewModel
           return (T) new LocationDetailViewModel(viewModelComponent.createGetLocationDetailUseCase(), ViewModelComponentImpl.getOpeningHoursUseCase(viewModelComponent));

          case 71: // presentation.location_main.LocationViewModel
           return (T) new LocationViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.getNearbyLocationsUseCase(viewModelComponent), ViewModelComponentImpl.getLocationFiltersUseCase(viewModelComponent));

          case 72:
           return (T) new LoginPasswordViewModel(viewModelComponent.loginUseCase(), ViewModelComponentImpl.forgotPasswordUseCase(viewModelComponent), AppComponent.appPreferenceProvider(appComponent).get(), AppComponent.tokenRepositoryProvider(appComponent).get());

          case 73:
           return (T) new LoginViewModel(ViewModelComponentImpl.checkPhoneUseCase(viewModelComponent));

          case 74: // privilege.PrivilegeInfo
           return (T) new PrivilegeInfo(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 75:
           return (T) new CyroZoDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), new app.usecase.shipment.ShipmentDetailUseCase(appComponent.createCyroZoRepositoryImpl()));

          case 76:
           return (T) new CyroZoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), new app.usecase.shipment.CyroZoUseCase(appComponent.createCyroZoRepositoryImpl()), ViewModelComponentImpl.accessEvaluateListUseCase(viewModelComponent), ViewModelComponentImpl.accessSubmitEvaluateUseCase(viewModelComponent), new app.usecase.shipment.ShipmentDetailUseCase(appComponent.createCyroZoRepositoryImpl()));

          case 77:
           // This class shares its simple name with the CyroZoViewModel in case 76, so it is
           // written with its full package name to keep the two apart.
           return (T) new kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel(AppComponent.navigationHostManagerProvider(appComponent).get());

          case 78: // app.navigation.share_viewmodel.NavigationViewModel
           return (T) new NavigationViewModel(appComponent.navigationManagerProvider.get(), AppComponent.navigationHostManagerProvider(appComponent).get());

          case 79:
           return (T) new NewCreateShipmentViewModel(ViewModelComponentImpl.shipmentDraftUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 80:
           return (T) new NewMyBookingViewModel(ViewModelComponentImpl.getBookingsUseCase(viewModelComponent), AppComponent.navigationHostManagerProvider(appComponent).get(), ViewModelComponentImpl.webUrlUseCase(viewModelComponent));

          case 81:
           // DeviceInfoUtils comes from the app component's device info provider.
           return (T) new NewUpdateInformationViewModel(ViewModelComponentImpl.updateInformationUseCase(viewModelComponent), AppComponent.deviceInfoProvider(appComponent).get());

          case 82:
           return (T) new SimpleViewModel();

          case 83:
           return (T) new AppSettings();

          case 84:
           return (T) new NotificationDetailViewModel(ViewModelComponentImpl.getNotificationDetailUseCase(viewModelComponent));

          case 85:
           return (T) new NotificationListViewModel(ViewModelComponentImpl.getNotificationsUseCase(viewModelComponent));

          case 86:
           return (T) new OnBoardingChildViewModel();

          case 87:
           return (T) new OnBoardingFragment2();

          case 88:
           // OTP receive, resend and verify use cases are each created for this construction only.
           return (T) new OtpViewModel(ViewModelComponentImpl.requestOtpUseCase(viewModelComponent), ViewModelComponentImpl.accessResendOtpUseCase(viewModelComponent), ViewModelComponentImpl.otpTimerUseCase(viewModelComponent));

          case 89:
           return (T) new ParcelListViewModel(ViewModelComponentImpl.getParcelsUseCase(viewModelComponent), ViewModelComponentImpl.getPackagingProductsUseCase(viewModelComponent));

          case 90:
           return (T) new PrivilegeViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.getMembershipUseCase(viewModelComponent), ViewModelComponentImpl.getPrivilegesUseCase(viewModelComponent));

          case 91:
           return (T) new HostViewModel2();

          case 92:
           return (T) new RatingKFViewModel(ViewModelComponentImpl.accessSubmitRatingUseCase(viewModelComponent));

          case 93:
           return (T) new ReadyToShipViewModel(ViewModelComponentImpl.getReadyToShipUseCase(viewModelComponent));

          case 94: // features.create_shipment.presentation.recipient_list.RecipientListViewModel
           return (T) new RecipientListViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), AppComponent.createShipmentViewModelProvider(appComponent).get(), ViewModelComponentImpl.createShipmentUseCase(viewModelComponent), ViewModelComponentImpl.shipmentDraftUseCase(viewModelComponent));

          case 95:
           return (T) new ScanQRCodeViewModel(appComponent.navigationManagerProvider.get());

          case 96:
           return (T) new kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeViewModel(ViewModelComponentImpl.scanQrUseCase(viewModelComponent));

          case 97: // features.create_shipment.presentation.address.SelectLocationViewModel
           return (T) new SelectLocationViewModel(ViewModelComponentImpl.searchLocationUseCase(viewModelComponent), ViewModelComponentImpl.analyticsTracker(viewModelComponent));

          case 98:
           return (T) new TimePeriodGenerator();

          case 99: // features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel
           return (T) new SellPackagingViewModel(ViewModelComponentImpl.analyticsTracker(viewModelComponent), ViewModelComponentImpl.getPackagingProductsUseCase(viewModelComponent));

          default: throw new AssertionError(id);
        }
      }

      // Creates the view models with ids 100 to 199.
      private T createFromHundred() {
        // Only 100 to 129 have cases. Any other id that reaches this method, such as 130 to 199,
        // falls to the default and throws AssertionError.
        switch (id) {
          case 100:
            return (T) new SetPasswordViewModel(ViewModelComponentImpl.accessSetPasswordUseCase(viewModelComponent),
                ViewModelComponentImpl.getValidatePasswordUseCase(viewModelComponent),
                ViewModelComponentImpl.getPasswordLoginUseCase(viewModelComponent),
                AppComponent.appPreferenceProvider(appComponent).get(),
                AppComponent.tokenRepositoryProvider(appComponent).get(),
                ViewModelComponentImpl.getLoginPrefs(viewModelComponent));
          case 101:
            return (T) new SfgoWebViewViewModel(ViewModelComponentImpl.getSfgoUrlUseCase(viewModelComponent));
          case 102:
            return (T) new GarsaLinSuccessViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)),
                ViewModelComponentImpl.getCreateShipmentSuccessUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinSummaryUseCase(viewModelComponent));
          case 103:
            // The argument order must match the GarsaLinViewModel constructor exactly. Several
            // arguments are use cases of similar shape, and the compiler cannot catch two of them
            // being swapped if their types match.
            return (T) new GarsaLinViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)),
                appComponent.navigationManagerProvider.get(),
                ViewModelComponentImpl.getLoginPrefs(viewModelComponent),
                ViewModelComponentImpl.getSenderUseCase(viewModelComponent),
                ViewModelComponentImpl.accessGetBridaNorListUseCase(viewModelComponent),
                ViewModelComponentImpl.getRecipientsUseCase(viewModelComponent),
                ViewModelComponentImpl.accessDiscountCouponListFetcher(viewModelComponent),
                ViewModelComponentImpl.calculatePriceUseCase(viewModelComponent),
                ViewModelComponentImpl.createBookingUseCase(viewModelComponent),
                ViewModelComponentImpl.createShipmentUseCase(viewModelComponent),
                viewModelComponent.saveAddressUseCase(),
                ViewModelComponentImpl.getServiceTypesUseCase(viewModelComponent),
                ViewModelComponentImpl.getItemTypesUseCase(viewModelComponent),
                ViewModelComponentImpl.getPickupTimeUseCase(viewModelComponent),
                ViewModelComponentImpl.accessCreateShipmentNowUseCase(viewModelComponent));
          case 104:
            return (T) new ShipmentDetailViewModel(appComponent.navigationManagerProvider.get(),
                new app.shipment2.ShipmentDetailUseCase(appComponent.createShipmentRepositoryImpl()),
                ViewModelComponentImpl.getShipmentShareConsignmentUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentUpdateMobileNoUseCase(viewModelComponent),
                viewModelComponent.shipmentFetchUseCase());
          case 105:
            return (T) new RecyclerStateViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 106:
            return (T) new ShipmentListViewModel(appComponent.navigationManagerProvider.get(),
                new app.shipment2.ShipmentListUseCase(appComponent.createShipmentRepositoryImpl()),
                ViewModelComponentImpl.getShipmentShareConsignmentUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentUpdateMobileNoUseCase(viewModelComponent),
                viewModelComponent.shipmentFetchUseCase());
          case 107:
            return (T) new NavigationActionViewModel(appComponent.navigationManagerProvider.get());
          case 108:
            return (T) new SignConsentState();
          case 109:
            return (T) new SignUpFormViewModel();
          case 110:
            return (T) new MembershipViewModel(ViewModelComponentImpl.getLoginPrefs(viewModelComponent),
                appComponent.navigationManagerProvider.get());
          case 111:
            return (T) new features.template.presentation.template.TemplateViewModel();
          case 112:
            return (T) new kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateViewModel();
          case 113:
            return (T) new BillingReceiptViewModel();
          case 114:
            return (T) new TermAndConditionCodViewModel(ViewModelComponentImpl.accessSetAcceptAgreementUseCase(viewModelComponent));
          case 115:
            return (T) new TermAndConditionViewModel2(viewModelComponent.createUpdateTermUseCase());
          case 116:
            return (T) new TermAndConditionViewModel(ViewModelComponentImpl.getTermAndConditionUseCase(viewModelComponent),
                ViewModelComponentImpl.accessSetAcceptAgreementUseCase(viewModelComponent),
                ViewModelComponentImpl.accessUpdateConsentUseCase(viewModelComponent),
                AppComponent.deviceInfoProvider(appComponent).get(),
                appComponent.navigationManagerProvider.get(),
                ViewModelComponentImpl.getLoginPrefs(viewModelComponent));
          case 117:
            return (T) new kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel(
                ViewModelComponentImpl.getAuthTermAndConditionUseCase(viewModelComponent),
                ViewModelComponentImpl.getCreateLorvaLinUseCase(viewModelComponent),
                ViewModelComponentImpl.accessSetAcceptAgreementUseCase(viewModelComponent),
                ViewModelComponentImpl.getAcceptTermUseCase(viewModelComponent),
                ViewModelComponentImpl.accessUpdateConsentUseCase(viewModelComponent));
          case 118:
            return (T) new TrackAndTraceDetailViewModel(viewModelComponent.getTrackAndTraceResultUseCase(),
                ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 119:
            return (T) new TrackAndTraceResultViewModel(ViewModelComponentImpl.getTrackAndTraceResultListUseCase(viewModelComponent),
                ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 120:
            return (T) new TrackAndTraceReturnViewModel(viewModelComponent.getTrackAndTraceResultUseCase(),
                ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 121:
            return (T) new TrackAndTraceSearchViewModel(ViewModelComponentImpl.getTrackAndTraceSearchUseCase(viewModelComponent),
                viewModelComponent.trackAndTraceHistoryUseCase(),
                ViewModelComponentImpl.getSaveTrackingNumberUseCase(viewModelComponent),
                ViewModelComponentImpl.getScanTrackingUseCase(viewModelComponent));
          case 122:
            return (T) new TrackAndTraceViewModel();
          case 123:
            return (T) new WebViewParamsViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 124:
            return (T) new WebViewModel();
          case 125:
            return (T) new WebViewViewModel(ViewModelComponentImpl.accessSavedStateHandle(viewModelComponent));
          case 126:
            return (T) new WelcomeEtaxViewModel(ViewModelComponentImpl.getEtaxUseCase(viewModelComponent),
                viewModelComponent.createUpdateTermUseCase());
          case 127:
            return (T) new MainViewModel(appComponent.navigationManagerProvider.get(), ViewModelComponentImpl.getLoginPrefs(viewModelComponent));
          case 128:
            return (T) new ShipmentRatingViewModel(appComponent.navigationManagerProvider.get());
          case 129:
            return (T) new EnterCouponCodeBottomSheetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModule(appComponent)), ViewModelComponentImpl.applyCouponUseCase(viewModelComponent));
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Routes by id / 100. For example, 117 / 100 = 1 goes to createFromHundred(), 42 / 100 = 0
       * goes to get0(), and 250 / 100 = 2 throws. Java division truncates toward
       * zero, so a negative id from -1 to -99 also gives block 0 and reaches get0().
       * Using an id of 200 or more needs a new block branch here as well as a new case.
       */
      @Override
      public T get() {
        // Ids are split into blocks of one hundred, each created by its own method.
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return createFromHundred();
        }
        return get0();
      }
    }

    private Provider<CyroZoDetailViewModel> cyroZoDetailViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<NewCreateShipmentViewModel> newCreateShipmentViewModelProvider;

    private Provider<NewUpdateInformationViewModel> newUpdateInformationViewModelProvider;

    private Provider<SimpleViewModel> simpleViewModelProvider;

    private Provider<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<OnBoardingChildViewModel> onBoardingChildViewModelProvider;

    private Provider<OnBoardingFragment2> onBoardingFragment2Provider;

    private Provider<MiscHost> miscHostProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<CustomParcelListViewModel> customParcelListViewModelProvider;

    private Provider<ScanQRCodeViewModel> navigationViewModel2Provider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    private Provider<BillingReceiptViewModel> billingReceiptViewModelProvider;

    private Provider<InputDiscountCouponViewModel> inputDiscountCouponViewModelProvider;

    private Provider<TimePeriodGenerator> timePeriodGeneratorProvider;

    private Provider<SellPackagingViewModel> sellPackagingViewModelProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private Provider<SfgoWebViewViewModel> sfgoWebViewViewModelProvider;

    private Provider<GarsaLinSuccessViewModel> garsaLinSuccessViewModelProvider;

    private Provider<GarsaLinViewModel> garsaLinViewModelProvider;

    private Provider<ShipmentDetailViewModel> shipmentDetailViewModelProvider;

    private Provider<RecyclerStateViewModel> recyclerStateViewModelProvider;

    private Provider<UrlViewModel> urlViewModelProvider;

    private Provider<NavigationActionViewModel> navigationActionViewModelProvider;

    private Provider<BookingCreationSenderViewModel> bookingCreationSenderViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<CyroZoViewModel> cyroZoComposeViewModelProvider;

    /**
     * Written with its full name because the imported CyroZoViewModel, used for the compose
     * provider above, comes from another package.
     */
    private Provider<kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel> cyroZoViewModelProvider;

    private Provider<NewMyBookingViewModel> newMyBookingViewModelProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeViewModel> scanQrViewModelProvider;

    private Provider<SelectLocationViewModel> selectLocationViewModelProvider;
    }


  private static final class ViewModelClassNames {
    static String codManagementHelperClassName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorViewModel";

    static String contextHolderClassName = "app.context.ContextHolder";

    static String estimateClassName = "misc.MiscHost";

    static String newsViewModelClassName = "app.presentation.SimpleViewModel";

    static String registerViewModelClassName = "features.qrcode.presentation.ScanQRCodeViewModel";

    static String splashViewModelClassName = "D3.u";

    static String welcomeEtaxViewModelClassName = "kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel";

    static String formCouponCodeBottomSheetViewModelClassName = "features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel";

    static String notificationDetailViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel";

    static String bookingCreationSenderInfoViewModelClassName = "features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel";

    static String shipmentListViewModelClassName = "presentation.shipment_main.ShipmentListViewModel";

    static String eTaxDeliverySuccessViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel";

    static String editRecipientCreateShipmentViewModelClassName = "features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel";

    static String handShakeCodViewModelClassName = "features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel";

    static String sellPackagingViewModelClassName = "features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel";

    static String navigationActionViewModelClassName = "navigation.NavigationActionViewModel";

    static String promotionViewModelClassName = "Re.b";

    static String setPasswordViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel";

    static String authenticationViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel";

    static String loadBridaNorViewModelClassName = "features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel";

    static String parcelListViewModelClassName = "features.booking_creation.presentation.parcel.ParcelListViewModel";

    static String createSingleShipmentViewModelClassName = "features.create_shipment.presentation.single.CreateSingleShipmentViewModel";

    static String notificationListViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel";

    static String newCreateShipmentViewModelClassName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel";

    static String sfgoWebViewViewModelClassName = "features.webview.presentation.feature.sfgo.SfgoWebViewViewModel";

    static String handShakeExitViewModelClassName = "features.zalberio.dialog.exitDialog.HandShakeExitViewModel";

    static String handShakeBillingAddressListViewModelClassName = "features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel";

    static String cyroZoDetailViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailViewModel";

    static String bookingCreationRecipientInfoFormViewModelClassName = "features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel";

    static String trackAndTraceResultViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel";

    static String scanQrViewModelClassName = "kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeViewModel";

    static String kexClubViewModelClassName = "features.kerry.club.presentation.compose.kex_club.KexClubViewModel";

    static String termAndConditionViewModelClassName = "features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel";

    static String termAndConditionViewModel2ClassName = "app.termcondition.presentation.TermAndConditionViewModel2";

    static String billingReceiptViewModelClassName = "receipt.BillingReceiptViewModel";

    static String bookingCreationSummaryViewModelClassName = "features.booking_creation.presentation.summary.BookingCreationSummaryViewModel";

    static String onBoardingViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragment2";

    static String ratingKFViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel";

    static String addressAddViewModelClassName = "features.booking_creation.presentation.ship.address.add.AddressAddViewModel";

    static String bookingCreationDiscountViewModelClassName = "features.booking_creation.presentation.discount.DiscountCouponListViewModel";

    static String handShakeConsignmentDetailViewModelClassName = "features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel";

    static String lorvaLinViewModelClassName = "features.kerry.club.presentation.kerry_club.LorvaLinViewModel";

    static String estimatePriceViewModelClassName = "features.estimate_price.presentation.EstimatePriceViewModel";

    static String batchShipViewModelClassName = "features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel";

    static String termAndConditionAuthViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel";

    static String otpViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpViewModel";

    static String billingAddressListViewModelClassName = "features.booking_creation.presentation.billing.BillingAddressListViewModel";

    static String editSenderAddressViewModelClassName = "features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressViewModel";

    static String homeViewModelClassName = "features.home.presentation.home.HomeViewModel";

    static String kexClubGameViewModelClassName = "features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel";

    static String termAndConditionCodViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel";

    static String selectLocationViewModelClassName = "features.create_shipment.presentation.address.SelectLocationViewModel";

    static String billingAddressFormViewModelClassName = "features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel";

    static String bookingCreationSuccessViewModelClassName = "features.booking_creation.presentation.success.BookingCreationSuccessViewModel";

    /**
   * Differs from cyroZoComposeViewModelClassName only in package. Both keys must stay
   * distinct.
   */
    static String cyroZoViewModelClassName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel";

    static String kexClubRewardsViewModelClassName = "features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel";

    static String itemTypeListViewModelClassName = "features.booking_creation.presentation.item_type.ItemTypeListViewModel";

    static String billingInfoListViewModelClassName = "features.booking_creation.presentation.ship.billing.BillingInfoListViewModel";

    static String recyclerStateViewModelClassName = "app.shipment4.RecyclerStateViewModel";

    static String navigationViewModelClassName = "app.navigation.share_viewmodel.NavigationViewModel";

    static String handShakeShipmentListViewModelClassName = "features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel";

    static String deliveryViewModelClassName = "discount.InputDiscountCouponViewModel";

    static String bridaNorListViewModelClassName = "features.cod_account.presentation.select_cod.BridaNorListViewModel";

    static String addressSearchViewModelClassName = "features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessViewModel";

    static String handShakeETaxAddressViewModelClassName = "features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel";

    static String privilegeInfoClassName = "app.privilege.PrivilegeInfo";

    static String garsaLinViewModelClassName = "features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel";

    static String bookingCreationSenderAddressBookFormViewModelClassName = "features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel";

    static String readyToShipViewModelClassName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel";

    static String handShakeProfileViewModelClassName = "features.zalberio.presentation.profile.HandShakeProfileViewModel";

    static String trackAndTraceViewModelClassName = "app.tracking.misc.TrackAndTraceViewModel";

    static String shipmentDetailViewModelClassName = "presentation.shipment_detail.ShipmentDetailViewModel";

    static String bookingCreationSenderLocationFormViewModelClassName = "features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel";

    static String paymentViewModelClassName = "ef.e";

    static String billingViewModelClassName = "booking.receipt.BillingViewModel";

    static String billingInfoAddViewModelClassName = "features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel";

    static String newMyBookingViewModelClassName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel";

    static String webViewClassName = "features.webview.presentation.webview.WebViewViewModel";

    static String memberPhoneViewModelClassName = "app.profile3.MemberPhoneViewModel";

    static String estimateDialogHelperClassName = "features.estimate_price.presentation.dialog.TimePeriodGenerator";

    static String bookingCreationRecipientAddressBookListViewModelClassName = "features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel";

    static String eTaxInvoiceViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel";

    static String eReceiptViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel";

    static String newUpdateInformationViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel";

    static String memberCardViewModelClassName = "zh.b";

    static String appSettingsClassName = "app.config.AppSettings";

    static String recipientListViewModelClassName = "features.create_shipment.presentation.recipient_list.RecipientListViewModel";

    static String locationDetailViewModelClassName = "presentation.information_ke.LocationDetailViewModel";

    static String batchShipAddRecipientViewModelClassName = "features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel";

    static String cyroZoComposeViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel";

    static String bookingCreationSenderAddressBookListViewModelClassName = "features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel";

    static String codTermAndConditionViewModelClassName = "features.home.presentation.home.dialog.CodTermAndConditionViewModel";

    static String kexPointHistoryViewModelClassName = "features.kerry.club.presentation.compose.point.KexPointHistoryViewModel";

    static String webViewModelClassName = "kerry.express.th.mobile.tracking.presenter.webview.WebViewModel";

    static String createMultiShipmentViewModelClassName = "features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel";

    static String membershipViewModelClassName = "app.membership.viewmodel.MembershipViewModel";

    static String mapViewModelClassName = "Vi.g";

    static String hostViewModelClassName = "kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel";

    static String mainViewModelClassName = "kerry.express.th.mobile.tracking.presenter.MainViewModel";

    static String shipmentRatingViewModelClassName = "presentation.shipment_rating.ShipmentRatingViewModel";
    static String enterCouponCodeBottomSheetViewModelClassName = "features.booking_creation.presentation.coupon.dialog.enter_coupon.EnterCouponCodeBottomSheetViewModel";

    static String handShakeShipmentDetailViewModelClassName = "features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel";

    static String onBoardingIntroViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildViewModel";

    static String accountModuleClassName = "kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateViewModel";

    static String trackAndTraceDetailViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel";

    static String hostViewModel2ClassName = "app.host.HostViewModel2";

    static String trackAndTraceReturnViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel";

    static String bookingCreationRecipientAddressBookFormViewModelClassName = "features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel";

    static String webViewParamsViewModelClassName = "features.webview.presentation.webview.WebViewParamsViewModel";

    static String bookingCreationRecipientListViewModelClassName = "features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel";

    static String addressListViewModelClassName = "features.booking_creation.presentation.ship.address.AddressListViewModel";

    static String bookingCreationViewModelClassName = "features.booking_creation.presentation.BookingCreationViewModel";

    static String signConsentStateClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState";

    static String supportModuleClassName = "features.template.presentation.template.TemplateViewModel";

    static String handShakeTransferViewModelClassName = "features.zalberio.presentation.transfer.HandShakeTransferViewModel";

    static String loginPasswordViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel";

    static String bookingCreationSenderViewModelClassName = "features.booking_creation.presentation.sender.creation.BookingCreationSenderViewModel";

    static String bookingCreationCouponListViewModelClassName = "features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel";

    static String cancellationBookingViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel";

    static String kexPrivilegeViewModelClassName = "features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel";

    static String couponViewModelClassName = "cod.model.ConsignmentViewModel";

    static String garsaLinSuccessViewModelClassName = "features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel";

    static String loginViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel";

    static String handShakeAccountSummaryViewModelClassName = "features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel";

    static String trackAndTraceSearchViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel";

    static String privilegeViewModelClassName = "features.kerry.club.presentation.privilege.PrivilegeViewModel";

    static String signUpFormViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFormViewModel";

    static String bookingCreationRecipientInfoViewModelClassName = "features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel";

    static String codAddAccountViewModelClassName = "kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel";

    static String locationDetailKerryFriendViewModelClassName = "presentation.information_kf.LocationDetailKerryFriendViewModel";

    static String urlViewModelClassName = "ui.state.UrlViewModel";

    static String conditionCouponBottomSheetViewModelClassName = "features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel";

    static String consentCodViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel";

    static String customParcelClassName = "features.booking_creation.presentation.custom_parcel.CustomParcelListViewModel";

    static String locationViewModelClassName = "presentation.location_main.LocationViewModel";
  }

  private static final class ActivityComponentImpl extends BaseComponent {
    private final AppComponent singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
    }

    @Override
    public void injectMyProfileActivity(MyProfileActivity myProfileActivity) {
      injectMyProfile2(myProfileActivity);
    }

    @Override
    public void inject(ScanQRCodeActivity scanQRCodeActivity) {
    }

    @Override
    public void injectNewShipAtShopActivity(NewShipAtShopActivity newShipAtShopActivity) {
      injectNewShipAtShop2(newShipAtShopActivity);
    }

    @Override
    public void inject(ShipActivity shipActivity) {
    }

    @Override
    public void inject(AddBillingAddressActivity addBillingAddressActivity) {
    }

    @Override
    public void injectActivity(CyroZoDetailActivity cyroZoDetailActivity) {
    }

    @Override
    public void injectEditReceiptActivity(EditReceiptActivity editReceiptActivity) {
    }

    @Override
    public void injectTemporaryReceiptActivity(TemporaryReceiptActivity temporaryReceiptActivity) {
    }

    @Override
    public void injectKerryLoanActivity(KerryLoanActivity loanActivity) {
      injectLoan2(loanActivity);
    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
    }

    @Override
    public void injectLandaDorActivity(LandaDorActivity landaDorActivity) {
      injectLandaDor2(landaDorActivity);
    }

    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
    }

    @Override
    public void injectBillingInfoList(BillingInfoListActivity billingInfoListActivity) {
    }

    @Override
    public void inject(RatingKFActivity ratingKFActivity) {
    }

    @Override
    public void injectActivity(KexPointHistoryActivity pointHistoryActivity) {
    }

    @Override
    public void injectCodAddAccountActivity(CodAddAccountActivity codAddAccountActivity) {
    }

    @Override
    public void inject(ETaxInvoiceActivity eTaxInvoiceActivity) {
    }

    @Override
    public void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity) {
    }

    @Override
    public void attachBridaNor(BridaNorActivity bridaNorActivity) {
    }

    @Override
    public void inject(AuthenticationUpdateActivity authenticationUpdateActivity) {
    }

    @Override
    public void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailActivity) {
    }

    @Override
    public void injectWelcomeEtaxActivity(WelcomeEtaxActivity welcomeEtaxActivity) {
    }

    @Override
    public void injectActivity(AddressListActivity addressListActivity) {
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
    }

    @Override
    public void injectBillingAddressListActivity(BillingAddressListActivity billingAddressListActivity) {
    }

    @Override
    public void inject(ETaxDeliverySuccessActivity eTaxDeliverySuccessActivity) {
    }

    @Override
    public void injectCreateShipmentActivity(CreateShipmentActivity createShipmentActivity) {
      injectCreateShipment2(createShipmentActivity);
    }

    @Override
    public void injectActivity(ViewProofOfDeliveryActivity viewProofOfDeliveryActivity) {
    }

    @Override
    public void inject(NewUpdateInformationActivity newUpdateInformationActivity) {
    }

    @Override
    public void injectActivity(PrivilegeActivity privilegeActivity) {
    }

    @Override
    public void onActivityReady(TrackAndTraceActivity trackAndTraceActivity) {
    }

    @Override
    public void injectActivity(KexPrivilegeActivity clubPrivilegeActivity) {
    }

    @Override
    public void inject(BookingCreationActivity bookingCreationActivity) {
    }

    @Override
    public void inject(EReceiptActivity eReceiptActivity) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void injectEstimatePriceActivity(EstimatePriceActivity estimatePriceActivity) {
    }

    /**
     * The store comes from the singleton component's provider through get(). A provider of
     * another type fails here with ClassCastException when the activity is injected,
     * not when the component is built.
     */
    private CreateShipmentActivity injectCreateShipment2(CreateShipmentActivity createShipmentActivity) {
      // get() is called on every injection; the provider is scoped to the application, so every
      // screen shares one create-shipment store.
      CreateShipmentActivity_MembersInjector.injectCreateShipmentStore(createShipmentActivity,
          AppComponent.createShipmentViewModelProvider(singletonComponent).get());
      return createShipmentActivity;
    }

    /**
     * Same wiring as injectCreateShipment2: one create-shipment store taken from the singleton provider
     * and set on the activity.
     */
    private NewShipAtShopActivity injectNewShipAtShop2(NewShipAtShopActivity newShipAtShopActivity) {
      NewShipAtShopActivity_MembersInjector.injectCreateShipmentStore(newShipAtShopActivity,
          AppComponent.createShipmentViewModelProvider(singletonComponent).get());
      return newShipAtShopActivity;
    }

    private KerryLoanActivity injectLoan2(KerryLoanActivity loanActivity) {
      KerryLoanActivity_MembersInjector.injectGetTermAndConditionUseCase(loanActivity, getCodMgmtUseCase());
      KerryLoanActivity_MembersInjector.injectUpdateTermAndConditionUseCase(loanActivity, getAuthenticatedUseCase());
      return loanActivity;
    }

    private UpdateTermUseCase getAuthenticatedUseCase() {
      return new UpdateTermUseCase(AppComponent.getRepository(singletonComponent));
    }

    private GetTermUseCase getCodMgmtUseCase() {
      return new GetTermUseCase(AppComponent.getRepository(singletonComponent));
    }

    private LandaDorActivity injectLandaDor2(LandaDorActivity landaDorActivity) {
      LandaDorActivity_MembersInjector.injectGetTermAndConditionUseCase(landaDorActivity, getCodMgmtUseCase());
      LandaDorActivity_MembersInjector.injectUpdateTermAndConditionUseCase(landaDorActivity, getAuthenticatedUseCase());
      return landaDorActivity;
    }

    /**
     * This assumes the singleton component's logout provider yields a LogoutUseCase. Any other
     * type fails at injection time with ClassCastException.
     */
    private MyProfileActivity injectMyProfile2(MyProfileActivity myProfileActivity) {
      MyProfileActivity_MembersInjector.injectLogoutUseCase(myProfileActivity,
          singletonComponent.logoutUseCaseProvider.get());
      return myProfileActivity;
    }

    // The class names of the view models this component can build (Hilt 2.50 keys them by name).
    @Override
    public Set<String> getViewModelKeys() {
      // The size 127 passed to the builder is only a capacity hint. build() still succeeds if the
      // entry count differs from it; a name given twice is kept once. Entries keep the insertion
      // order shown here.
      return ImmutableSet.<String>builderWithExpectedSize(127)
          .add(ViewModelClassNames.billingViewModelClassName)
          .add(ViewModelClassNames.addressAddViewModelClassName)
          .add(ViewModelClassNames.addressListViewModelClassName)
          .add(ViewModelClassNames.memberPhoneViewModelClassName)
          .add(ViewModelClassNames.authenticationViewModelClassName)
          .add(ViewModelClassNames.batchShipAddRecipientViewModelClassName)
          .add(ViewModelClassNames.batchShipViewModelClassName)
          .add(ViewModelClassNames.billingAddressFormViewModelClassName)
          .add(ViewModelClassNames.billingAddressListViewModelClassName)
          .add(ViewModelClassNames.billingInfoAddViewModelClassName)
          .add(ViewModelClassNames.billingInfoListViewModelClassName)
          .add(ViewModelClassNames.bookingCreationCouponListViewModelClassName)
          .add(ViewModelClassNames.bookingCreationDiscountViewModelClassName)
          .add(ViewModelClassNames.editSenderAddressViewModelClassName)
          .add(ViewModelClassNames.bookingCreationRecipientAddressBookFormViewModelClassName)
          .add(ViewModelClassNames.bookingCreationRecipientAddressBookListViewModelClassName)
          .add(ViewModelClassNames.bookingCreationRecipientInfoFormViewModelClassName)
          .add(ViewModelClassNames.bookingCreationRecipientInfoViewModelClassName)
          .add(ViewModelClassNames.bookingCreationRecipientListViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSenderAddressBookFormViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSenderAddressBookListViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSenderViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSenderInfoViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSenderLocationFormViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSuccessViewModelClassName)
          .add(ViewModelClassNames.bookingCreationSummaryViewModelClassName)
          .add(ViewModelClassNames.bookingCreationViewModelClassName)
          .add(ViewModelClassNames.cancellationBookingViewModelClassName)
          .add(ViewModelClassNames.urlViewModelClassName)
          .add(ViewModelClassNames.bridaNorListViewModelClassName)
          .add(ViewModelClassNames.codManagementHelperClassName)
          .add(ViewModelClassNames.codAddAccountViewModelClassName)
          .add(ViewModelClassNames.codTermAndConditionViewModelClassName)
          .add(ViewModelClassNames.conditionCouponBottomSheetViewModelClassName)
          .add(ViewModelClassNames.consentCodViewModelClassName)
          .add(ViewModelClassNames.createMultiShipmentViewModelClassName)
          .add(ViewModelClassNames.estimateClassName)
          .add(ViewModelClassNames.createSingleShipmentViewModelClassName)
          .add(ViewModelClassNames.customParcelClassName)
          .add(ViewModelClassNames.eReceiptViewModelClassName)
          .add(ViewModelClassNames.eTaxDeliverySuccessViewModelClassName)
          .add(ViewModelClassNames.eTaxInvoiceViewModelClassName)
          .add(ViewModelClassNames.editRecipientCreateShipmentViewModelClassName)
          .add(ViewModelClassNames.estimatePriceViewModelClassName)
          .add(ViewModelClassNames.deliveryViewModelClassName)
          .add(ViewModelClassNames.formCouponCodeBottomSheetViewModelClassName)
          .add(ViewModelClassNames.handShakeAccountSummaryViewModelClassName)
          .add(ViewModelClassNames.handShakeBillingAddressListViewModelClassName)
          .add(ViewModelClassNames.handShakeCodViewModelClassName)
          .add(ViewModelClassNames.handShakeConsignmentDetailViewModelClassName)
          .add(ViewModelClassNames.handShakeETaxAddressViewModelClassName)
          .add(ViewModelClassNames.handShakeExitViewModelClassName)
          .add(ViewModelClassNames.handShakeProfileViewModelClassName)
          .add(ViewModelClassNames.handShakeShipmentDetailViewModelClassName)
          .add(ViewModelClassNames.handShakeShipmentListViewModelClassName)
          .add(ViewModelClassNames.couponViewModelClassName)
          .add(ViewModelClassNames.addressSearchViewModelClassName)
          .add(ViewModelClassNames.handShakeTransferViewModelClassName)
          .add(ViewModelClassNames.homeViewModelClassName)
          .add(ViewModelClassNames.hostViewModelClassName)
          .add(ViewModelClassNames.mainViewModelClassName)
          .add(ViewModelClassNames.shipmentRatingViewModelClassName)
          .add(ViewModelClassNames.enterCouponCodeBottomSheetViewModelClassName)
          .add(ViewModelClassNames.itemTypeListViewModelClassName)
          .add(ViewModelClassNames.lorvaLinViewModelClassName)
          .add(ViewModelClassNames.kexClubGameViewModelClassName)
          .add(ViewModelClassNames.kexClubRewardsViewModelClassName)
          .add(ViewModelClassNames.kexClubViewModelClassName)
          .add(ViewModelClassNames.kexPointHistoryViewModelClassName)
          .add(ViewModelClassNames.kexPrivilegeViewModelClassName)
          .add(ViewModelClassNames.contextHolderClassName)
          .add(ViewModelClassNames.loadBridaNorViewModelClassName)
          .add(ViewModelClassNames.locationDetailKerryFriendViewModelClassName)
          .add(ViewModelClassNames.locationDetailViewModelClassName)
          .add(ViewModelClassNames.locationViewModelClassName)
          .add(ViewModelClassNames.loginPasswordViewModelClassName)
          .add(ViewModelClassNames.loginViewModelClassName)
          .add(ViewModelClassNames.privilegeInfoClassName)
          .add(ViewModelClassNames.cyroZoDetailViewModelClassName)
          .add(ViewModelClassNames.cyroZoComposeViewModelClassName)
          .add(ViewModelClassNames.cyroZoViewModelClassName)
          .add(ViewModelClassNames.navigationViewModelClassName)
          .add(ViewModelClassNames.newCreateShipmentViewModelClassName)
          .add(ViewModelClassNames.newMyBookingViewModelClassName)
          .add(ViewModelClassNames.newUpdateInformationViewModelClassName)
          .add(ViewModelClassNames.newsViewModelClassName)
          .add(ViewModelClassNames.appSettingsClassName)
          .add(ViewModelClassNames.notificationDetailViewModelClassName)
          .add(ViewModelClassNames.notificationListViewModelClassName)
          .add(ViewModelClassNames.onBoardingIntroViewModelClassName)
          .add(ViewModelClassNames.onBoardingViewModelClassName)
          .add(ViewModelClassNames.otpViewModelClassName)
          .add(ViewModelClassNames.parcelListViewModelClassName)
          .add(ViewModelClassNames.privilegeViewModelClassName)
          .add(ViewModelClassNames.hostViewModel2ClassName)
          .add(ViewModelClassNames.ratingKFViewModelClassName)
          .add(ViewModelClassNames.readyToShipViewModelClassName)
          .add(ViewModelClassNames.recipientListViewModelClassName)
          .add(ViewModelClassNames.registerViewModelClassName)
          .add(ViewModelClassNames.scanQrViewModelClassName)
          .add(ViewModelClassNames.selectLocationViewModelClassName)
          .add(ViewModelClassNames.estimateDialogHelperClassName)
          .add(ViewModelClassNames.sellPackagingViewModelClassName)
          .add(ViewModelClassNames.setPasswordViewModelClassName)
          .add(ViewModelClassNames.sfgoWebViewViewModelClassName)
          .add(ViewModelClassNames.garsaLinSuccessViewModelClassName)
          .add(ViewModelClassNames.garsaLinViewModelClassName)
          .add(ViewModelClassNames.shipmentDetailViewModelClassName)
          .add(ViewModelClassNames.recyclerStateViewModelClassName)
          .add(ViewModelClassNames.shipmentListViewModelClassName)
          .add(ViewModelClassNames.navigationActionViewModelClassName)
          .add(ViewModelClassNames.signConsentStateClassName)
          .add(ViewModelClassNames.signUpFormViewModelClassName)
          .add(ViewModelClassNames.membershipViewModelClassName)
          .add(ViewModelClassNames.supportModuleClassName)
          .add(ViewModelClassNames.accountModuleClassName)
          .add(ViewModelClassNames.billingReceiptViewModelClassName)
          .add(ViewModelClassNames.termAndConditionCodViewModelClassName)
          .add(ViewModelClassNames.termAndConditionViewModel2ClassName)
          .add(ViewModelClassNames.termAndConditionViewModelClassName)
          .add(ViewModelClassNames.termAndConditionAuthViewModelClassName)
          .add(ViewModelClassNames.trackAndTraceDetailViewModelClassName)
          .add(ViewModelClassNames.trackAndTraceResultViewModelClassName)
          .add(ViewModelClassNames.trackAndTraceReturnViewModelClassName)
          .add(ViewModelClassNames.trackAndTraceSearchViewModelClassName)
          .add(ViewModelClassNames.trackAndTraceViewModelClassName)
          .add(ViewModelClassNames.webViewParamsViewModelClassName)
          .add(ViewModelClassNames.webViewModelClassName)
          .add(ViewModelClassNames.webViewClassName)
          .add(ViewModelClassNames.welcomeEtaxViewModelClassName)
          .build();
    }

    /**
     * Rebuilds the whole key map on each call and creates a new ViewModelComponentBuilder, so
     * no two factories share that object. Call this once per use rather than in a loop.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponentImpl);
    }
  }

  private static final class FragmentInjector extends BaseScreenComponent {
    private final FragmentInjector selfComponent = this;
    private final AppComponent appComponent;
    private final ActivityRetainedComponentImpl sessionComponent;
    private final ActivityComponentImpl viewModelModule;

    private FragmentInjector(AppComponent appComponent,
        ActivityRetainedComponentImpl sessionComponent, ActivityComponentImpl viewModelModule,
        Fragment fragmentModule) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.viewModelModule = viewModelModule;
    }


    private CreateMultiShipmentFragment injectCreateMultiShipmentFragmentMembers(CreateMultiShipmentFragment instance) {
      CreateMultiShipmentFragment_MembersInjector.injectShareViewModel(instance, AppComponent.createShipmentViewModelProvider(appComponent).get());
      return instance;
    }

    private RecipientListFragment injectRecipientListFragmentMembers(RecipientListFragment instance) {
      RecipientListFragment_MembersInjector.injectCreateShipmentStore(instance, AppComponent.createShipmentViewModelProvider(appComponent).get());
      return instance;
    }

    @Override
    public void injectBookingCreationSuccessFragment(BookingCreationSuccessFragment bookingCreationSuccessFragment) {

    }

    @Override
    public void injectCodTermAndConditionDialog(CodTermAndConditionDialog codTermAndConditionDialog) {

    }

    @Override
    public void inject(ItemTypeListFragment itemTypeListFragment) {

    }

    @Override
    public void injectBookingCreationCouponListFragment(BookingCreationCouponListFragment bookingCreationCouponListFragment) {

    }

    @Override
    public void inject(LoginFragment loginFragment) {

    }

    @Override
    public void inject(HostFragment hostFragment) {

    }

    @Override
    public void injectHandShakeCodDialogFragment(HandShakeCodDialogFragment handShakeCodDialogFragment) {

    }

    @Override
    public void inject(ParcelListFragment parcelListFragment) {

    }

    @Override
    public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {

    }

    @Override
    public void inject(KexClubGameFragment kexClubGameFragment) {

    }

    @Override
    public void inject(BookingCreationDiscountCouponListFragment bookingCreationDiscountCouponListFragment) {

    }

    @Override
    public void injectBottomSheetServiceLocationFilterDialog(BottomSheetServiceLocationFilterDialog bottomSheetServiceLocationFilterDialog) {

    }

    @Override
    public void inject(KexFendaVelFragment kexFendaVelFragment) {

    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {

    }

    @Override
    public void injectViewProofOfDeliveryFragment(ViewProofOfDeliveryFragment viewProofOfDeliveryFragment) {

    }

    @Override
    public void injectBillingAddressFormFragment(BillingAddressFormFragment billingAddressFormFragment) {

    }

    @Override
    public void inject(ConditionCouponBottomSheetDialog conditionCouponBottomSheetDialog) {

    }

    @Override
    public void injectShipmentListFragment(ShipmentListFragment shipmentListFragment) {

    }

    @Override
    public void injectTrackAndTraceReturnFragment(TrackAndTraceReturnFragment trackAndTraceReturnFragment) {

    }

    @Override
    public void inject(WebViewFragment webViewFragment) {

    }

    @Override
    public void injectFragment(CyroZoDetailFragment cyroZoDetailFragment) {

    }

    @Override
    public void injectFeatureTemplateFragment(features.template.presentation.template.TemplateFragment templateFragment) {

    }

    @Override
    public void injectParcelInformationFragment(ParcelInformationFragment parcelInformationFragment) {

    }

    @Override
    public void inject(CustomParcelListFragment customParcelListFragment) {

    }

    @Override
    public void inject(TermAndConditionFragment termAndConditionFragment) {

    }

    @Override
    public void inject(SignConsentFragment signConsentFragment) {

    }

    @Override
    public void injectBottomSheetShipmentSignature(BottomSheetShipmentSignature bottomSheetShipmentSignature) {

    }

    @Override
    public void injectSellPackagingFragment(SellPackagingFragment sellPackagingFragment) {

    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment) {

    }

    @Override
    public void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment) {

    }

    @Override
    public void injectHandShakeConsignmentDetailFragment(HandShakeConsignmentDetailFragment handShakeConsignmentDetailFragment) {

    }

    @Override
    public void injectFragment(CancellationBookingFragment cancellationBookingFragment) {

    }

    @Override
    public void inject(SignUpFragment signUpFragment) {

    }

    @Override
    public void injectTermAndConditionDialog(TermAndConditionDialog termAndConditionDialog) {

    }

    @Override
    public void inject(NewMyBookingFragment newMyBookingFragment) {

    }

    @Override
    public void inject(SelectSellPackagingBottomSheetDialog selectSellPackagingBottomSheetDialog) {

    }

    @Override
    public void inject(HandShakeETaxAddressFragment handShakeETaxAddressFragment) {

    }

    @Override
    public void inject(TermAndConditionCodFragment termAndConditionCodFragment) {

    }

    @Override
    public void injectFragment(BookingCreationEditSenderAddressFragment bookingCreationEditSenderAddressFragment) {

    }

    @Override
    public void onSummaryLoaded(HandShakeAccountSummaryFragment handShakeAccountSummaryFragment) {

    }

    @Override
    public void injectBillingAddressListFragment(BillingAddressListFragment billingAddressListFragment) {

    }

    @Override
    public void inject(NewUpdateInformationSuccessFragment newUpdateInformationSuccessFragment) {

    }

    @Override
    public void inject(BookingCreationRecipientAddressBookFormFragment bookingCreationRecipientAddressBookFormFragment) {

    }

    @Override
    public void inject(BookingCreationSenderAddressBookFormFragment bookingCreationSenderAddressBookFormFragment) {

    }

    @Override
    public void inject(SetPasswordFragment setPasswordFragment) {

    }

    @Override
    public void injectCyroZoFragment(CyroZoFragment cyroZoFragment) {

    }

    @Override
    public void inject(OnBoardingChildFragment onBoardingChildFragment) {

    }

    @Override
    public void injectFormCouponCodeBottomSheetDialog(FormCouponCodeBottomSheetDialog bottomSheetDialog) {

    }

    @Override
    public void injectBridaNorListFragment(BridaNorListFragment bridaNorListFragment) {

    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {

    }

    @Override
    public void injectHandShakeTransferSuccessFragment(HandShakeTransferSuccessFragment handShakeTransferSuccessFragment) {

    }

    @Override
    public void injectAddressAddFragment(AddressAddFragment addressAddFragment) {

    }

    @Override
    public void inject(TrackAndTraceDetailFragment trackAndTraceDetailFragment) {

    }

    @Override
    public void injectFragment(KexPointHistoryFragment kexPointHistoryFragment) {

    }

    @Override
    public void injectChromeTabsFragment(ChromeTabsFragment chromeTabsFragment) {

    }

    @Override
    public void inject(BookingCreationSenderAddressBookListFragment bookingCreationSenderAddressBookListFragment) {

    }

    @Override
    public void injectShipmentDetailFragment(ShipmentDetailFragment shipmentDetailFragment) {

    }

    @Override
    public void injectFragment(kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoFragment cyroZoComposeFragment) {

    }

    @Override
    public void injectEditRecipientCreateShipmentFragment(EditRecipientCreateShipmentFragment editRecipientCreateShipmentFragment) {

    }

    @Override
    public void inject(TemplateFragment templateFragment) {

    }

    @Override
    public void injectInfoFormFragment(BookingCreationRecipientInfoFormFragment bookingCreationRecipientInfoFormFragment) {

    }

    @Override
    public void injectFragment(BookingCreationSenderLocationFormFragment bookingCreationSenderLocationFormFragment) {

    }

    @Override
    public void injectTrackAndTraceResultFragment(TrackAndTraceResultFragment trackAndTraceResultFragment) {

    }

    @Override
    public void injectEstimatePriceFragment(EstimatePriceFragment estimatePriceFragment) {

    }

    @Override
    public void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment) {

    }

    @Override
    public void injectRecipientListFragment(BookingCreationRecipientListFragment bookingCreationRecipientListFragment) {

    }

    @Override
    public void injectBatchShipAddRecipientFragment(BatchShipAddRecipientFragment batchShipAddRecipientFragment) {

    }

    @Override
    public void inject(HandShakeBillingAddressListFragment handShakeBillingAddressListFragment) {

    }

    @Override
    public void injectBookingCreationSummaryFragment(BookingCreationSummaryFragment bookingCreationSummaryFragment) {

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return viewModelModule.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectCreateSingleShipmentFragment(CreateSingleShipmentFragment createSingleShipmentFragment) {

    }

    @Override
    public void injectHandShakeCodConfirmDialogFragment(HandShakeCodConfirmDialogFragment handShakeCodConfirmDialogFragment) {

    }

    @Override
    public void inject(ConsentCodFragment consentCodFragment) {

    }

    @Override
    public void injectFragment(SfgoWebViewFragment sfgoWebViewFragment) {

    }

    @Override
    public void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment) {

    }

    @Override
    public void injectHandShakeShipmentDetailFragment(HandShakeShipmentDetailFragment handShakeShipmentDetailFragment) {

    }

    @Override
    public void injectBottomSheetShipmentOption(BottomSheetShipmentOption bottomSheetShipmentOption) {

    }

    @Override
    public void injectShipmentRatingFragment(ShipmentRatingFragment shipmentRatingFragment) {

    }

    @Override
    public void injectFragment(features.webview.presentation.webview.WebViewFragment webViewFragment) {

    }

    @Override
    public void injectBottomSheetShipmentChangeMobileNo(BottomSheetShipmentChangeMobileNo bottomSheetShipmentChangeMobileNo) {

    }

    @Override
    public void injectRecipientListFragment(RecipientListFragment recipientListFragment) {
      injectRecipientListFragmentMembers(recipientListFragment);
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {

    }

    @Override
    public void injectClipBoardBottomSheetDialog(ClipBoardBottomSheetDialog clipBoardBottomSheetDialog) {

    }

    @Override
    public void injectTrackAndTraceSearchFragment(TrackAndTraceSearchFragment trackAndTraceSearchFragment) {

    }

    @Override
    public void injectFragment(BookingCreationSenderInfoFormFragment bookingCreationSenderInfoFormFragment) {

    }

    @Override
    public void injectLoadBridaNorFragment(LoadBridaNorFragment loadBridaNorFragment) {

    }

    @Override
    public void injectFragment(PrivilegeFragment privilegeFragment) {

    }

    @Override
    public void inject(BookingCreationRecipientAddressBookListFragment bookingCreationRecipientAddressBookListFragment) {

    }

    @Override
    public void injectCodTermAndConditionDeclineDialog(CodTermAndConditionDeclineDialog codTermAndConditionDeclineDialog) {

    }

    @Override
    public void injectFragment(AddressListFragment addressListFragment) {

    }

    @Override
    public void onProfileReady(HandShakeProfileFragment handShakeProfileFragment) {

    }

    @Override
    public void injectPartnerLocationDetailFragment(LocationDetailKerryFriendFragment locationDetailKerryFriendFragment) {

    }

    @Override
    public void injectFragment(WebViewWithToolbarFragment webViewWithToolbarFragment) {

    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {

    }

    @Override
    public void injectHandShakeShipmentListFragment(HandShakeShipmentListFragment handShakeShipmentListFragment) {

    }

    @Override
    public void inject(HandShakeCodUpdateSuccessFragment handShakeCodUpdateSuccessFragment) {

    }

    @Override
    public void injectGarsaLinFragment(GarsaLinFragment garsaLinFragment) {

    }

    @Override
    public void injectBillingInfoListFragment(BillingInfoListFragment billingInfoListFragment) {

    }

    @Override
    public void inject(VerifyIdentityDialog verifyIdentityDialog) {

    }

    @Override
    public void injectFragment(LorvaLinFragment lorvaLinFragment) {

    }

    // Fragments without injected members get empty injectors.
    @Override
    public void inject(KexClubFragment fragment) {}

    @Override
    public void injectBatchShipFragment(BatchShipFragment fragment) {}

    @Override
    public void injectTermAndConditionFragment(features.term_and_condition.presentation.term_and_condtion.TermAndConditionFragment fragment) {}

    @Override
    public void injectFragment(KexClubRewardsFragment fragment) {}

    @Override
    public void injectDialogConfirmShipment(DialogConfirmShipment dialog) {}

    @Override
    public void injectFragment(KexPrivilegeFragment fragment) {}

    @Override
    public void injectInfoFragment(BookingCreationRecipientInfoFragment fragment) {}

    @Override
    public void injectHandShakeExitDialog(HandShakeExitDialog dialog) {}

    @Override
    public void inject(NewUpdateInformationFragment fragment) {}

    @Override
    public void injectBillingInfoAddFragment(BillingInfoAddFragment fragment) {}

    @Override
    public void injectFragment(BookingCreationSenderInfoFragment fragment) {}

    @Override
    public void injectHandShakeTransferFragment(HandShakeTransferFragment fragment) {}

    @Override
    public void injectGarsaLinSuccessFragment(GarsaLinSuccessFragment fragment) {}

    @Override
    public void inject(OnBoardingFragment fragment) {}

    @Override
    public void injectCreateMultiShipmentFragment(CreateMultiShipmentFragment fragment) {
      injectCreateMultiShipmentFragmentMembers(fragment);
    }

    @Override
    public void injectFragment(KexPointExpiredFragment fragment) {}

    @Override
    public void injectCouponDialog(
        features.booking_creation.presentation.coupon.dialog.enter_coupon.EnterCouponCodeBottomSheetDialog dialog) {}
  }


  /**
   * Collects the SavedStateHandle and ViewModelLifecycle instances for one view model scope and hands them, together with
   * the application and retained components it was given, to a new ViewModelComponentImpl. Each
   * call to a builds a separate component.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private SavedStateHandle dependencies;

    private ViewModelLifecycle serviceComponent2;

    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private ViewModelComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(serviceComponent2, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponent, serviceComponent, dependencies, serviceComponent2);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle dependencies) {
      // Setters pass their argument through Preconditions.checkNotNull before storing it, so every builder field is
      // either unset or holds the checked value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle serviceComponent2) {
      this.serviceComponent2 = Preconditions.checkNotNull(serviceComponent2);
      return this;
    }
  }


  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentInjector(applicationComponent, serviceComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }


  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private ActivityComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponent, serviceComponent, activity);
    }
  }


  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponent applicationComponent;

    private ActivityRetainedComponentBuilder(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(applicationComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
