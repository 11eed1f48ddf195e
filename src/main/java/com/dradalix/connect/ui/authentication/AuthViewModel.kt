/*
 * Exposes authentication and account-settings actions to the UI as one call per action, each
 * forwarding its request object to AuthRepository. Results come back through a matching
 * APILiveData field that screens observe, with the subscription wired by withLiveData. The holders
 * are created lazily, so each one exists only once a screen reads it or its action runs.
 * clearDatabase is the one action that skips the repository: it empties the local address book in
 * the background and reports a Boolean through deleteAddressBookLiveData.
 */
package com.dradalix.connect.ui.authentication

import androidx.lifecycle.MutableLiveData
import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.local.AppDatabase
import com.dradalix.connect.data.model.request.ChangeLanguageRequest
import com.dradalix.connect.data.model.request.ChangeNotificationStatusRequest
import com.dradalix.connect.data.model.request.ChangePasswordRequest
import com.dradalix.connect.data.model.request.CheckUniqueEmailPhoneRequest
import com.dradalix.connect.data.model.request.EditGeneralInfoRequest
import com.dradalix.connect.data.model.request.EmailVerificationRequest
import com.dradalix.connect.data.model.request.ForgotPasswordRequest
import com.dradalix.connect.data.model.request.LoginRequest
import com.dradalix.connect.data.model.request.LogoutRequest
import com.dradalix.connect.data.model.request.OtpVerificationRequest
import com.dradalix.connect.data.model.request.ResetPasswordRequest
import com.dradalix.connect.data.model.request.SignUpRequest
import com.dradalix.connect.data.model.request.UpdatePhoneNumberRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.repository.AuthRepository
import com.dradalix.connect.util.DebugLog
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Both dependencies are injected; appDatabase is used only by clearDatabase.
 */
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private var appDatabase: AppDatabase) : BaseViewModel() {

    /**
     * Created on first access through the lazy delegate and reused after that, so repeated logins
     * post to the same holder.
     */
    val loginUserLiveData:APILiveData<User> by lazy {
        APILiveData<User>()
    }

    val socialLoginLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    val socialSignUpLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    /**
     * Typed Any because observers are handed the response without a specific model, unlike the
     * User-typed holders.
     */
    val checkUniqueDetailsLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val sendOtpLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val verifyOtpLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val signUpUserLiveData:APILiveData<User> by lazy {
        APILiveData<User>()
    }

    val forgotPasswordLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val sendVerifyEmailLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val verifyEmailLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val changePasswordLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val changeNotificationStatusLiveData : APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val changeLanguageLiveData : APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val editGeneralInfoLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    val updatePhoneNumberLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    val resetPasswordLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    val logoutLiveData:APILiveData<Any> by lazy {
        APILiveData<Any>()
    }

    /**
     * Created eagerly as a plain MutableLiveData, unlike the lazy API holders; it carries only
     * true (deleted) or false (error).
     */
    val deleteAddressBookLiveData : MutableLiveData<Boolean> = MutableLiveData()
    fun loginUser(request: LoginRequest)  {
        // Each call starts a new subscription, so two quick calls can both post into
        // loginUserLiveData, in whatever order they finish.
        authRepository.loginUser(request).subscribe(withLiveData(loginUserLiveData))
    }

    /**
     * Takes the same LoginRequest as loginUser but posts to its own holder, so observers of the
     * normal login are not triggered.
     */
    fun socialLogin(request: LoginRequest){
        authRepository.socialLogin(request).subscribe(withLiveData(socialLoginLiveData))
    }

    /**
     * Takes the same SignUpRequest as signUpUser but keeps a separate holder for social sign-up
     * results.
     */
    fun socialSignUp(request: SignUpRequest){
        authRepository.socialSignUp(request).subscribe(withLiveData(socialSignUpLiveData))
    }

    fun checkUniqueDetails(request: CheckUniqueEmailPhoneRequest){
        authRepository.checkUniquePhoneEmail(request).subscribe(withLiveData(checkUniqueDetailsLiveData))
    }

    /**
     * sendOTP and verifyOTP take the same request type; their separate holders are what tells an
     * observer which step answered.
     */
    fun sendOTP(request: OtpVerificationRequest){
        authRepository.sendOTP(request).subscribe(withLiveData(sendOtpLiveData))
    }

    fun verifyOTP(request: OtpVerificationRequest){
        authRepository.verifyOTP(request).subscribe(withLiveData(verifyOtpLiveData))
    }

    fun signUpUser(request: SignUpRequest){
        authRepository.signUpUser(request).subscribe(withLiveData(signUpUserLiveData))
    }

    fun forgotPassword(request: ForgotPasswordRequest){
        authRepository.forgotPassword(request).subscribe(withLiveData(forgotPasswordLiveData))
    }

    /**
     * Shares EmailVerificationRequest with verifyEmail; the two results go to different holders.
     */
    fun sendVerifyEmail(request: EmailVerificationRequest){
        authRepository.sendVerifyEmail(request).subscribe(withLiveData(sendVerifyEmailLiveData))
    }

    fun verifyEmail(request: EmailVerificationRequest){
        authRepository.verifyEmail(request).subscribe(withLiveData(verifyEmailLiveData))
    }

    fun changePassword(request: ChangePasswordRequest){
        authRepository.changePassword(request).subscribe(withLiveData(changePasswordLiveData))
    }

    fun changeNotificationStatus(request: ChangeNotificationStatusRequest){
        authRepository.changeNotificationStatus(request).subscribe(withLiveData(changeNotificationStatusLiveData))
    }

    fun changeLanguage(request: ChangeLanguageRequest){
        authRepository.changeLanguage(request).subscribe(withLiveData(changeLanguageLiveData))
    }

    fun editGeneralInfo(request: EditGeneralInfoRequest){
        authRepository.editGeneralInfo(request).subscribe(withLiveData(editGeneralInfoLiveData))
    }

    fun updatePhoneNumber(request: UpdatePhoneNumberRequest){
        authRepository.updatePhoneNumber(request).subscribe(withLiveData(updatePhoneNumberLiveData))
    }

    fun resetPassword(request: ResetPasswordRequest){
        authRepository.resetPassword(request).subscribe(withLiveData(resetPasswordLiveData))
    }

    fun clearDatabase(){
        // subscribeOn(Schedulers.io()) moves the delete off the main thread, and with no observeOn
        // both callbacks run on that background thread.
        val disposable  = appDatabase.addressBookDAO().deleteAddressBook()
            .subscribeOn(Schedulers.io())
            .subscribe({
                DebugLog.d("DATABASE Deleted")
                // postValue is used because LiveData.setValue must only be called on the main
                // thread, and this callback runs on an IO thread.
                deleteAddressBookLiveData.postValue(true)
            },{
                DebugLog.d("DATABASE Error in Delete")
                // A failed delete still posts a value, so an observer gets exactly one result per
                // call: true or false.
                deleteAddressBookLiveData.postValue(false)
            })
        // The disposable is passed to addSubscription rather than dropped, so the delete can be
        // cancelled along with the view model's other work.
        addSubscription(disposable)
    }

    fun logout(request: LogoutRequest){
        // Logging out does not clear the local address book; callers that need both must also call
        // clearDatabase.
        authRepository.logout(request).subscribe(withLiveData(logoutLiveData))
    }
}
