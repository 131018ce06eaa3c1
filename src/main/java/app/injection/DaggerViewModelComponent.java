package app.injection;

import accountlocal.AccountLocal;
import accountlocal.AccountLocalImpl;
import api.FirstMileApiFactory;
import api.KeAppApiFactory;
import app.navigation.navigation_manager.NavigationHostManager;
import app.navigation.navigation_manager.NavigationManager;
import appconfig.AppConfig;
import appcontext.AppContextFactory;
import appcontext.AppModule;
import authlocal.AuthLocal;
import authlocal.AuthLocalImpl;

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
import app.ui.host.ActivityHost;
import app.ui.host.ViewHost;
import configmodule.ConfigFactory;
import configmodule.ConfigModule;
import di.DatabaseModule;
import di.Memoizer;
import di.RoomDatabases;
import entrypoint.EntryPoint;
import garlanex.GarlaNexRemote;
import interceptors.AppInterceptor;
import interceptors.AuthInterceptor;
import interceptors.TrackingInterceptor;
import java.util.Set;

import kerry.express.th.mobile.tracking.application.MainApplication;
import keapp.KeAppRemote;
import localstorage.LocalStorageFactory;
import navigationmodule.NavigationHostManagerFactory;
import navigationmodule.NavigationManagerFactory;
import navigationmodule.NavigationModule;
import navigationmodule.SerializerFactory;
import network.AppInterceptorFactory;
import network.AuthInterceptorFactory;
import network.ConverterFactoryProvider;
import network.HttpCacheFactory;
import network.HttpClientFactory;
import network.LoggingInterceptorFactory;
import network.TrackingHttpClientFactory;
import network.TrackingInterceptorFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import profilelocal.ProfileLocal;
import profilelocal.ProfileLocalImpl;
import app.module.ProvidersModule;
import savedstate.SavedStateHandleHolder;
import serialization.BodyConverter;
import serializer.Serializer;
import services.FirstMileService;
import services.KeAppService;
import sessionlocal.SessionLocal;
import sessionlocal.SessionLocalImpl;
import sessionstore.SessionStore;
import storage.LocalStorage;
import trackingapi.TrackingApiFactory;
import trackingapi.TrackingApiModule;
import trackingdao.TrackingDaoFactory;
import trackingdao.TrackingDaoModule;
import trackingdb.TrackingDatabaseFactory;
import trackingdb.TrackingDatabaseModule;
import trackinglocal.TrackAndTraceLocal;
import trackingremote.TrackAndTraceRemote;
import app.consignment.TrackAndTraceRepository;
import trackingservice.TrackAndTraceService;

/**
 * Entry point for building the graph; callers only reach the component through builder().
 */
