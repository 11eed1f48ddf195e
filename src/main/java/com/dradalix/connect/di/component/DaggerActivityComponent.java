/*
 * Builds and holds the object graph for one activity. A Builder collects an application component
 * and the activity, then the constructor wires a chain of memoized providers that turn the
 * activity into a navigator, an app-level fragment manager, a fragment handler, a fragment
 * navigation factory and an activity starter. The inject overloads push those activity-scoped
 * objects, plus objects fetched fresh from the application component, into activities. Two inner
 * subcomponents do the same for fragments and dialogs. The inner classes read this instance's
 * providers directly, so every fragment and dialog injected through one component receives the
 * same Navigator. Provider wiring must finish before any inject or navigator call, and the
 * constructor ensures this by running initialize.
 */
package com.dradalix.connect.di.component;

import androidx.fragment.app.FragmentManager;

import com.dradalix.connect.base.base.BaseActivity;
import com.dradalix.connect.base.base.BaseActivity_MembersInjector;
import com.dradalix.connect.base.base.BaseBottomSheetDialog_MembersInjector;
import com.dradalix.connect.base.base.BaseDialog_MembersInjector;
import com.dradalix.connect.base.base.BaseFragment;
import com.dradalix.connect.base.base.BaseFragment_MembersInjector;
import com.dradalix.connect.base.manager.ActivityStarter;
import com.dradalix.connect.base.manager.ActivityStarter_Factory;
import com.dradalix.connect.base.manager.FragmentHandler;
import com.dradalix.connect.base.manager.FragmentManager_Factory;
import com.dradalix.connect.base.manager.FragmentNavigationFactory;
import com.dradalix.connect.base.manager.FragmentNavigationFactory_Factory;
import com.dradalix.connect.base.manager.Navigator;
import com.dradalix.connect.di.module.ActivityModule;
import com.dradalix.connect.di.module.ActivityModule_FragmentHandler$app_releaseFactory;
import com.dradalix.connect.di.module.ActivityModule_FragmentManager$app_releaseFactory;
import com.dradalix.connect.di.module.ActivityModule_Navigator$app_releaseFactory;
import com.dradalix.connect.di.module.ActivityModule_PlaceHolder$app_releaseFactory;
import com.dradalix.connect.di.module.DialogFragmentModule;
import com.dradalix.connect.di.module.FragmentModule;
import com.dradalix.connect.di.module.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.dradalix.connect.ui.IsolatedActivity;
import com.dradalix.connect.ui.SplashActivity;
import com.dradalix.connect.ui.authentication.AuthenticationActivity;
import com.dradalix.connect.ui.authentication.dialogs.AccountOverlayDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog;
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationStopCreateAccountDialog;
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment_MembersInjector;
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment_MembersInjector;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationChooseCountryFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationEnterVerificationCodeFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment;
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment;
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog;
import com.dradalix.connect.ui.common.SimChangedBottomSheetDialog;
import com.dradalix.connect.ui.common.webview.FragmentWebview;
import com.dradalix.connect.ui.home.HomeActivity;
import com.dradalix.connect.ui.home.addressbook.AddressBookFragment;
import com.dradalix.connect.ui.home.addressbook.filter.FilterBottomSheet;
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment;
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment_MembersInjector;
import com.dradalix.connect.ui.home.challengesoverview.ChallengesOverviewFragment;
import com.dradalix.connect.ui.home.challengesoverview.collector.CollectorsFragment;
import com.dradalix.connect.ui.home.challengesoverview.infomatik.InfomatikFragment;
import com.dradalix.connect.ui.home.challengesoverview.linkeddetails.ChallengesDetailsFragment;
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment;
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment_MembersInjector;
import com.dradalix.connect.ui.home.chooseyourprofile.qrcode.QRCodeFragment;
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment;
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet;
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment;
import com.dradalix.connect.ui.home.designstudio.designstudiodetails.DesignStudioDetailsFragment;
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.DesignStudioShopViewFragment;
import com.dradalix.connect.ui.home.dialogs.HomeWelcomeDialog;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment_MembersInjector;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment_MembersInjector;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment_MembersInjector;
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment;
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment;
import com.dradalix.connect.ui.home.hometaptomingo.recentmings.RecentMingsBottomSheet;
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment;
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment_MembersInjector;
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignListFragment;
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignListFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment;
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.AddLocationFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.AddLocationFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addphone.AddPhoneFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addphone.AddPhoneFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest.AddOtherUsernameFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest.AddOtherUsernameFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername.AddTikTokUsernameFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername.AddTikTokUsernameFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addwebsite.AddWebsiteFragment;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addwebsite.AddWebsiteFragment_MembersInjector;
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog.RemoveLinkBottomSheet;
import com.dradalix.connect.ui.home.pairingmode.connecting.PairingModeConnectingFragment;
import com.dradalix.connect.ui.home.pairingmode.success.PairingModeSuccessFragment;
import com.dradalix.connect.ui.home.resetpassword.ResetPasswordFragment;
import com.dradalix.connect.ui.home.settings.SettingsMenuFragment;
import com.dradalix.connect.ui.home.settings.SettingsMenuFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.generalinfo.CityFragment;
import com.dradalix.connect.ui.home.settings.generalinfo.GeneralInfoFragment;
import com.dradalix.connect.ui.home.settings.generalinfo.GeneralInfoFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.pushnotification.PushNotificationsManagementFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword.ChangePasswordFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword.ChangePasswordFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity.EmailSecurityFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification.EmailVerificationFragment;
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification.EmailVerificationFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.selectlanguage.SelectLanguageFragment;
import com.dradalix.connect.ui.home.settings.selectlanguage.SelectLanguageFragment_MembersInjector;
import com.dradalix.connect.ui.home.settings.smartfeature.SmartFeaturesFragment;
import com.dradalix.connect.util.socialmedia.LoginWithLinkedInActivity;
import com.dradalix.connect.util.socialmedia.TwitchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder() can create instances, since the constructor is private. Each instance is tied to
 * the single activity passed to its builder. Activity-scoped objects live in the memoized provider
 * fields below, while application-wide objects are requested from applicationComponent every time
 * something is injected.
 */
