package com.selnozo.companion.core.utils.otp

import com.selnozo.companion.core.base.ViewModelState
import io.reactivex.rxjava3.core.Completable

/**
 * Interface defining the OTP (One-Time Password) provider.
 */
interface IOtpProvider {

    /**
     * Method used for obtaining OTP, as an [OtpMethod].
     */
    fun getMethod(): OtpMethod

    /**
     * Method responsible for requesting a one-time password.
     *
     * @return A [Completable] object indicating the completion status of the OTP request.
     */
    fun requestOtp(): Completable

    /**
     * Method responsible for resending a one-time password.
     *
     * @return A [Completable] object indicating the completion status of the OTP resend request.
     */
    fun resend(): Completable

    /**
     * Method responsible for verifying a one-time password when the user has entered it.
     *
     * @param otp The OTP entered by the user.
     * @return A [Completable] object indicating the completion status of the OTP verification request.
     */
    fun verifyOtp(otp: String): Completable

    /**
     * Method responsible for translating the error code received from the server
     * to an appropriate error message.
     *
     * @param error The [ViewModelState.Error] object containing the error details.
     * @return The error message extracted from the provided [ViewModelState.Error] object.
     */
    fun getErrorMessage(error: ViewModelState.Error): String

    /**
     * Method invoked when the OTP process is successfully completed.
     */
    fun onSuccess()

    /**
     * Method invoked when the OTP process is canceled.
     */
    fun onCancel()
}
