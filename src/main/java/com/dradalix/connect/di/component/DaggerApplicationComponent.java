/*
 * Builds and holds the application's object graph, handing out shared services and injecting
 * fields into objects the platform creates itself. The builder takes an API key and the
 * Application, creates any missing modules, and passes them to the constructor. `initialize` then
 * wires every provider, in dependency order, before any object is built. Most providers are
 * memoized, so the session, preferences, Retrofit clients, repositories and push manager are each
 * created once per component. View models are not memoized: the map-backed factory builds a new
 * one for each request. The accessor and `inject` methods all read from these same providers.
 */
package com.dradalix.connect.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.google.gson.Gson;
import com.dradalix.connect.DradalixApplication;
import com.dradalix.connect.DradalixApplication_MembersInjector;
import com.dradalix.connect.base.ViewModelFactory;
import com.dradalix.connect.base.ViewModelFactory_Factory;
import com.dradalix.connect.core.AES;
import com.dradalix.connect.core.AESCryptoInterceptor;
import com.dradalix.connect.core.AESCryptoInterceptor_Factory;
import com.dradalix.connect.core.AES_Factory;
import com.dradalix.connect.core.AppExecutors;
import com.dradalix.connect.core.AppExecutors_Factory;
import com.dradalix.connect.core.AppPreferences;
import com.dradalix.connect.core.AppPreferences_Factory;
import com.dradalix.connect.core.AppSession;
import com.dradalix.connect.core.AppSession_Factory;
import com.dradalix.connect.core.Session;
import com.dradalix.connect.data.datasource.AuthLiveDataSource;
import com.dradalix.connect.data.datasource.AuthLiveDataSource_Factory;
import com.dradalix.connect.data.datasource.UserLiveDataSource;
import com.dradalix.connect.data.datasource.UserLiveDataSource_Factory;
import com.dradalix.connect.data.local.AppDatabase;
import com.dradalix.connect.data.repository.AuthRepository;
import com.dradalix.connect.data.repository.UserRepository;
import com.dradalix.connect.data.service.AuthService;
import com.dradalix.connect.data.service.GoogleService;
import com.dradalix.connect.data.service.UserService;
import com.dradalix.connect.di.module.ApplicationModule;
import com.dradalix.connect.di.module.ApplicationModule_GetSession$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideAESKey$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideApplicationContext$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideCacheDir$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideCurrentLocale$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideEventBus$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideEventBusPoster$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideGson$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideLocaleManager$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvidePushNotificationManager$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvideResources$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvidesAmazonS3$app_releaseFactory;
import com.dradalix.connect.di.module.ApplicationModule_ProvidesTransferUtility$app_releaseFactory;
import com.dradalix.connect.di.module.DatabaseModule;
import com.dradalix.connect.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.dradalix.connect.di.module.NetModule;
import com.dradalix.connect.di.module.NetModule_ProvideAddressService$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideAesCryptoInterceptor$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideClient$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideClientAddress$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideHeaderInterceptor$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideNetworkInterceptor$app_releaseFactory;
import com.dradalix.connect.di.module.NetModule_ProvideRetrofit$app_releaseFactory;
import com.dradalix.connect.di.module.ServiceModule;
import com.dradalix.connect.di.module.ServiceModule_ProvideAuthRepositoryFactory;
import com.dradalix.connect.di.module.ServiceModule_ProvideAuthenticationServiceFactory;
import com.dradalix.connect.di.module.ServiceModule_ProvideGoogleServiceFactory;
import com.dradalix.connect.di.module.ServiceModule_ProvideUserRepositoryFactory;
import com.dradalix.connect.di.module.ServiceModule_ProvideUserServiceFactory;
import com.dradalix.connect.eventbus.EventBusPoster;
import com.dradalix.connect.eventbus.EventBusSubscriber;
import com.dradalix.connect.fcm.FirebasePushNotificationService;
import com.dradalix.connect.fcm.FirebasePushNotificationService_MembersInjector;
import com.dradalix.connect.fcm.MyFirebaseMessagingService;
import com.dradalix.connect.fcm.MyFirebaseMessagingService_MembersInjector;
import com.dradalix.connect.fcm.PushNotificationManager;
import com.dradalix.connect.ui.HomeViewModel;
import com.dradalix.connect.ui.HomeViewModel_Factory;
import com.dradalix.connect.ui.authentication.AuthViewModel;
import com.dradalix.connect.ui.authentication.AuthViewModel_Factory;
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel;
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel_Factory;
import com.dradalix.connect.ui.home.challengesoverview.ChallengesViewModel;
import com.dradalix.connect.ui.home.challengesoverview.ChallengesViewModel_Factory;
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel;
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel_Factory;
import com.dradalix.connect.ui.home.designstudio.DesignStudioViewModel;
import com.dradalix.connect.ui.home.designstudio.DesignStudioViewModel_Factory;
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignViewModel;
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignViewModel_Factory;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel_Factory;
import com.dradalix.connect.ui.home.settings.generalinfo.CityViewModel;
import com.dradalix.connect.ui.home.settings.generalinfo.CityViewModel_Factory;
import com.dradalix.connect.util.LocaleManager;
import com.dradalix.connect.util.SimChangeReceiver;
import com.dradalix.connect.util.SimChangeReceiver_MembersInjector;
import com.dradalix.connect.util.Validator;
import com.dradalix.connect.util.Validator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * The unchecked warning comes from the raw `Provider` casts used when filling the view-model map
 * in `initialize`.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a field, along with `application`, only because `provideCacheDir` calls the module
   * method directly instead of going through a stored provider.
   */
  private final ApplicationModule applicationModule;

  private final Application application;

  /**
   * Wraps the one Application passed to the builder, so every `get()` returns that same instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Holds the builder's API key; its only consumer in this class is `AppSession`.
   */
  private Provider<String> apiKeyProvider;

  private Provider<Context> provideApplicationContext$app_releaseProvider;

  private Provider<Resources> provideResources$app_releaseProvider;

  /**
   * The memoized session object; both the `Session` provider and the push-notification manager
   * draw from it, so they share one instance.
   */
  private Provider<AppSession> appSessionProvider;

  /**
   * Exposes the single `AppSession` as the `Session` type; it feeds the header interceptor, auth
   * data source, locale manager and every members injector.
   */
  private Provider<Session> getSession$app_releaseProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<AuthService> provideAuthenticationServiceProvider;

  private Provider<AuthLiveDataSource> authLiveDataSourceProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AES> aESProvider;

  private Provider<String> provideAESKey$app_releaseProvider;

  private Provider<AESCryptoInterceptor> aESCryptoInterceptorProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AmazonS3> providesAmazonS3$app_releaseProvider;

  private Provider<TransferUtility> providesTransferUtility$app_releaseProvider;

  /**
   * Not memoized, but only the memoized user repository reads it, so in practice one data source
   * is built.
   */
  private Provider<UserLiveDataSource> userLiveDataSourceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * View-model providers are left unscoped so each `ViewModelFactory` request yields a new view
   * model.
   */
  private Provider<DesignViewModel> designViewModelProvider;

  private Provider<GoogleService> provideGoogleServiceProvider;

  private Provider<OkHttpClient> provideClient$app_releaseProvider;

  private Provider<Interceptor> provideHeaderInterceptor$app_releaseProvider;

  private Provider<Interceptor> provideNetworkInterceptor$app_releaseProvider;

  private Provider<Interceptor> provideAesCryptoInterceptor$app_releaseProvider;

  private Provider<LinkDetailsViewModel> linkDetailsViewModelProvider;

  private Provider<AddressBookViewModel> addressBookViewModelProvider;

  private Provider<CityViewModel> cityViewModelProvider;

  private Provider<DesignStudioViewModel> designStudioViewModelProvider;

  private Provider<ChallengesViewModel> challengesViewModelProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Maps each view-model class to the provider that builds it; `ViewModelFactory` looks classes up
   * here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Locale> provideCurrentLocale$app_releaseProvider;

  private Provider<LocaleManager> provideLocaleManager$app_releaseProvider;

  private Provider<Validator> validatorProvider;

  /**
   * Not memoized here, so the poster and subscriber each request a bus on their own; whether that
   * is one shared bus depends on the module method.
   */
  private Provider<EventBus> provideEventBus$app_releaseProvider;

  private Provider<EventBusPoster> provideEventBusPoster$app_releaseProvider;

  private Provider<EventBusSubscriber> provideEventBusSubscriber$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

  /**
   * A second Retrofit instance, separate from `provideRetrofit$app_releaseProvider`, built on its
   * own OkHttp client and used only for the Google service.
   */
  private Provider<Retrofit> provideAddressService$app_releaseProvider;

  private Provider<OkHttpClient> provideClientAddress$app_releaseProvider;

  /**
   * Private so that components come only from `Builder.build`, which has already checked that
   * `apiKeyParam` and `applicationParam` are non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      ServiceModule serviceModuleParam, NetModule netModuleParam,
      DatabaseModule databaseModuleParam, String apiKeyParam, Application applicationParam) {
    this.application = applicationParam;
    this.applicationModule = applicationModuleParam;
    // The two fields above are assigned before wiring, although `initialize` itself uses the
    // parameters rather than the fields.
    initialize(applicationModuleParam, serviceModuleParam, netModuleParam, databaseModuleParam, apiKeyParam, applicationParam);

  }

  /**
   * Callers must set `apiKey` and `application` before `build()`, or `build()` throws.
   */
  public static ApplicationComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider has to be assigned before it is passed to a dependent factory, because the
   * factory keeps the Provider reference it receives at that moment. Moving a line above its
   * dependency would hand the factory a null field. Nothing is constructed here: `DoubleCheck`
   * providers build their value on the first `get()` and return that cached value afterwards.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final ServiceModule serviceModuleParam, final NetModule netModuleParam,
      final DatabaseModule databaseModuleParam, final String apiKeyParam,
      final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context and Resources both come from the one Application instance, through the module.
    this.provideApplicationContext$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(applicationModuleParam, applicationProvider));
    this.provideResources$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideResources$app_releaseFactory.create(applicationModuleParam, applicationProvider));
    // Preferences need only the context, so they are wired before the session, which depends on
    // them.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(provideApplicationContext$app_releaseProvider));
    this.apiKeyProvider = InstanceFactory.create(apiKeyParam);
    // The session combines preferences, context and the API key; memoizing it gives the whole app
    // one session.
    this.appSessionProvider = DoubleCheck.provider(AppSession_Factory.create(appPreferencesProvider, provideApplicationContext$app_releaseProvider, apiKeyProvider));
    this.getSession$app_releaseProvider = DoubleCheck.provider(ApplicationModule_GetSession$app_releaseFactory.create(applicationModuleParam, appSessionProvider));
    // The header interceptor reads the session, so request headers follow the single shared
    // session object.
    this.provideHeaderInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideHeaderInterceptor$app_releaseFactory.create(netModuleParam, getSession$app_releaseProvider));
    this.provideNetworkInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideNetworkInterceptor$app_releaseFactory.create(netModuleParam));
    // Builds the encryption chain: module key, then `AES`, then the crypto interceptor, then the
    // interceptor as an OkHttp `Interceptor`. Each step is memoized, so one key and one cipher
    // helper serve all requests.
    this.provideAESKey$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAESKey$app_releaseFactory.create(applicationModuleParam));
    this.aESProvider = DoubleCheck.provider(AES_Factory.create(provideAESKey$app_releaseProvider));
    this.aESCryptoInterceptorProvider = DoubleCheck.provider(AESCryptoInterceptor_Factory.create(aESProvider));
    this.provideAesCryptoInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideAesCryptoInterceptor$app_releaseFactory.create(netModuleParam, aESCryptoInterceptorProvider));
    // The main OkHttp client combines the header, network and AES interceptors; the order in which
    // they run is decided inside `NetModule`.
    this.provideClient$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideClient$app_releaseFactory.create(netModuleParam, provideHeaderInterceptor$app_releaseProvider, provideNetworkInterceptor$app_releaseProvider, provideAesCryptoInterceptor$app_releaseProvider));
    // One Retrofit instance backs both `AuthService` and `UserService`, so both get the same
    // client and interceptors.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideRetrofit$app_releaseFactory.create(netModuleParam, provideClient$app_releaseProvider));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthenticationServiceFactory.create(serviceModuleParam, provideRetrofit$app_releaseProvider));
    // The auth data source uses the auth service and the session; the repository on the next line
    // wraps it and is the object that view models and `provideAuthRepository` receive.
    this.authLiveDataSourceProvider = DoubleCheck.provider(AuthLiveDataSource_Factory.create(provideAuthenticationServiceProvider, getSession$app_releaseProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideAuthRepositoryFactory.create(serviceModuleParam, authLiveDataSourceProvider));
    // The database is built from the Application, not the context provider, and is memoized so
    // every view model shares one database.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, applicationProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(serviceModuleParam, provideRetrofit$app_releaseProvider));
    this.providesAmazonS3$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesAmazonS3$app_releaseFactory.create(applicationModuleParam, provideApplicationContext$app_releaseProvider));
    // The transfer utility depends on the memoized S3 client, so uploads and the `amazonS3()`
    // accessor use one S3 client.
    this.providesTransferUtility$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesTransferUtility$app_releaseFactory.create(applicationModuleParam, provideApplicationContext$app_releaseProvider, providesAmazonS3$app_releaseProvider));
    this.userLiveDataSourceProvider = UserLiveDataSource_Factory.create(provideUserServiceProvider, providesTransferUtility$app_releaseProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideUserRepositoryFactory.create(serviceModuleParam, userLiveDataSourceProvider));
    this.designViewModelProvider = DesignViewModel_Factory.create(provideUserRepositoryProvider);
    // This client takes no interceptors as arguments, so the Google service's Retrofit does not
    // use the header or AES interceptors wired above.
    this.provideClientAddress$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideClientAddress$app_releaseFactory.create(netModuleParam));
    this.provideAddressService$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideAddressService$app_releaseFactory.create(netModuleParam, provideClientAddress$app_releaseProvider));
    // Google service calls go through the separate address Retrofit; only the link-details and
    // city view models use it.
    this.provideGoogleServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGoogleServiceFactory.create(serviceModuleParam, provideAddressService$app_releaseProvider));
    this.linkDetailsViewModelProvider = LinkDetailsViewModel_Factory.create(provideUserRepositoryProvider, provideGoogleServiceProvider);
    // Address-book and auth view models also take the shared database besides their repository.
    this.addressBookViewModelProvider = AddressBookViewModel_Factory.create(provideUserRepositoryProvider, provideAppDatabaseProvider);
    this.cityViewModelProvider = CityViewModel_Factory.create(provideGoogleServiceProvider);
    this.designStudioViewModelProvider = DesignStudioViewModel_Factory.create(provideUserRepositoryProvider);
    this.challengesViewModelProvider = ChallengesViewModel_Factory.create(provideUserRepositoryProvider);
    this.authViewModelProvider = AuthViewModel_Factory.create(provideAuthRepositoryProvider, provideAppDatabaseProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideAuthRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(provideUserRepositoryProvider);
    // The builder is sized for exactly the nine entries below. The raw casts are needed because a
    // `Provider<HomeViewModel>` is not a `Provider<ViewModel>` in Java generics. A view model left
    // out of this map cannot be produced by the factory.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
        .put(HomeViewModel.class, ((Provider) homeViewModelProvider))
        .put(AuthViewModel.class, ((Provider) authViewModelProvider))
        .put(ProfileViewModel.class, ((Provider) profileViewModelProvider))
        .put(DesignViewModel.class, ((Provider) designViewModelProvider))
        .put(LinkDetailsViewModel.class, ((Provider) linkDetailsViewModelProvider))
        .put(AddressBookViewModel.class, ((Provider) addressBookViewModelProvider))
        .put(CityViewModel.class, ((Provider) cityViewModelProvider))
        .put(DesignStudioViewModel.class, ((Provider) designStudioViewModelProvider))
        .put(ChallengesViewModel.class, ((Provider) challengesViewModelProvider))
        .build();
    // The factory itself is memoized, but it calls the unscoped view-model providers, so a factory
    // lookup for `DesignViewModel.class` builds a fresh `DesignViewModel` each time.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The current locale comes from the shared Resources, and is computed once on the first
    // request and then cached.
    this.provideCurrentLocale$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentLocale$app_releaseFactory.create(applicationModuleParam, provideResources$app_releaseProvider));
    // The locale manager reads the session rather than the locale provider above.
    this.provideLocaleManager$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLocaleManager$app_releaseFactory.create(applicationModuleParam, getSession$app_releaseProvider));
    this.validatorProvider = DoubleCheck.provider(Validator_Factory.create());
    this.provideEventBus$app_releaseProvider = ApplicationModule_ProvideEventBus$app_releaseFactory.create(applicationModuleParam);
    // The poster and subscriber are each memoized, so the bus provider runs at most once for each
    // of them.
    this.provideEventBusPoster$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusPoster$app_releaseFactory.create(applicationModuleParam, provideEventBus$app_releaseProvider));
    this.provideEventBusSubscriber$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusSubscriber$app_releaseFactory.create(applicationModuleParam, provideEventBus$app_releaseProvider));
    this.provideGson$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGson$app_releaseFactory.create(applicationModuleParam));
    // The push manager takes `AppSession` directly, and it receives the same memoized instance
    // that lies behind `Session`.
    this.providePushNotificationManager$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePushNotificationManager$app_releaseFactory.create(applicationModuleParam, applicationProvider, appSessionProvider));
  }

  @Override
  public Context context() {
    return provideApplicationContext$app_releaseProvider.get();
  }

  /**
   * Runs the module's cache-dir method on every call with no caching, so each caller gets a newly
   * returned `File`.
   */
  @Override
  public File provideCacheDir() {
    return ApplicationModule_ProvideCacheDir$app_releaseFactory.proxyProvideCacheDir$app_release(applicationModule, application);
  }

  @Override
  public Validator provideValidator() {
    return validatorProvider.get();
  }

  @Override
  public Resources provideResources() {
    return provideResources$app_releaseProvider.get();
  }

  @Override
  public Locale provideCurrentLocale() {
    return provideCurrentLocale$app_releaseProvider.get();
  }

  @Override
  public AppExecutors provideAppExecutors() {
    return appExecutorsProvider.get();
  }

  @Override
  public LocaleManager provideLocaleManager() {
    return provideLocaleManager$app_releaseProvider.get();
  }

  /**
   * Returns the shared session, which is the same object injected into the application and the
   * services.
   */
  @Override
  public Session provideSession() {
    return getSession$app_releaseProvider.get();
  }

  /**
   * Returned as the platform `ViewModelProvider.Factory` type, so callers see only `create`,
   * backed by the class-to-provider map.
   */
  @Override
  public ViewModelProvider.Factory provideViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  /**
   * The same memoized S3 client that backs `transferUtility()`.
   */
  @Override
  public AmazonS3 amazonS3() {
    return providesAmazonS3$app_releaseProvider.get();
  }

  @Override
  public TransferUtility transferUtility() {
    return providesTransferUtility$app_releaseProvider.get();
  }

  /**
   * Used for objects that the platform creates itself, so constructor injection is not possible
   * and their fields are filled after creation.
   */
  @Override
  public void inject(DradalixApplication appShell) {
    injectDradalixApplication(appShell);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public AuthRepository provideAuthRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public EventBusPoster provideEventBusPoster() {
    return provideEventBusPoster$app_releaseProvider.get();
  }

  @Override
  public EventBusSubscriber provideEventBusSubscriber() {
    return provideEventBusSubscriber$app_releaseProvider.get();
  }

  /**
   * Fills three fields; see `injectFirebasePushNotificationService` for which ones.
   */
  @Override
  public void inject(FirebasePushNotificationService firebasePushNotificationService) {
    injectFirebasePushNotificationService(firebasePushNotificationService);
  }

  @Override
  public void inject(SimChangeReceiver simChangeReceiver) {
    injectSimChangeReceiver(simChangeReceiver);
  }

  /**
   * Sets only the session field; calling this again assigns the same cached session.
   */
  private DradalixApplication injectDradalixApplication(DradalixApplication instance) {
    DradalixApplication_MembersInjector.injectSession(instance, getSession$app_releaseProvider.get());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectSession(instance, getSession$app_releaseProvider.get());
    return instance;
  }

  /**
   * Session, Gson and the push manager are all memoized, so each service instance receives the
   * same three objects.
   */
  private FirebasePushNotificationService injectFirebasePushNotificationService(
      FirebasePushNotificationService instance) {
    FirebasePushNotificationService_MembersInjector.injectSession(instance, getSession$app_releaseProvider.get());
    FirebasePushNotificationService_MembersInjector.injectGson(instance, provideGson$app_releaseProvider.get());
    FirebasePushNotificationService_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * The push manager is injected before the session here, but both are cached, so the order has no
   * effect on the result.
   */
  private SimChangeReceiver injectSimChangeReceiver(SimChangeReceiver instance) {
    SimChangeReceiver_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManager$app_releaseProvider.get());
    SimChangeReceiver_MembersInjector.injectSession(instance, getSession$app_releaseProvider.get());
    return instance;
  }

  /**
   * Holds the builder's inputs until `build()`; it has no setters for the modules.
   */
  private static final class Builder implements ApplicationComponentBuilder {
    private ApplicationModule applicationModule;

    private ServiceModule serviceModule;

    private NetModule netModule;

    private DatabaseModule databaseModule;

    private String apiKey;

    private Application application;

    /**
     * `checkNotNull` throws NullPointerException on a null key, so a null value fails here rather
     * than later in `build()`.
     */
    @Override
    public Builder apiKey(String apiKeyParam) {
      this.apiKey = Preconditions.checkNotNull(apiKeyParam);
      return this;
    }

    @Override
    public Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * Each missing module is created with its no-argument constructor. Because the module fields
     * are stored, a second `build()` on the same builder reuses those module instances but builds
     * a new component with its own providers and singletons.
     */
    @Override
    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Throws IllegalStateException if `apiKey` or `application` was never set, naming the
      // missing type.
      Preconditions.checkBuilderRequirement(apiKey, String.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module instances, the key and the Application pass straight to the constructor, which
      // wires them in `initialize`.
      return new DaggerApplicationComponent(applicationModule, serviceModule, netModule, databaseModule, apiKey, application);
    }
  }
}