public final class DaggerActivityComponent implements ActivityComponent{
    private Provider<BaseActivity> bindActivityProvider;
    /**
     * Holds the androidx fragment manager that ActivityModule derives from the bound activity,
     * memoized. Together with the placeholder value it feeds the app's own FragmentManager
     * provider.
     */
    private Provider<FragmentManager> fragmentManager$app_releaseProvider;
    private Provider<Integer> placeHolder$app_releaseProvider;
    /**
     * Holds the FragmentHandler that ActivityModule builds on top of the app FragmentManager
     * provider. It is the only input of the navigation factory provider.
     */
    private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;
    private Provider<com.dradalix.connect.base.manager.FragmentManager> fragmentManagerProvider;
    /**
     * Memoized provider of the navigation factory, so every activity injected through this
     * component receives the same FragmentNavigationFactory instance.
     */
    private Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;
    /**
     * Memoized ActivityStarter built from the activity provider alone. It does not depend on the
     * fragment-manager chain.
     */
    private Provider<ActivityStarter> activityStarterProvider;
    /**
     * Memoized Navigator. navigator() reads it, and so do both inner subcomponents through
     * DaggerActivityComponent.this, which gives one shared Navigator per component.
     */
    private Provider<Navigator> navigator$app_releaseProvider;
    /**
     * Holds the activity handed to the builder. activity() returns it directly without going
     * through a provider, so that call never triggers any object creation.
     */
    private final BaseActivity bindActivity;
    /**
     * Parent graph supplying session, view model factory, locale manager, validator, event bus
     * poster and subscriber, and executors. Each provide call is repeated on every injection, and
     * this class caches none of those results.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Only Builder.build calls this, after it has confirmed that the application component and the
     * activity are present. The two plain fields are stored first and then the providers are
     * wired. Nothing is injected and no module method runs yet.
     */
    private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam, BaseActivity bindActivityParam) {
        this.bindActivity = bindActivityParam;
        this.applicationComponent = applicationComponentParam;
        // initialize works only from its parameters, not from the fields just set, so the provider
        // wiring would come out the same if these three lines were reordered.
        initialize(activityModuleParam, applicationComponentParam, bindActivityParam);
    }

    /**
     * Returns a fresh builder. bindApplicationComponent and bindActivity must both be called
     * before build, or build throws IllegalStateException.
     */
    public static ActivityComponent.Builder builder() {
        return new DaggerActivityComponent.Builder();
    }

    /**
     * Wires providers in dependency order, giving each factory only providers that already exist.
     * DoubleCheck.provider memoizes with double-checked locking: the first get() creates the
     * object, and later calls, from any thread, return that same object. The result is one
     * instance per component. This method only builds provider objects, and the module methods run
     * lazily on the first get().
     */
    private void initialize(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam, BaseActivity bindActivityParam) {
        // The activity provider is created and stored inside the argument expression.
        // InstanceFactory hands back the same activity on every get(). If this line moved below
        // 148, 149 or 152, those lines would read a null field.
        navigator$app_releaseProvider = DoubleCheck.provider(ActivityModule_Navigator$app_releaseFactory.create(activityModuleParam, bindActivityProvider = InstanceFactory.create(bindActivityParam)));
        fragmentManager$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
        placeHolder$app_releaseProvider = DoubleCheck.provider(ActivityModule_PlaceHolder$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
        // Does two things in one statement. It builds the memoized app FragmentManager from the
        // androidx manager and the placeholder providers, stores it in fragmentManagerProvider,
        // and then wraps a memoized FragmentHandler provider around it. Placing this line above
        // 148 or 149 would pass null providers to FragmentManager_Factory.
        fragmentHandler$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentHandler$app_releaseFactory.create(activityModuleParam, fragmentManagerProvider = DoubleCheck.provider(FragmentManager_Factory.create(fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider))));
        fragmentNavigationFactoryProvider = DoubleCheck.provider(FragmentNavigationFactory_Factory.create(fragmentHandler$app_releaseProvider));
        activityStarterProvider = DoubleCheck.provider(ActivityStarter_Factory.create(bindActivityProvider));
    }

    /**
     * Returns the stored reference, the same object bindActivityProvider yields. It is never null,
     * because build rejects a missing activity.
     */
    @Override
    public BaseActivity activity() {
        return this.bindActivity;
    }

    /**
     * The first call asks ActivityModule for a Navigator built from the activity. Every later
     * call, and every fragment or dialog injection, receives that same object.
     */
    @Override
    public Navigator navigator() {
        return this.navigator$app_releaseProvider.get();
    }

    /**
     * Each activity overload is chosen by the argument's static type at compile time and forwards
     * to a private helper. The helper sets the navigation factory, activity starter, locale
     * manager, view model factory and session.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * Uses the same five-member sequence as the splash activity. The navigation factory and
     * starter it receives are the very objects handed to any other activity injected through this
     * component.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
        injectAuthenticationActivity(authenticationActivity);
    }

    /**
     * If inject is called twice on the same home activity, it receives the memoized navigation
     * factory and starter again, plus whatever the application component returns on that second
     * round.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    /**
     * Forwards to its own helper. The members set are identical to those of the other activity
     * overloads.
     */
    @Override
    public void inject(IsolatedActivity isolatedActivity) {
        injectIsolatedActivity(isolatedActivity);
    }

    /**
     * The LinkedIn login activity is handled through the same activity path, so it also gets the
     * fragment navigation factory and activity starter bound to this component's activity.
     */
    @Override
    public void inject(LoginWithLinkedInActivity loginWithLinkedInActivity) {
        injectLoginWithLinkedInActivity(loginWithLinkedInActivity);
    }

    /**
     * Forwards to injectTwitchActivity. As with the other activities, a null from any of the three
     * application-component calls throws NullPointerException partway through.
     */
    @Override
    public void inject(TwitchActivity twitchActivity) {
        injectTwitchActivity(twitchActivity);
    }

    /**
     * Builds a new fragment subcomponent on every call. A null module throws NullPointerException
     * before anything is constructed. The subcomponent shares this component's navigator but has
     * its own BaseFragment provider, so two calls give independent baseFragment() results.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
        Preconditions.checkNotNull(fragmentModule);
        return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * A null module is rejected with NullPointerException. Each call returns a new dialog
     * subcomponent, but all of them hand out this component's single Navigator.
     */
    @Override
    public DialogFragmentComponent plus(DialogFragmentModule dialogFragmentModule) {
        Preconditions.checkNotNull(dialogFragmentModule);
        return new DialogFragmentComponentImpl(dialogFragmentModule);
    }

    /**
     * Sets members in a fixed order. The navigation factory and activity starter come from this
     * component's memoized providers, then the locale manager, view model factory and session come
     * from the application component. Each of these last three is wrapped in checkNotNull, which
     * throws NullPointerException carrying the shown message if the application component returns
     * null.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        // Example: if provideLocaleManager returned null, the navigation factory and starter would
        // already be assigned on the instance, and the exception would stop the view model factory
        // and session from being set.
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        // The caller in inject ignores this return value; returning the instance only lets the
        // helper be used as an expression.
        return instance;
    }

    /**
     * Identical member order to the splash helper. The BaseActivity_MembersInjector calls target
     * fields declared on BaseActivity, so this helper sets nothing specific to the authentication
     * activity.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The home activity receives no members beyond the BaseActivity ones. Any field added to the
     * home activity itself would stay unset by this helper.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same five BaseActivity members. The session here is whatever the application component
     * returns at this moment, so it is fetched anew each time the helper runs.
     */
    private IsolatedActivity injectIsolatedActivity(IsolatedActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The activity starter is the memoized one built from the bound activity, which need not be
     * this LinkedIn activity if it was injected through another activity's component.
     */
    private LoginWithLinkedInActivity injectLoginWithLinkedInActivity(LoginWithLinkedInActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Last activity helper. Like the others, it sets framework-provided objects first and
     * application-wide ones after, so a failure in the second group leaves only the first group
     * set.
     */
    private TwitchActivity injectTwitchActivity(TwitchActivity instance) {
        BaseActivity_MembersInjector.injectNavigationFactory(instance, this.fragmentNavigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, this.activityStarterProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Inner, non-static class, so each instance is tied to the enclosing DaggerActivityComponent
     * and reads its navigator through DaggerActivityComponent.this. The only state of its own is
     * the BaseFragment provider.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Memoized BaseFragment taken from the FragmentModule passed to plus. There is one per
         * subcomponent instance, and it is created on the first baseFragment() call.
         */
        private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

        /**
         * plus has already null-checked the module. The constructor just wires the single
         * provider.
         */
        private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
            initialize(fragmentModuleParam);
        }

        private void initialize(FragmentModule fragmentModuleParam) {
            // The factory keeps the module and calls its BaseFragment method lazily. DoubleCheck
            // makes sure that happens at most once for this subcomponent.
            this.provideBaseFragment$app_releaseProvider = DoubleCheck.provider(FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModuleParam));
        }

        /**
         * Each call returns the same BaseFragment for this subcomponent. Separate plus calls
         * produce separate subcomponents with separate values.
         */
        @Override
        public BaseFragment baseFragment() {
            return this.provideBaseFragment$app_releaseProvider.get();
        }

        /**
         * Fragment overloads each forward to a private helper. The static type of the argument
         * picks the overload, so the caller must hold the concrete fragment type.
         */
        @Override
        public void inject(AuthenticationWelcomeFragment authenticationWelcomeFragment) {
            injectAuthenticationWelcomeFragment(authenticationWelcomeFragment);
        }

        /**
         * The registration fragment gets only the four BaseFragment members: navigator, view model
         * factory, validator and session.
         */
        @Override
        public void inject(AuthenticationRegistrationFragment authenticationRegistrationFragment) {
            injectAuthenticationRegistrationFragment(authenticationRegistrationFragment);
        }

        /**
         * Forwards to the helper for the SetDradalix fragment, which receives base members only.
         */
        @Override
        public void inject(AuthenticationSetDradalixFragment authenticationSetDradalixFragment) {
            injectAuthenticationSetDradalixFragment(authenticationSetDradalixFragment);
        }

        /**
         * Forwards to the verify-account helper. That fragment gets no event bus, locale or
         * executor members.
         */
        @Override
        public void inject(AuthenticationVerifyAccountFragment authenticationVerifyAccountFragment) {
            injectAuthenticationVerifyAccountFragment(authenticationVerifyAccountFragment);
        }

        /**
         * Forwards to the verification-code helper, which sets only the shared BaseFragment
         * members.
         */
        @Override
        public void inject(AuthenticationEnterVerificationCodeFragment authenticationEnterVerificationCodeFragment) {
            injectAuthenticationEnterVerificationCodeFragment(authenticationEnterVerificationCodeFragment);
        }

        /**
         * Forwards to the choose-country helper, which sets base members only.
         */
        @Override
        public void inject(AuthenticationChooseCountryFragment authenticationChooseCountryFragment) {
            injectAuthenticationChooseCountryFragment(authenticationChooseCountryFragment);
        }

        /**
         * Forwards to the signup-success helper, which sets base members only.
         */
        @Override
        public void inject(HomeSuccessfullySignUpFragment homeSuccessfullySignUpFragment) {
            injectHomeSuccessfullySignUpFragment(homeSuccessfullySignUpFragment);
        }

        /**
         * The profile builder is one of the few fragments that receives both an event bus poster
         * and a subscriber, after the base members.
         */
        @Override
        public void inject(HomeProfileBuilderFragment homeProfileBuilderFragment) {
            injectHomeProfileBuilderFragment(homeProfileBuilderFragment);
        }

        /**
         * The my-design fragment also receives both event bus members, but its helper sets the
         * subscriber before the poster.
         */
        @Override
        public void inject(HomeProfileBuilderMyDesignFragment homeProfileBuilderMyDesignFragment) {
            injectHomeProfileBuilderMyDesignFragment(homeProfileBuilderMyDesignFragment);
        }

        /**
         * The login fragment receives an event bus subscriber in addition to the base members.
         */
        @Override
        public void inject(AuthLoginFragment authLoginFragment) {
            injectAuthLoginFragment(authLoginFragment);
        }

        /**
         * The trouble-logging-in fragment receives an event bus poster in addition to the base
         * members.
         */
        @Override
        public void inject(AuthTroubleLoggingInFragment authTroubleLoggingInFragment) {
            injectAuthTroubleLoggingInFragment(authTroubleLoggingInFragment);
        }

        /**
         * Forwards to the tap helper, which sets base members only.
         */
        @Override
        public void inject(HomeTapToDradalixFragment homeTapToDradalixFragment) {
            injectHomeTapToDradalixFragment(homeTapToDradalixFragment);
        }

        /**
         * The design list fragment adds an event bus subscriber to the base members.
         */
        @Override
        public void inject(DesignListFragment designListFragment) {
            injectDesignListFragment(designListFragment);
        }

        /**
         * The design details fragment adds an event bus poster to the base members.
         */
        @Override
        public void inject(DesignDetailsFragment designDetailsFragment) {
            injectDesignDetailsFragment(designDetailsFragment);
        }


        /**
         * The builder-details fragment adds an event bus poster.
         */
        @Override
        public void inject(HomeProfileBuilderDetailsFragment homeProfileBuilderDetailsFragment) {
            injectHomeProfileBuilderDetailsFragment(homeProfileBuilderDetailsFragment);
        }

        /**
         * The choose-your-profile fragment adds an event bus subscriber.
         */
        @Override
        public void inject(ChooseYourProfileFragment chooseYourProfileFragment) {
            injectChooseYourProfileFragment(chooseYourProfileFragment);
        }

        /**
         * The QR code fragment gets only the four base members.
         */
        @Override
        public void inject(QRCodeFragment qrCodeFragment) {
            injectQRCodeFragment(qrCodeFragment);
        }

        /**
         * The contact profile fragment gets only the four base members.
         */
        @Override
        public void inject(ContactProfileFragment contactProfileFragment) {
            injectContactProfileFragment(contactProfileFragment);
        }

        /**
         * The own-profile view adds an event bus subscriber.
         */
        @Override
        public void inject(OwnProfileViewFragment ownProfileViewFragment) {
            injectOwnProfileViewFragment(ownProfileViewFragment);
        }


        /**
         * The link details fragment receives both event bus members, subscriber first.
         */
        @Override
        public void inject(LinkDetailsFragment linkDetailsFragment) {
            injectLinkDetailsFragment(linkDetailsFragment);
        }

        /**
         * The add-phone fragment adds an event bus poster.
         */
        @Override
        public void inject(AddPhoneFragment addPhoneFragment) {
            injectAddPhoneFragment(addPhoneFragment);
        }

        /**
         * The add-email fragment adds an event bus poster.
         */
        @Override
        public void inject(AddEmailFragment addEmailFragment) {
            injectAddEmailFragment(addEmailFragment);
        }

        /**
         * The add-website fragment adds an event bus poster.
         */
        @Override
        public void inject(AddWebsiteFragment addWebsiteFragment) {
            injectAddWebsiteFragment(addWebsiteFragment);
        }

        /**
         * The pairing connecting fragment gets base members only.
         */
        @Override
        public void inject(PairingModeConnectingFragment pairingModeConnectingFragment) {
            injectPairingModeConnectingFragment(pairingModeConnectingFragment);
        }

        /**
         * The pairing success fragment gets base members only.
         */
        @Override
        public void inject(PairingModeSuccessFragment pairingModeSuccessFragment) {
            injectPairingModeSuccessFragment(pairingModeSuccessFragment);
        }

        /**
         * The settings menu adds an event bus subscriber.
         */
        @Override
        public void inject(SettingsMenuFragment settingsMenuFragment) {
            injectSettingsMenuFragment(settingsMenuFragment);
        }
        /**
         * The push-notification management fragment gets base members only.
         */
        @Override
        public void inject(PushNotificationsManagementFragment pushNotificationsManagementFragment) {
            injectPushNotificationsManagementFragment(pushNotificationsManagementFragment);
        }
        /**
         * The smart features fragment gets base members only.
         */
        @Override
        public void inject(SmartFeaturesFragment smartFeaturesFragment) {
            injectSmartFeaturesFragment(smartFeaturesFragment);
        }


        /**
         * The language selection fragment is the only fragment here that also receives the locale
         * manager.
         */
        @Override
        public void inject(SelectLanguageFragment selectLanguageFragment) {
            injectSelectLanguageFragment(selectLanguageFragment);
        }


        /**
         * The general info fragment adds an event bus poster.
         */
        @Override
        public void inject(GeneralInfoFragment generalInfoFragment) {
            injectGeneralInfoFragment(generalInfoFragment);
        }
        /**
         * The security and privacy fragment adds an event bus subscriber.
         */
        @Override
        public void inject(SecurityAndPrivacyFragment securityAndPrivacyFragment) {
            injectSecurityAndPrivacyFragment(securityAndPrivacyFragment);
        }


        /**
         * The email security fragment gets base members only.
         */
        @Override
        public void inject(EmailSecurityFragment emailSecurityFragment) {
            injectEmailSecurityFragment(emailSecurityFragment);
        }
        /**
         * The email verification fragment adds an event bus poster.
         */
        @Override
        public void inject(EmailVerificationFragment emailVerificationFragment) {
            injectEmailVerificationFragment(emailVerificationFragment);
        }
        /**
         * The change-password fragment receives both event bus members, poster first.
         */
        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        /**
         * The address book fragment gets base members only.
         */
        @Override
        public void inject(AddressBookFragment addressBookFragment) {
            injectAddressBookFragment(addressBookFragment);
        }
        /**
         * The address book search fragment is the only one given the application's executors.
         */
        @Override
        public void inject(SearchAddressBookFragment searchAddressBookFragment) {
            injectSearchAddressBookFragment(searchAddressBookFragment);
        }

        /**
         * The design studio fragment gets base members only.
         */
        @Override
        public void inject(DesignStudioFragment designStudioFragment) {
            injectDesignStudioFragment(designStudioFragment);
        }

        /**
         * The shop view fragment gets base members only.
         */
        @Override
        public void inject(DesignStudioShopViewFragment designStudioShopViewFragment) {
            injectDesignStudioShopViewFragment(designStudioShopViewFragment);
        }

        /**
         * The studio details fragment gets base members only.
         */
        @Override
        public void inject(DesignStudioDetailsFragment designStudioDetailsFragment) {
            injectDesignStudioDetailsFragment(designStudioDetailsFragment);
        }

        /**
         * The challenges overview fragment gets base members only.
         */
        @Override
        public void inject(ChallengesOverviewFragment challengesOverviewFragment) {
            injectChallengesOverviewFragment(challengesOverviewFragment);
        }

        /**
         * The city fragment gets base members only.
         */
        @Override
        public void inject(CityFragment cityFragment) {
            injectCityFragment(cityFragment);
        }

        /**
         * The challenge details fragment gets base members only.
         */
        @Override
        public void inject(ChallengesDetailsFragment challengesDetailsFragment) {
            injectChallengesDetailsFragment(challengesDetailsFragment);
        }

        /**
         * The collectors fragment gets base members only.
         */
        @Override
        public void inject(CollectorsFragment collectorsFragment) {
            injectCollectorsFragment(collectorsFragment);
        }

        /**
         * Forwards to the Infomatik helper, base members only.
         */
        @Override
        public void inject(InfomatikFragment infomatikFragment) {
            injectInfomatikFragment(infomatikFragment);
        }

        /**
         * The TikTok username fragment adds an event bus poster.
         */
        @Override
        public void inject(AddTikTokUsernameFragment addTikTokUsernameFragment) {
            injectAddTikTokUsernameFragment(addTikTokUsernameFragment);
        }


        /**
         * The web view fragment gets base members only.
         */
        @Override
        public void inject(FragmentWebview fragmentWebview) {
            injectFragmentWebview(fragmentWebview);
        }

        /**
         * The reset-password fragment gets base members only.
         */
        @Override
        public void inject(ResetPasswordFragment passwordFragment) {
            injectResetPasswordFragment(passwordFragment);
        }

        /**
         * The other-username fragment adds an event bus poster.
         */
        @Override
        public void inject(AddOtherUsernameFragment addOtherUsernameFragment) {
            injectAddOtherUsernameFragment(addOtherUsernameFragment);
        }

        /**
         * The add-location fragment adds an event bus poster.
         */
        @Override
        public void inject(AddLocationFragment addLocationFragment) {
            injectAddLocationFragment(addLocationFragment);
        }

        /**
         * Sets the four BaseFragment members in the order every fragment helper uses: the
         * navigator from the outer component, then view model factory, validator and session from
         * the application component. Unlike activities, fragments receive the Navigator rather
         * than the navigation factory, and they also get a validator.
         */
        private AuthenticationWelcomeFragment injectAuthenticationWelcomeFragment(AuthenticationWelcomeFragment instance) {
            // Reads the enclosing component's memoized provider, so this fragment, its sibling
            // fragments and the activity's dialogs all hold the same Navigator.
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            // Fetched from the application component at each injection, not cached in this
            // subcomponent. A null result throws NullPointerException with the given message.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            // Validator is set on fragments only; neither activities nor dialogs in this component
            // receive one.
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper. If the application component fails on the validator, the navigator and
         * view model factory stay set and the session does not.
         */
        private AuthenticationRegistrationFragment injectAuthenticationRegistrationFragment(AuthenticationRegistrationFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper that mirrors the welcome fragment's sequence.
         */
        private AuthenticationSetDradalixFragment injectAuthenticationSetDradalixFragment(AuthenticationSetDradalixFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper. The session comes from the application component on each call, so
         * re-injecting the fragment picks up whatever it returns then.
         */
        private AuthenticationVerifyAccountFragment injectAuthenticationVerifyAccountFragment(AuthenticationVerifyAccountFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the code entry fragment.
         */
        private AuthenticationEnterVerificationCodeFragment injectAuthenticationEnterVerificationCodeFragment(AuthenticationEnterVerificationCodeFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the country chooser.
         */
        private AuthenticationChooseCountryFragment injectAuthenticationChooseCountryFragment(AuthenticationChooseCountryFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper. The Navigator set here is the one navigator() returns, created on
         * first use.
         */
        private HomeSuccessfullySignUpFragment injectHomeSuccessfullySignUpFragment(HomeSuccessfullySignUpFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * After the base members, sets the event bus poster and then the subscriber. Both come
         * from the application component and are checked for null, so a null subscriber throws
         * after the poster is already assigned.
         */
        private HomeProfileBuilderFragment injectHomeProfileBuilderFragment(HomeProfileBuilderFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            // Subclass members follow the BaseFragment members, so both base fields are set by the
            // time this runs.
            HomeProfileBuilderFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            HomeProfileBuilderFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets the subscriber before the poster, the reverse of the profile builder. A null poster
         * throws after the subscriber has been assigned.
         */
        private HomeProfileBuilderMyDesignFragment injectHomeProfileBuilderMyDesignFragment(HomeProfileBuilderMyDesignFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            HomeProfileBuilderMyDesignFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            HomeProfileBuilderMyDesignFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members followed by an event bus subscriber from the application component.
         */
        private AuthLoginFragment injectAuthLoginFragment(AuthLoginFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AuthLoginFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members followed by an event bus poster from the application component.
         */
        private AuthTroubleLoggingInFragment injectAuthTroubleLoggingInFragment(AuthTroubleLoggingInFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AuthTroubleLoggingInFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the tap fragment.
         */
        private HomeTapToDradalixFragment injectHomeTapToDradalixFragment(HomeTapToDradalixFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus subscriber, which is null-checked like the rest.
         */
        private DesignListFragment injectDesignListFragment(DesignListFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            DesignListFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private DesignDetailsFragment injectDesignDetailsFragment(DesignDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            DesignDetailsFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private HomeProfileBuilderDetailsFragment injectHomeProfileBuilderDetailsFragment(HomeProfileBuilderDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            HomeProfileBuilderDetailsFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus subscriber.
         */
        private ChooseYourProfileFragment injectChooseYourProfileFragment(ChooseYourProfileFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            ChooseYourProfileFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the QR code fragment.
         */
        private QRCodeFragment injectQRCodeFragment(QRCodeFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the contact profile fragment.
         */
        private ContactProfileFragment injectContactProfileFragment(ContactProfileFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus subscriber.
         */
        private OwnProfileViewFragment injectOwnProfileViewFragment(OwnProfileViewFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            OwnProfileViewFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members, then subscriber, then poster. Example: if provideEventBusPoster returned
         * null, the subscriber would be set and a NullPointerException would follow.
         */
        private LinkDetailsFragment injectLinkDetailsFragment(LinkDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            LinkDetailsFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            LinkDetailsFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private AddPhoneFragment injectAddPhoneFragment(AddPhoneFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AddPhoneFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private AddEmailFragment injectAddEmailFragment(AddEmailFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AddEmailFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private AddWebsiteFragment injectAddWebsiteFragment(AddWebsiteFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AddWebsiteFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the connecting fragment.
         */
        private PairingModeConnectingFragment injectPairingModeConnectingFragment(PairingModeConnectingFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the success fragment.
         */
        private PairingModeSuccessFragment injectPairingModeSuccessFragment(PairingModeSuccessFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus subscriber.
         */
        private SettingsMenuFragment injectSettingsMenuFragment(SettingsMenuFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            SettingsMenuFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for push notification management.
         */
        private PushNotificationsManagementFragment injectPushNotificationsManagementFragment(PushNotificationsManagementFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for smart features.
         */
        private SmartFeaturesFragment injectSmartFeaturesFragment(SmartFeaturesFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus the locale manager, the same application-component object activities
         * receive through BaseActivity_MembersInjector.
         */
        private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            // A null locale manager throws here, after all four base members have been set.
            SelectLanguageFragment_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideLocaleManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private GeneralInfoFragment injectGeneralInfoFragment(GeneralInfoFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            GeneralInfoFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus subscriber.
         */
        private SecurityAndPrivacyFragment injectSecurityAndPrivacyFragment(SecurityAndPrivacyFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            SecurityAndPrivacyFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for email security.
         */
        private EmailSecurityFragment injectEmailSecurityFragment(EmailSecurityFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus an event bus poster.
         */
        private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            EmailVerificationFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members, then poster, then subscriber, the reverse of the link details fragment's
         * order.
         */
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            ChangePasswordFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            ChangePasswordFragment_MembersInjector.injectEventBusSubscriber(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusSubscriber(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the address book.
         */
        private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base members plus the application's executors, fetched and null-checked like the other
         * application objects.
         */
        private SearchAddressBookFragment injectSearchAddressBookFragment(SearchAddressBookFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            SearchAddressBookFragment_MembersInjector.injectAppExecutors(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideAppExecutors(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the design studio.
         */
        private DesignStudioFragment injectDesignStudioFragment(DesignStudioFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the shop view.
         */
        private DesignStudioShopViewFragment injectDesignStudioShopViewFragment(DesignStudioShopViewFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for studio details.
         */
        private DesignStudioDetailsFragment injectDesignStudioDetailsFragment(DesignStudioDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the challenges overview.
         */
        private ChallengesOverviewFragment injectChallengesOverviewFragment(ChallengesOverviewFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the city fragment.
         */
        private CityFragment injectCityFragment(CityFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for challenge details.
         */
        private ChallengesDetailsFragment injectChallengesDetailsFragment(ChallengesDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for collectors.
         */
        private CollectorsFragment injectCollectorsFragment(CollectorsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for the Infomatik fragment.
         */
        private InfomatikFragment injectInfomatikFragment(InfomatikFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        /**
         * Base members plus an event bus poster.
         */
        private AddTikTokUsernameFragment injectAddTikTokUsernameFragment(AddTikTokUsernameFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            AddTikTokUsernameFragment_MembersInjector.injectEventBusPoster(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }



        /**
         * Base-only helper for the web view fragment.
         */
        private FragmentWebview injectFragmentWebview(FragmentWebview instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Base-only helper for reset password.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        /**
         * Base members plus an event bus poster. The calls are wrapped across lines, but the order
         * and checks match the other poster helpers.
         */
        private AddOtherUsernameFragment injectAddOtherUsernameFragment(AddOtherUsernameFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance,
                    DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(),
                            "Cannot return null from a non-@Nullable component method"));
            AddOtherUsernameFragment_MembersInjector.injectEventBusPoster(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }


        /**
         * Base members plus an event bus poster, in the same order as the other-username helper.
         */
        private AddLocationFragment injectAddLocationFragment(AddLocationFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance,
                    DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectViewModelFactory(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectValidator(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSession(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(),
                            "Cannot return null from a non-@Nullable component method"));
            AddLocationFragment_MembersInjector.injectEventBusPoster(instance,
                    Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideEventBusPoster(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Inner dialog subcomponent with no state of its own. Every member it sets comes either from
     * the enclosing component's navigator provider or from the application component.
     */
    private final class DialogFragmentComponentImpl implements DialogFragmentComponent {
        /**
         * Holds on to nothing. Creating one has no side effects beyond allocation.
         */
        private DialogFragmentComponentImpl(DialogFragmentModule dialogFragmentModuleParam) {

        }

        /**
         * Dialog overloads forward to helpers that use one of two injector sets,
         * BaseBottomSheetDialog or BaseDialog, depending on the dialog's base type.
         */
        @Override
        public void inject(AuthenticationSignupOptionDialog authenticationSignupOptionDialog) {
            injectAuthenticationSignupOptionDialog(authenticationSignupOptionDialog);
        }

        /**
         * Bottom-sheet path: navigator, session and view model factory.
         */
        @Override
        public void inject(AuthenticationStopCreateAccountDialog authenticationStopCreateAccountDialog) {
            injectAuthenticationStopCreateAccountDialog(authenticationStopCreateAccountDialog);
        }

        /**
         * Plain dialog path: view model factory, navigator and session, in that order.
         */
        @Override
        public void inject(HomeWelcomeDialog homeWelcomeDialog) {
            injectHomeWelcomeDialog(homeWelcomeDialog);
        }

        /**
         * Bottom-sheet path, like the signup option dialog.
         */
        @Override
        public void inject(AuthenticationLogInOptionDialog logInOptionDialog) {
            injectAuthenticationLogInOptionDialog(logInOptionDialog);
        }

        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(RecentMingsBottomSheet recentMingsBottomSheet) {
            injectRecentMingsBottomSheet(recentMingsBottomSheet);
        }

        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(DeleteContactBottomSheet deleteContactBottomSheet) {
            injectDeleteContactBottomSheet(deleteContactBottomSheet);
        }

        /**
         * Plain dialog path.
         */
        @Override
        public void inject(AccountOverlayDialog accountOverlayDialog) {
            injectAccountOverlayDialog(accountOverlayDialog);
        }


        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(RemoveLinkBottomSheet removeLinkBottomSheet) {
            injectRemoveLinkBottomSheet(removeLinkBottomSheet);
        }



        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(FilterBottomSheet filterBottomSheet) {
            injectFilterBottomSheet(filterBottomSheet);
        }

        /**
         * Plain dialog path.
         */
        @Override
        public void inject(VerificationDialog verificationDialog) {
            injectVerificationDialog(verificationDialog);
        }

        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(ConnectBottomSheetDialog connectBottomSheetDialog) {
            injectConnectBottomSheetDialog(connectBottomSheetDialog);
        }

        /**
         * Bottom-sheet path.
         */
        @Override
        public void inject(SimChangedBottomSheetDialog simChangedBottomSheetDialog) {
            injectSimChangedBottomSheetDialog(simChangedBottomSheetDialog);
        }

        /**
         * Bottom sheets receive the navigator first through injectAppNavigator, then the session
         * and view model factory. No validator is set on dialogs.
         */
        private AuthenticationSignupOptionDialog injectAuthenticationSignupOptionDialog(AuthenticationSignupOptionDialog instance) {
            // The outer component's memoized Navigator, shared with fragments and activities'
            // navigator() calls.
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            // A null session throws NullPointerException after the navigator has been assigned,
            // leaving the view model factory unset.
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Same bottom-sheet sequence as the signup option dialog.
         */
        private AuthenticationStopCreateAccountDialog injectAuthenticationStopCreateAccountDialog(AuthenticationStopCreateAccountDialog instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * BaseDialog order puts the view model factory first. A null factory throws before the
         * navigator or session is set.
         */
        private HomeWelcomeDialog injectHomeWelcomeDialog(HomeWelcomeDialog instance) {
            BaseDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseDialog_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * Bottom-sheet sequence for the login option dialog.
         */
        private AuthenticationLogInOptionDialog injectAuthenticationLogInOptionDialog(AuthenticationLogInOptionDialog instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Bottom-sheet sequence for the recent list sheet.
         */
        private RecentMingsBottomSheet injectRecentMingsBottomSheet(RecentMingsBottomSheet instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * Bottom-sheet sequence for the delete-contact sheet.
         */
        private DeleteContactBottomSheet injectDeleteContactBottomSheet(DeleteContactBottomSheet instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * BaseDialog sequence; the navigator is the same shared instance the bottom sheets
         * receive.
         */
        private AccountOverlayDialog injectAccountOverlayDialog(AccountOverlayDialog instance) {
            BaseDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseDialog_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }



        /**
         * Bottom-sheet sequence for the remove-link sheet.
         */
        private RemoveLinkBottomSheet injectRemoveLinkBottomSheet(RemoveLinkBottomSheet instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Bottom-sheet sequence for the filter sheet.
         */
        private FilterBottomSheet injectFilterBottomSheet(FilterBottomSheet instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * BaseDialog sequence for the verification dialog.
         */
        private VerificationDialog injectVerificationDialog(VerificationDialog instance) {
            BaseDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            BaseDialog_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Bottom-sheet sequence for the connect sheet.
         */
        private ConnectBottomSheetDialog injectConnectBottomSheetDialog(ConnectBottomSheetDialog instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Bottom-sheet sequence for the SIM-changed sheet. Session and view model factory are
         * fetched from the application component on each call.
         */
        private SimChangedBottomSheetDialog injectSimChangedBottomSheetDialog(SimChangedBottomSheetDialog instance) {
            BaseBottomSheetDialog_MembersInjector.injectAppNavigator(instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
            BaseBottomSheetDialog_MembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
            BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

            return instance;
        }
    }

    /**
     * Collects the constructor inputs. Its methods return the concrete builder type, and build
     * validates the inputs before construction.
     */
    private static final class Builder implements ActivityComponent.Builder {
        /**
         * Only build assigns this field, replacing null with a new ActivityModule.
         */
        private ActivityModule activityModule;
        /**
         * Set through bindApplicationComponent. It must be non-null by the time build runs.
         */
        private ApplicationComponent applicationComponent;
        /**
         * Set through bindActivity. It becomes both the stored activity and the source of the
         * activity provider.
         */
        private BaseActivity bindActivity;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, stores the component and returns this
         * for chaining. A second call replaces the first value.
         */
        @Override
        public DaggerActivityComponent.Builder bindApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Rejects null at once, stores the activity and returns this. A later call overwrites the
         * earlier activity.
         */
        @Override
        public DaggerActivityComponent.Builder bindActivity(BaseActivity bindActivity) {
            this.bindActivity = Preconditions.checkNotNull(bindActivity);
            return this;
        }

        /**
         * Fills in the default module, checks that both required inputs were bound, then
         * constructs the component. Calling build twice yields two components with separate
         * memoized providers but the same module instance and activity.
         */
        @Override
        public ActivityComponent build() {
            if (this.activityModule == null) {
                // Created here rather than in the constructor. Once set, later builds from this
                // builder reuse this module.
                this.activityModule = new ActivityModule();
            }
            // Throws IllegalStateException naming ApplicationComponent if bindApplicationComponent
            // was never called. The default module has already been created by then.
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            // Throws IllegalStateException naming BaseActivity if bindActivity was never called.
            Preconditions.checkBuilderRequirement(this.bindActivity, BaseActivity.class);
            // All three arguments are non-null here, so initialize can wire every provider without
            // null inputs.
            return new DaggerActivityComponent(this.activityModule, this.applicationComponent, this.bindActivity);
        }
    }
}
