/*
 * Declares the login, sign-up, verification and account-setting operations. Each takes a request
 * model and returns an RxJava Single of DataWrapper. Only login, social login, sign-up, social
 * sign-up, general-info edits and phone updates are typed to return a User. The rest use
 * DataWrapper<Any>, which leaves their result payload untyped for callers.
 */
package com.dradalix.connect.data.repository

import com.dradalix.connect.data.model.request.AccountTypeRequest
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
import com.dradalix.connect.data.pojo.DataWrapper
import io.reactivex.Single

interface AuthRepository {
    /**
     * Takes the same LoginRequest type as socialLogin, and both return a User.
     */
    fun loginUser(request: LoginRequest): Single<DataWrapper<User>>

    fun socialLogin(request: LoginRequest): Single<DataWrapper<User>>

    fun logout(request: LogoutRequest): Single<DataWrapper<Any>>

    fun changeLanguage(request: ChangeLanguageRequest): Single<DataWrapper<Any>>

    /**
     * Takes the same SignUpRequest type as socialSignUp.
     */
    fun signUpUser(request: SignUpRequest): Single<DataWrapper<User>>

    fun socialSignUp(request: SignUpRequest): Single<DataWrapper<User>>

    /**
     * Shares OtpVerificationRequest with sendOTP, so one request type serves both sending and
     * checking the code.
     */
    fun verifyOTP(request: OtpVerificationRequest): Single<DataWrapper<Any>>

    /**
     * Shares EmailVerificationRequest with verifyEmail.
     */
    fun sendVerifyEmail(request: EmailVerificationRequest): Single<DataWrapper<Any>>

    fun verifyEmail(request: EmailVerificationRequest): Single<DataWrapper<Any>>

    /**
     * UserRepository declares the same signature, so callers can reach it through either
     * interface.
     */
    fun setAccountType(request: AccountTypeRequest): Single<DataWrapper<Any>>

    fun editGeneralInfo(request: EditGeneralInfoRequest): Single<DataWrapper<User>>

    fun changeNotificationStatus(request: ChangeNotificationStatusRequest): Single<DataWrapper<Any>>

    /**
     * Unlike most setting changes here, this returns the updated User rather than an untyped
     * payload.
     */
    fun updatePhoneNumber(request: UpdatePhoneNumberRequest): Single<DataWrapper<User>>

    fun sendOTP(request: OtpVerificationRequest): Single<DataWrapper<Any>>

    fun changePassword(request: ChangePasswordRequest): Single<DataWrapper<Any>>

    fun resetPassword(request: ResetPasswordRequest): Single<DataWrapper<Any>>

    fun forgotPassword(request: ForgotPasswordRequest): Single<DataWrapper<Any>>

    /**
     * Returns an untyped payload, so callers learn the outcome from the envelope or the throwable.
     */
    fun checkUniquePhoneEmail(request: CheckUniqueEmailPhoneRequest): Single<DataWrapper<Any>>

}
