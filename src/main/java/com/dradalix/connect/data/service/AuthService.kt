/*
 * Declares the Retrofit POST endpoints for login, sign-up, social login, password, OTP, email
 * verification and account setting calls. Each method sends its request object as the body through
 * the Retrofit converter and returns a Single of the shared ResponseBody wrapper. That wrapper is
 * typed as User where the reply is read as the account model, and as Any where only the envelope
 * is used. Paths are relative, so the final URL depends on the base URL of the Retrofit instance
 * that creates this interface.
 */
package com.dradalix.connect.data.service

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
import com.dradalix.connect.data.pojo.ResponseBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Auth Services
 */
interface AuthService {

    @POST("change-language")
    fun changeLanguage(@Body changeLanguageRequest: ChangeLanguageRequest)
            : Single<ResponseBody<Any>>


    @POST("change-notification-status")
    fun changeNotificationStatus(@Body changeNotificationStatusRequest: ChangeNotificationStatusRequest)
            : Single<ResponseBody<Any>>


    @POST("change-password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest)
            : Single<ResponseBody<Any>>


    @POST("check-unique-email-phone")
    fun checkUniquePhoneEmail(@Body checkUniquePhoneEmailRequest : CheckUniqueEmailPhoneRequest)
            : Single<ResponseBody<Any>>

    /**
     * Typed as User, so the data in the reply is deserialized into the same model that login and
     * sign-up return.
     */
    @POST("edit-general-info")
    fun editGeneralInfo(@Body editGeneralInfoRequest: EditGeneralInfoRequest)
            : Single<ResponseBody<User>>

    @POST("forgot-password")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest)
            : Single<ResponseBody<Any>>

    /**
     * loginUser and socialLogin both take LoginRequest and differ only in path, so a field added
     * to LoginRequest is sent to both endpoints.
     */
    @POST("login")
    fun loginUser(@Body loginRequest: LoginRequest)
            : Single<ResponseBody<User>>

    @POST("logout")
    fun logout(@Body logoutRequest: LogoutRequest)
            : Single<ResponseBody<Any>>


    @POST("app-reset-password")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest)
            : Single<ResponseBody<Any>>


    /**
     * sendOTP and verifyOTP share OtpVerificationRequest, so that one class must carry the fields
     * each of the two endpoints reads.
     */
    @POST("send-otp")
    fun sendOTP(@Body sendOTPRequest: OtpVerificationRequest)
            : Single<ResponseBody<Any>>


    /**
     * Shares EmailVerificationRequest with verifyEmail, so changes to that class alter the body of
     * both calls.
     */
    @POST("send-verify-email")
    fun sendVerifyEmail(@Body sendVerifyEmailRequest: EmailVerificationRequest)
            : Single<ResponseBody<Any>>

    /**
     * UserService declares the same path with the same request and result types, so a change to
     * AccountTypeRequest affects callers of both.
     */
    @POST("set-account-type")
    fun setAccountType(@Body setAccountTypeRequest: AccountTypeRequest)
            : Single<ResponseBody<Any>>


    /**
     * signUpUser and socialSignUp both send SignUpRequest and both yield a User, differing only in
     * the relative path.
     */
    @POST("sign-up")
    fun signUpUser(@Body signUpRequest: SignUpRequest)
            : Single<ResponseBody<User>>


    @POST("social-login")
    fun socialLogin(@Body socialLoginRequest : LoginRequest)
            : Single<ResponseBody<User>>


    @POST("social-signup")
    fun socialSignUp(@Body socialSignUpRequest : SignUpRequest)
            : Single<ResponseBody<User>>

    @POST("update-phone-number")
    fun updatePhoneNumber(@Body updatePhoneNumberRequest: UpdatePhoneNumberRequest): Single<ResponseBody<User>>

    @POST("verify-email")
    fun verifyEmail(@Body verifyEmailRequest: EmailVerificationRequest)
            : Single<ResponseBody<Any>>

    @POST("verify-otp")
    fun verifyOTP(@Body verifyOTPRequest: OtpVerificationRequest)
            : Single<ResponseBody<Any>>

}
