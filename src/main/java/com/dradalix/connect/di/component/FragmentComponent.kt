/*
 * Gives each listed screen its dependencies. A screen hands itself to the inject overload for its
 * exact class, and Dagger fills that object's injected members from FragmentModule and the parent
 * graphs. The one provision method returns the BaseFragment that FragmentModule was built with.
 * The methods share no state and need no call order. Adding a screen means adding one overload for
 * it here.
 */
package com.dradalix.connect.di.component

import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.di.PerFragment
import com.dradalix.connect.di.module.FragmentModule
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationChooseCountryFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationEnterVerificationCodeFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment
import com.dradalix.connect.ui.common.webview.FragmentWebview
import com.dradalix.connect.ui.home.addressbook.AddressBookFragment
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment
import com.dradalix.connect.ui.home.challengesoverview.ChallengesOverviewFragment
import com.dradalix.connect.ui.home.challengesoverview.collector.CollectorsFragment
import com.dradalix.connect.ui.home.challengesoverview.infomatik.InfomatikFragment
import com.dradalix.connect.ui.home.challengesoverview.linkeddetails.ChallengesDetailsFragment
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment
import com.dradalix.connect.ui.home.chooseyourprofile.qrcode.QRCodeFragment
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment
import com.dradalix.connect.ui.home.designstudio.designstudiodetails.DesignStudioDetailsFragment
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.DesignStudioShopViewFragment
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignListFragment
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.AddLocationFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addphone.AddPhoneFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest.AddOtherUsernameFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername.AddTikTokUsernameFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addwebsite.AddWebsiteFragment
import com.dradalix.connect.ui.home.pairingmode.connecting.PairingModeConnectingFragment
import com.dradalix.connect.ui.home.pairingmode.success.PairingModeSuccessFragment
import com.dradalix.connect.ui.home.resetpassword.ResetPasswordFragment
import com.dradalix.connect.ui.home.settings.SettingsMenuFragment
import com.dradalix.connect.ui.home.settings.generalinfo.CityFragment
import com.dradalix.connect.ui.home.settings.generalinfo.GeneralInfoFragment
import com.dradalix.connect.ui.home.settings.pushnotification.PushNotificationsManagementFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword.ChangePasswordFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity.EmailSecurityFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification.EmailVerificationFragment
import com.dradalix.connect.ui.home.settings.selectlanguage.SelectLanguageFragment
import com.dradalix.connect.ui.home.settings.smartfeature.SmartFeaturesFragment
import dagger.Subcomponent

/**
 * Created through ActivityComponent.plus, so it sees activity and application bindings.
 * PerFragment-scoped instances live once per subcomponent instance.
 */
@PerFragment
@Subcomponent(modules = [(FragmentModule::class)])
interface FragmentComponent {

    /**
     * Returns the fragment passed to the FragmentModule constructor. Because that binding is
     * PerFragment, repeated calls on the same component give back that same object.
     */
    fun baseFragment(): BaseFragment

    /**
     * Member injection follows the declared parameter type, which is why each screen has its own
     * overload. Passing a subclass to an overload for its parent would fill only the parent's
     * members, since overloads are picked at compile time by the argument's static type.
     */
    fun inject(authenticationWelcomeFragment: AuthenticationWelcomeFragment)

    fun inject(authenticationRegistrationFragment: AuthenticationRegistrationFragment)

    fun inject(authenticationSetDradalixFragment: AuthenticationSetDradalixFragment)

    fun inject(authenticationVerifyAccountFragment: AuthenticationVerifyAccountFragment)

    fun inject(authenticationEnterVerificationCodeFragment: AuthenticationEnterVerificationCodeFragment)

    fun inject(authenticationChooseCountryFragment: AuthenticationChooseCountryFragment)

    /**
     * The ui.home screens start here. Like every overload, they differ only in parameter type, so
     * Dagger tells them apart by overloading and the parameter name has no effect.
     */
    fun inject(homeSuccessfullySignUpFragment: HomeSuccessfullySignUpFragment)