public final class DaggerViewModelComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the AppModule can be set from outside; the other five modules are always created with
   * their no-argument constructors in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private TrackingDatabaseModule trackingDatabaseProvider;

    private TrackingApiModule apiClientFactory;

    private ConfigModule apiModule;

    private NavigationModule featureModule;

    private TrackingDaoModule searchDaoProvider;

    private Builder() {
    }

    /**
     * Rejects null at once through RoomDatabases.checkNotNull, so a missing module fails here
     * rather than on the first lookup.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = RoomDatabases.checkNotNull(appModule);
      return this;
    }

    /**
     * Fails through checkRequired if appModule was never set. Each other module is created only
     * when its field is still null, so a module left unset gets a fresh default instance.
     */
    public BaseDialogComponent build() {
      RoomDatabases.checkRequired(appModule, AppModule.class);
      if (trackingDatabaseProvider == null) {
        this.trackingDatabaseProvider = new TrackingDatabaseModule();
      }
      if (apiClientFactory == null) {
        this.apiClientFactory = new TrackingApiModule();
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
      // The argument order here must match the AppComponent constructor: app, tracking database,
      // tracking api, config, navigation, dao. All but the first share no type with each other, so
      // a swap would not compile.
      return new AppComponent(appModule, trackingDatabaseProvider, apiClientFactory, apiModule, featureModule, searchDaoProvider);
    }
  }

  /**
   * Holds every binding as a DatabaseModule. Bindings are built lazily when get() is first called
   * on a provider, not when the component is constructed.
   */
  private static final class AppComponent extends BaseDialogComponent {
    private final AppModule appModuleInstance;

    private final ConfigModule profileModuleInstance;

    private final NavigationModule locationModuleInstance;

    private final TrackingDaoModule bookingModuleInstance;

    private final TrackingDatabaseModule trackingModuleInstance;

    private final TrackingApiModule shipmentModuleInstance;

    /**
     * Passed to every SwitchingProvider so the providers can read this component's fields and
     * other providers when get() runs.
     */
    private final AppComponent appComponent = this;

    private DatabaseModule<HttpLoggingInterceptor> loggingInterceptorProvider;

    private DatabaseModule<LocalStorage> databaseProvider;

    private DatabaseModule<AppInterceptor> cacheProvider;

    private DatabaseModule<SessionStore> sessionStoreProvider;

    private DatabaseModule<AuthLocalImpl> preferencesProvider;

    private DatabaseModule<AuthLocal> authProvider;

    private DatabaseModule<AppConfig> apiProvider;

    private DatabaseModule<AuthInterceptor> interceptorProvider;

    private DatabaseModule<okhttp3.b_2> okHttpBuilderProvider;

    private DatabaseModule<OkHttpClient> httpClientProvider;

    private DatabaseModule<BodyConverter.Factory> retrofitProvider;

    private DatabaseModule<FirstMileService> serviceProvider;

    private DatabaseModule<GarlaNexRemoteImpl> garlaNexRemoteProvider;

    private DatabaseModule<GarlaNexRemote> garlaNexProvider;

    private DatabaseModule<Serializer> serializerProvider;

    private DatabaseModule<LogoutUseCase> logoutUseCaseProvider;

    private DatabaseModule<AccountLocalImpl> keAppLocalProvider;

    private DatabaseModule<AccountLocal> consentProvider;

    private DatabaseModule<KeAppService> keAppRemoteDataProvider;

    private DatabaseModule<KeAppRemoteImpl> trackingRemoteProvider;

    private DatabaseModule<KeAppRemote> keAppRemoteProvider;

    private DatabaseModule<TrackingInterceptor> trackingRemoteDataProvider;

    private DatabaseModule<ProfileLocalImpl> tokenProvider;

    private DatabaseModule<ProfileLocal> profileRepositoryProvider;

    private DatabaseModule<SessionLocalImpl> sessionProvider;

    private DatabaseModule<SessionLocal> profileDataProvider;

    private DatabaseModule<NavigationManager> navigationManagerProvider;

    private DatabaseModule<NavigationHostManager> navigationHostProvider;

    private DatabaseModule<TrackingRoomDataBase> trackingDatabaseProvider2;

    private DatabaseModule<TrackingRecentSearchDao> trackingRecentSearchDaoProvider;

    private DatabaseModule<TrackAndTraceLocalImpl> trackAndTraceLocalProvider;

    private DatabaseModule<TrackAndTraceLocal> trackingLocalDataProvider;

    private DatabaseModule<OkHttpClient> trackingHttpClientProvider;

    private DatabaseModule<TrackAndTraceService> trackingApiProvider;

    private DatabaseModule<TrackAndTraceRemoteImpl> trackAndTraceRemoteProvider;

    private DatabaseModule<TrackAndTraceRemote> trackAndTraceRepositoryProvider;

    private DatabaseModule<TrackAndTraceRepositoryImpl> trackAndTraceRepositoryImplProvider;

    private DatabaseModule<TrackAndTraceRepository> trackAndTraceUseCaseProvider;

    /**
     * The module fields must be assigned before the two initialize calls. Case 2, case 9 and
     * others read them from inside get(), and a lookup made during setup would otherwise see null.
     */
    private AppComponent(AppModule appModuleInstance, TrackingDatabaseModule trackingModuleInstance,
        TrackingApiModule shipmentModuleInstance, ConfigModule profileModuleInstance,
        NavigationModule locationModuleInstance, TrackingDaoModule bookingModuleInstance) {
      this.appModuleInstance = appModuleInstance;
      this.profileModuleInstance = profileModuleInstance;
      this.locationModuleInstance = locationModuleInstance;
      this.bookingModuleInstance = bookingModuleInstance;
      this.trackingModuleInstance = trackingModuleInstance;
      this.shipmentModuleInstance = shipmentModuleInstance;
      // The first group must run before the second. Case 27 in the second group reads
      // loggingInterceptorProvider, interceptorProvider and okHttpBuilderProvider from the first
      // group, and case 26 reads retrofitProvider.
      initializeFirstGroup(appModuleInstance, trackingModuleInstance, shipmentModuleInstance, profileModuleInstance, locationModuleInstance, bookingModuleInstance);
      initializeSecondGroup(appModuleInstance, trackingModuleInstance, shipmentModuleInstance, profileModuleInstance, locationModuleInstance, bookingModuleInstance);

    }

    /**
     * Each create method returns a new repository on every call. The remote and local
     * collaborators come from the shared providers instead.
     */
    private LoginRepositoryImpl createLoginRepositoryImpl() {
      return new LoginRepositoryImpl(consentProvider.get(), authProvider.get(), garlaNexProvider.get());
    }

    /**
     * Used only by case 13, so each LogoutUseCase built there gets its own LogoutRepositoryImpl.
     */
    private LogoutRepositoryImpl createLogoutRepositoryImpl() {
      return new LogoutRepositoryImpl(garlaNexProvider.get());
    }

    private CyroZoRepositoryImpl createCyroZoRepositoryImpl(
        ) {
      return new CyroZoRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private NotificationRepositoryImpl createNotificationRepositoryImpl(
        ) {
      return new NotificationRepositoryImpl(garlaNexProvider.get());
    }

    private OtpRepositoryImpl createOtpRepositoryImpl() {
      return new OtpRepositoryImpl(garlaNexProvider.get());
    }

    private PackageRepositoryImpl createPackageRepositoryImpl() {
      return new PackageRepositoryImpl(garlaNexProvider.get());
    }

    private ProfileRepositoryImpl createProfileRepositoryImpl() {
      return new ProfileRepositoryImpl(profileRepositoryProvider.get(), profileDataProvider.get(), garlaNexProvider.get(), keAppRemoteProvider.get());
    }

    private ReceiptRepositoryImpl createReceiptRepositoryImpl() {
      return new ReceiptRepositoryImpl(garlaNexProvider.get());
    }

    private RegisterRepositoryImpl createRegisterRepositoryImpl() {
      return new RegisterRepositoryImpl(consentProvider.get(), authProvider.get(), keAppRemoteProvider.get());
    }

    private SenderRecipientRepositoryImpl createSenderRecipientRepositoryImpl(
        ) {
      return new SenderRecipientRepositoryImpl(garlaNexProvider.get());
    }

    private ServiceAvailableRepositoryImpl createServiceAvailableRepositoryImpl(
        ) {
      return new ServiceAvailableRepositoryImpl(garlaNexProvider.get());
    }

    private ServiceLocationRepositoryImpl createServiceLocationRepositoryImpl(
        ) {
      return new ServiceLocationRepositoryImpl(garlaNexProvider.get());
    }

    private SfgoRepositoryImpl createSfgoRepositoryImpl() {
      return new SfgoRepositoryImpl(garlaNexProvider.get());
    }

    private ShipmentRepositoryImpl createShipmentRepositoryImpl() {
      return new ShipmentRepositoryImpl(garlaNexProvider.get());
    }

    private TermAndConditionRepositoryImpl createTermAndConditionRepositoryImpl(
        ) {
      return new TermAndConditionRepositoryImpl(garlaNexProvider.get());
    }

    /**
     * Fully qualified because the tracking module imports another class named
     * TrackAndTraceRepositoryImpl; this one takes only the KeApp remote.
     */
    private co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl createTrackAndTraceRepositoryImpl(
        ) {
      return new co.th.data.repositoriesImp.track_and_trace.TrackAndTraceRepositoryImpl(keAppRemoteProvider.get());
    }

    private UserRepositoryImpl createUserRepositoryImpl() {
      return new UserRepositoryImpl(garlaNexProvider.get());
    }

    private AcceptAgreementRepositoryImpl createAcceptAgreementRepositoryImpl(
        ) {
      return new AcceptAgreementRepositoryImpl(keAppRemoteProvider.get());
    }

    private AddressBookRepositoryImpl createAddressBookRepositoryImpl(
        ) {
      return new AddressBookRepositoryImpl(garlaNexProvider.get());
    }

    private AddressRepositoryImpl createAddressRepositoryImpl() {
      return new AddressRepositoryImpl(garlaNexProvider.get());
    }

    private BillingRepositoryImpl createBillingRepositoryImpl() {
      return new BillingRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private BookingCreationRepositoryImpl createBookingCreationRepositoryImpl(
        ) {
      return new BookingCreationRepositoryImpl(garlaNexProvider.get());
    }

    private BookingRepositoryImpl createBookingRepositoryImpl() {
      return new BookingRepositoryImpl(garlaNexProvider.get());
    }

    private BridaNorRepositoryImpl createBridaNorRepositoryImpl() {
      return new BridaNorRepositoryImpl(keAppRemoteProvider.get(), garlaNexProvider.get());
    }

    private ConsentRepositoryImpl createConsentRepositoryImpl() {
      return new ConsentRepositoryImpl(keAppRemoteProvider.get());
    }

    private CreateShipmentRepositoryImpl createCreateShipmentRepositoryImpl(
        ) {
      return new CreateShipmentRepositoryImpl(garlaNexProvider.get());
    }

    private HandShakeRepositoryImpl createHandShakeRepositoryImpl() {
      return new HandShakeRepositoryImpl(garlaNexProvider.get());
    }

    private HomeRepositoryImpl createHomeRepositoryImpl() {
      return new HomeRepositoryImpl(garlaNexProvider.get());
    }

    private LorvaLinRepositoryImpl createLorvaLinRepositoryImpl() {
      return new LorvaLinRepositoryImpl(keAppRemoteProvider.get());
    }

    /**
     * Assignment order matters only where a field is read directly. preferencesProvider,
     * garlaNexRemoteProvider, keAppLocalProvider, trackingRemoteProvider, tokenProvider and
     * sessionProvider must be set before the Memoizer.of line that wraps them. Other providers are
     * only looked up inside get(), so they need only be set before the first lookup.
     */
    private void initializeFirstGroup(final AppModule appModuleInstance,
        final TrackingDatabaseModule trackingModuleInstance, final TrackingApiModule shipmentModuleInstance,
        final ConfigModule profileModuleInstance, final NavigationModule locationModuleInstance,
        final TrackingDaoModule bookingModuleInstance) {
      this.loggingInterceptorProvider = Memoizer.of(new SwitchingProvider<HttpLoggingInterceptor>(appComponent, 3));
      this.databaseProvider = Memoizer.of(new SwitchingProvider<LocalStorage>(appComponent, 5));
      this.cacheProvider = Memoizer.of(new SwitchingProvider<AppInterceptor>(appComponent, 4));
      this.sessionStoreProvider = Memoizer.of(new SwitchingProvider<SessionStore>(appComponent, 8));
      // Kept unwrapped in its own field; authProvider is the wrapped form that other bindings
      // read.
      this.preferencesProvider = new SwitchingProvider<AuthLocalImpl>(appComponent, 7);
      this.authProvider = Memoizer.of(preferencesProvider);
      this.apiProvider = Memoizer.of(new SwitchingProvider<AppConfig>(appComponent, 9));
      this.interceptorProvider = Memoizer.of(new SwitchingProvider<AuthInterceptor>(appComponent, 6));
      this.okHttpBuilderProvider = Memoizer.of(new SwitchingProvider<okhttp3.b_2>(appComponent, 10));
      this.httpClientProvider = Memoizer.of(new SwitchingProvider<OkHttpClient>(appComponent, 2));
      this.retrofitProvider = Memoizer.of(new SwitchingProvider<BodyConverter.Factory>(appComponent, 11));
      this.serviceProvider = Memoizer.of(new SwitchingProvider<FirstMileService>(appComponent, 1));
      // The raw provider builds a new GarlaNexRemoteImpl on every get(); consumers read
      // garlaNexProvider instead.
      this.garlaNexRemoteProvider = new SwitchingProvider<GarlaNexRemoteImpl>(appComponent, 0);
      this.garlaNexProvider = Memoizer.of(garlaNexRemoteProvider);
      this.serializerProvider = Memoizer.of(new SwitchingProvider<Serializer>(appComponent, 12));
      this.logoutUseCaseProvider = Memoizer.of(new SwitchingProvider<LogoutUseCase>(appComponent, 13));
      this.keAppLocalProvider = new SwitchingProvider<AccountLocalImpl>(appComponent, 14);
      this.consentProvider = Memoizer.of(keAppLocalProvider);
      this.keAppRemoteDataProvider = Memoizer.of(new SwitchingProvider<KeAppService>(appComponent, 16));
      this.trackingRemoteProvider = new SwitchingProvider<KeAppRemoteImpl>(appComponent, 15);
      this.keAppRemoteProvider = Memoizer.of(trackingRemoteProvider);
      this.tokenProvider = new SwitchingProvider<ProfileLocalImpl>(appComponent, 17);
      this.profileRepositoryProvider = Memoizer.of(tokenProvider);
      this.sessionProvider = new SwitchingProvider<SessionLocalImpl>(appComponent, 18);
      this.profileDataProvider = Memoizer.of(sessionProvider);
    }

    /**
     * Tracking bindings. The switch ids here run from 19 to 28 and must stay distinct from the
     * first group's 0 to 18.
     */
    private void initializeSecondGroup(final AppModule appModuleInstance,
        final TrackingDatabaseModule trackingModuleInstance, final TrackingApiModule shipmentModuleInstance,
        final ConfigModule profileModuleInstance, final NavigationModule locationModuleInstance,
        final TrackingDaoModule bookingModuleInstance) {
      this.navigationManagerProvider = Memoizer.of(new SwitchingProvider<NavigationManager>(appComponent, 19));
      this.navigationHostProvider = Memoizer.of(new SwitchingProvider<NavigationHostManager>(appComponent, 20));
      this.trackingDatabaseProvider2 = Memoizer.of(new SwitchingProvider<TrackingRoomDataBase>(appComponent, 24));
      this.trackingRecentSearchDaoProvider = Memoizer.of(new SwitchingProvider<TrackingRecentSearchDao>(appComponent, 23));
      this.trackAndTraceLocalProvider = new SwitchingProvider<TrackAndTraceLocalImpl>(appComponent, 22);
      this.trackingLocalDataProvider = Memoizer.of(trackAndTraceLocalProvider);
      this.trackingRemoteDataProvider = Memoizer.of(new SwitchingProvider<TrackingInterceptor>(appComponent, 28));
      this.trackingHttpClientProvider = Memoizer.of(new SwitchingProvider<OkHttpClient>(appComponent, 27));
      this.trackingApiProvider = Memoizer.of(new SwitchingProvider<TrackAndTraceService>(appComponent, 26));
      this.trackAndTraceRemoteProvider = new SwitchingProvider<TrackAndTraceRemoteImpl>(appComponent, 25);
      this.trackAndTraceRepositoryProvider = Memoizer.of(trackAndTraceRemoteProvider);
      // The raw provider for id 21 builds a new repository on every call;
      // trackAndTraceUseCaseProvider wraps it for consumers.
      this.trackAndTraceRepositoryImplProvider = new SwitchingProvider<TrackAndTraceRepositoryImpl>(appComponent, 21);
      this.trackAndTraceUseCaseProvider = Memoizer.of(trackAndTraceRepositoryImplProvider);
    }

    /**
     * Does nothing; MainApplication receives no members from this component.
     */
    @Override
    public void inject(final MainApplication mainApplication) {
    }

    /**
     * Always an empty immutable set; no Boolean bindings are contributed.
     */
    @Override
    public Set<Boolean> getSessionSet() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder that is bound to this component.
     */
    @Override
    public ViewHost getComponentBuilder() {
      return new ServiceComponentBuilder(appComponent);
    }

    // Builds the binding selected by switchId on each call.
    private static final class SwitchingProvider<T> implements DatabaseModule<T> {
      private final AppComponent appComponent;

      private final int switchId;

      SwitchingProvider(AppComponent appComponent, int switchId) {
        this.appComponent = appComponent;
        this.switchId = switchId;
      }

      /**
       * The unchecked cast holds only when a provider is created with the id matching its type
       * parameter. A wrong pairing fails with ClassCastException at the caller, not here.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (switchId) {
          case 0: // GarlaNexRemoteImpl
          return (T) new GarlaNexRemoteImpl(appComponent.serviceProvider.get());

          case 1: // FirstMileService
          // Shares the main OkHttpClient (id 2) and converter factory (id 11) with the KeApp
          // service at id 16.
          return (T) FirstMileApiFactory.provideGarlaNexApi(appComponent.httpClientProvider.get(), appComponent.retrofitProvider.get());

          case 2: // OkHttpClient
          // The main client combines the logging interceptor, the AppInterceptor, the auth
          // interceptor, the app context and the b_2 object from id 10.
          return (T) HttpClientFactory.provideHttpClient(appComponent.loggingInterceptorProvider.get(), appComponent.cacheProvider.get(), appComponent.interceptorProvider.get(), AppContextFactory.provideContext(appComponent.appModuleInstance), appComponent.okHttpBuilderProvider.get());

          case 3: // HttpLoggingInterceptor
          return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

          case 4: // AppInterceptor
          return (T) AppInterceptorFactory.provideAppInterceptor(appComponent.databaseProvider.get());

          case 5: // LocalStorage
          return (T) LocalStorageFactory.provideLocalStorage(AppContextFactory.provideContext(appComponent.appModuleInstance));

          case 6: // AuthInterceptor
          // The AuthInterceptor is built from the AuthLocal and the AppConfig, so it is created
          // only after the session store that AuthLocal needs.
          return (T) AuthInterceptorFactory.provideAuthInterceptor(appComponent.authProvider.get(), appComponent.apiProvider.get());

          case 7: // AuthLocalImpl
          // AuthLocalImpl, AccountLocalImpl, ProfileLocalImpl and SessionLocalImpl all take the
          // same SessionStore from id 8.
          return (T) new AuthLocalImpl(appComponent.sessionStoreProvider.get());

          case 8: // SessionStore
          return (T) ProvidersModule.provideService(AppContextFactory.provideContext(appComponent.appModuleInstance));

          case 9: // AppConfig
          return (T) ConfigFactory.provideConfig(appComponent.profileModuleInstance);

          case 10: // okhttp3.b_2
          return (T) HttpCacheFactory.provideHttpCache(AppContextFactory.provideContext(appComponent.appModuleInstance));

          case 11: // BodyConverter.Factory
          return (T) ConverterFactoryProvider.provideConverterFactory();

          case 12: // Serializer
          return (T) SerializerFactory.provideSerializer();

          case 13: // LogoutUseCase
          // Calls back into the component for a new LogoutRepositoryImpl on each build.
          return (T) new LogoutUseCase(appComponent.createLogoutRepositoryImpl());

          case 14: // AccountLocalImpl
          return (T) new AccountLocalImpl(appComponent.sessionStoreProvider.get());

          case 15: // KeAppRemoteImpl
          return (T) new KeAppRemoteImpl(appComponent.keAppRemoteDataProvider.get());

          case 16: // KeAppService
          return (T) KeAppApiFactory.provideKeAppApi(appComponent.httpClientProvider.get(), appComponent.retrofitProvider.get());

          case 17: // ProfileLocalImpl
          return (T) new ProfileLocalImpl(appComponent.sessionStoreProvider.get());

          case 18: // SessionLocalImpl
          return (T) new SessionLocalImpl(appComponent.sessionStoreProvider.get());

          case 19: // NavigationManager
          return (T) NavigationManagerFactory.provideNavigationManager(appComponent.locationModuleInstance);

          case 20: // NavigationHostManager
          return (T) NavigationHostManagerFactory.provideNavigationHostManager(appComponent.locationModuleInstance);

          case 21: // TrackAndTraceRepositoryImpl
          // Combines local recent-search storage (id 22) with the tracking remote (id 25).
          return (T) new TrackAndTraceRepositoryImpl(appComponent.trackingLocalDataProvider.get(), appComponent.trackAndTraceRepositoryProvider.get());

          case 22: // TrackAndTraceLocalImpl
          return (T) new TrackAndTraceLocalImpl(appComponent.trackingRecentSearchDaoProvider.get());

          case 23: // TrackingRecentSearchDao
          // The DAO is obtained from the TrackingRoomDataBase at id 24 through the dao module.
          return (T) TrackingDaoFactory.provideDao(appComponent.bookingModuleInstance, appComponent.trackingDatabaseProvider2.get());

          case 24: // TrackingRoomDataBase
          return (T) TrackingDatabaseFactory.provideDatabase(appComponent.trackingModuleInstance, AppContextFactory.provideContext(appComponent.appModuleInstance));

          case 25: // TrackAndTraceRemoteImpl
          return (T) new TrackAndTraceRemoteImpl(appComponent.trackingApiProvider.get());

          case 26: // TrackAndTraceService
          // Uses the tracking OkHttpClient at id 27, not the main one, but the same converter
          // factory.
          return (T) TrackingApiFactory.provideApi(appComponent.shipmentModuleInstance, appComponent.trackingHttpClientProvider.get(), appComponent.retrofitProvider.get());

          case 27: // OkHttpClient
          // Unlike id 2, this client takes the TrackingInterceptor (id 28) in place of the
          // AppInterceptor. It still shares the logging interceptor, auth interceptor and b_2
          // object with the main client.
          return (T) TrackingHttpClientFactory.provideHttpClient(appComponent.loggingInterceptorProvider.get(), appComponent.trackingRemoteDataProvider.get(), appComponent.interceptorProvider.get(), AppContextFactory.provideContext(appComponent.appModuleInstance), appComponent.okHttpBuilderProvider.get());

          case 28: // TrackingInterceptor
          // Built from the same LocalStorage (id 5) that the AppInterceptor uses.
          return (T) TrackingInterceptorFactory.provideTrackingInterceptor(appComponent.databaseProvider.get());

          // Any id outside 0 to 28 means a provider was created with an unknown id; this fails
          // right away instead of returning null.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Child scope that holds a reference to the parent AppComponent, so parent bindings stay
   * reachable from here.
   */
  private static final class ActivityRetainedComponentImpl extends BaseHelperComponent {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl subcomponentInstance = this;

    private DatabaseModule<EntryPoint> entryPointProvider;

    private ActivityRetainedComponentImpl(AppComponent appComponent,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      // The SavedStateHandleHolder is passed in, but the only binding set up here does not read
      // it.
      initializeProvider(savedStateHandleHolder);

    }

    private void initializeProvider(final SavedStateHandleHolder savedStateHandleHolder) {
      this.entryPointProvider = Memoizer.of(new SubcomponentProvider<EntryPoint>(appComponent, subcomponentInstance, 0));
    }

    @Override
    public ActivityHost createDelegate() {
      return new ActivityComponentBuilder(appComponent, subcomponentInstance);
    }

    @Override
    public EntryPoint getSessionProvider() {
      return entryPointProvider.get();
    }

    /**
     * Same switching scheme as the parent's provider; 0 is the only valid id here.
     */
    private static final class SubcomponentProvider<T> implements DatabaseModule<T> {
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
          case 0: // EntryPoint
          // Needs nothing from either component; the factory method takes no arguments.
          return (T) SessionModule_ProvideSessionFactory.provideSession();

          default: throw new AssertionError(switchId);
        }
      }
    }
  }
}
