/*
 * Implements AuthRepository by forwarding each request object to the AuthService call of the same
 * name. Each result passes through BaseDataSource.execute, which moves the work onto the IO
 * scheduler. execute also turns network failures and server replies with responseCode 0 into a
 * DataWrapper instead of an error signal. Callers therefore read the outcome from the wrapper, not
 * from onError. No method here changes the request or the reply, so any validation or session
 * handling has to happen in the service or the callers.
 */
package com.dradalix.connect.data.datasource

import com.dradalix.connect.core.Session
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
import com.dradalix.connect.data.repository.AuthRepository
import com.dradalix.connect.data.service.AuthService

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Singleton annotation lets every injection point share one instance, built from the injected
 * AuthService and Session.
 */
@Singleton
class AuthLiveDataSource @Inject constructor(
    private val authService: AuthService,
    private val session: Session
) : BaseDataSource(), AuthRepository {

    /**
     * On success the wrapper carries the server's ResponseBody with a User payload. On failure it
     * carries a null body and the caught throwable.
     */
    override fun loginUser(request: LoginRequest): Single<DataWrapper<User>> {
        return execute(authService.loginUser(request))
    }

    /**
     * sendOTP and verifyOTP take the same OtpVerificationRequest type, so one request object can
     * be reused for both steps.
     */
    override fun sendOTP(request: OtpVerificationRequest): Single<DataWrapper<Any>> {
        return execute(authService.sendOTP(request))
    }

    override fun verifyOTP(request: OtpVerificationRequest): Single<DataWrapper<Any>> {
        return execute(authService.verifyOTP(request))
    }

    /**
     * This yields a User payload, like loginUser, socialSignUp, socialLogin, editGeneralInfo and
     * updatePhoneNumber. The other calls here declare Any.
     */
    override fun signUpUser(request: SignUpRequest): Single<DataWrapper<User>> {
        return execute(authService.signUpUser(request))
    }

    override fun checkUniquePhoneEmail(request: CheckUniqueEmailPhoneRequest): Single<DataWrapper<Any>> {
        return execute(authService.checkUniquePhoneEmail(request))
    }

    override fun forgotPassword(request: ForgotPasswordRequest): Single<DataWrapper<Any>> {
        return execute(authService.forgotPassword(request))
    }

    override fun setAccountType(request: AccountTypeRequest): Single<DataWrapper<Any>> {
        return execute(authService.setAccountType(request))
    }

    /**
     * This takes the same SignUpRequest as signUpUser but goes to a separate service call.
     */
    override fun socialSignUp(request: SignUpRequest): Single<DataWrapper<User>> {
        return execute(authService.socialSignUp(request))
    }

    /**
     * This reuses LoginRequest and differs from loginUser only in which AuthService call it
     * forwards to.
     */
    override fun socialLogin(request: LoginRequest): Single<DataWrapper<User>> {
        return execute(authService.socialLogin(request))
    }

    override fun sendVerifyEmail(request: EmailVerificationRequest): Single<DataWrapper<Any>> {
        return execute(authService.sendVerifyEmail(request))
    }

    override fun verifyEmail(request: EmailVerificationRequest): Single<DataWrapper<Any>> {
        return execute(authService.verifyEmail(request))
    }

    override fun changePassword(request: ChangePasswordRequest): Single<DataWrapper<Any>> {
        return execute(authService.changePassword(request))
    }

    override fun changeNotificationStatus(request: ChangeNotificationStatusRequest): Single<DataWrapper<Any>> {
        return execute(authService.changeNotificationStatus(request))
    }

    override fun changeLanguage(request: ChangeLanguageRequest): Single<DataWrapper<Any>> {
        return execute(authService.changeLanguage(request))
    }

    override fun editGeneralInfo(request: EditGeneralInfoRequest): Single<DataWrapper<User>> {
        return execute(authService.editGeneralInfo(request))
    }

    /**
     * Because errors are folded into the wrapper, a failed logout still arrives through onSuccess,
     * so the caller must check the wrapper's error.
     */
    override fun logout(request: LogoutRequest): Single<DataWrapper<Any>> {
        return execute(authService.logout(request))
    }

    override fun updatePhoneNumber(request: UpdatePhoneNumberRequest): Single<DataWrapper<User>> {
        return execute(authService.updatePhoneNumber(request))
    }

    /**
     * This takes a ResetPasswordRequest and goes to a different service call than forgotPassword.
     */
    override fun resetPassword(request: ResetPasswordRequest): Single<DataWrapper<Any>> {
        return execute(authService.resetPassword(request))
    }
}