    fun inject(homeProfileBuilderFragment: HomeProfileBuilderFragment)

    fun inject(homeProfileBuilderMyDesignFragment: HomeProfileBuilderMyDesignFragment)

    /**
     * The login screens sit with the authentication ones by package but are listed after home
     * screens. Declaration order has no effect on Dagger, so new overloads can go anywhere in the
     * interface.
     */
    fun inject(authLoginFragment: AuthLoginFragment)

    fun inject(authTroubleLoggingInFragment: AuthTroubleLoggingInFragment)

    fun inject(homeTapToDradalixFragment: HomeTapToDradalixFragment)

    fun inject(designListFragment: DesignListFragment)

    fun inject(designDetailsFragment: DesignDetailsFragment)

    fun inject(homeProfileBuilderDetailsFragment: HomeProfileBuilderDetailsFragment)

    fun inject(chooseYourProfileFragment: ChooseYourProfileFragment)

    fun inject(qrCodeFragment: QRCodeFragment)

    fun inject(contactProfileFragment: ContactProfileFragment)

    fun inject(ownProfileViewFragment: OwnProfileViewFragment)

    /**
     * The link-detail screen and each add screen in its subpackages need separate overloads.
     * Injecting one fragment never injects any other fragment it hosts or creates.
     */
    fun inject(linkDetailsFragment: LinkDetailsFragment)

    fun inject(addPhoneFragment: AddPhoneFragment)

    fun inject(addEmailFragment: AddEmailFragment)

    fun inject(addWebsiteFragment: AddWebsiteFragment)

    fun inject(pairingModeConnectingFragment: PairingModeConnectingFragment)

    fun inject(pairingModeSuccessFragment: PairingModeSuccessFragment)

    /**
     * The settings screens start here, taken from settings and its securityandprivacy,
     * pushnotification, selectlanguage and smartfeature subpackages. CityFragment and
     * GeneralInfoFragment from generalinfo are also listed, CityFragment further down.
     */
    fun inject(settingsMenuFragment: SettingsMenuFragment)

    fun inject(pushNotificationsManagementFragment: PushNotificationsManagementFragment)

    fun inject(smartFeaturesFragment: SmartFeaturesFragment)

    fun inject(selectLanguageFragment: SelectLanguageFragment)

    fun inject(generalInfoFragment: GeneralInfoFragment)

    fun inject(securityAndPrivacyFragment: SecurityAndPrivacyFragment)

    fun inject(emailSecurityFragment: EmailSecurityFragment)

    fun inject(emailVerificationFragment: EmailVerificationFragment)

    fun inject(changePasswordFragment: ChangePasswordFragment)

    /**
     * Address-book, design-studio and challenge screens follow. Two overloads with the same
     * parameter type would clash as duplicates, so each class appears once.
     */
    fun inject(addressBookFragment: AddressBookFragment)

    fun inject(searchAddressBookFragment: SearchAddressBookFragment)

    fun inject(designStudioFragment: DesignStudioFragment)

    fun inject(designStudioShopViewFragment: DesignStudioShopViewFragment)

    fun inject(designStudioDetailsFragment: DesignStudioDetailsFragment)

    fun inject(challengesOverviewFragment: ChallengesOverviewFragment)

    fun inject(cityFragment: CityFragment)

    fun inject(challengesDetailsFragment: ChallengesDetailsFragment)

    fun inject(collectorsFragment: CollectorsFragment)

    fun inject(infomatikFragment: InfomatikFragment)

    /**
     * The remaining overloads cover more screens in existing areas: the TikTok, other-username and
     * location add screens, the web view and the password reset screen.
     */
    fun inject(addTikTokUsernameFragment: AddTikTokUsernameFragment)

    fun inject(fragmentWebview: FragmentWebview)

    fun inject(passwordFragment: ResetPasswordFragment)

    fun inject(addOtherUsernameFragment: AddOtherUsernameFragment)

    /**
     * This is the last overload. A screen with no overload here cannot call inject on this
     * component at all, so its Dagger-injected fields would be left unset.
     */
    fun inject(addLocationFragment: AddLocationFragment)
}
