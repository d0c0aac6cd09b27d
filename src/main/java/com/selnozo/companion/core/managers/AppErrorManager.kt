/*
 * Turns a Throwable into a ViewModelState.Error with a code and a localized message. Network and
 * TLS failures become a timeout or offline error, depending on whether the device reports a
 * connection. HTTP errors go through buildErrorState, which tries the body's localized field, then
 * its defaultMessage field, then a fallback chosen from the request path. Every parser catches its
 * own exceptions and returns null, so each step falls through to the next.
 */
package com.selnozo.companion.core.managers

import android.content.Context
import com.google.gson.GsonBuilder
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.errors.ApiError
import com.selnozo.companion.core.base.errors.Auth0Error
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.extensions.isNetworkConnected
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppErrorManager @Inject constructor(@ApplicationContext private val context: Context) : IErrorManager {
	companion object {
		private const val UNSTABLE_CONNECTION = "timeout"
		private const val OFFLINE = "offline"
	}

	/**
	 * For example, a SocketTimeoutException while connected gives code timeout, and the same
	 * exception with no connection gives offline. Any other non-HTTP throwable gives only the
	 * generic text, with no code set.
	 */
	override fun mapError(throwable: Throwable): ViewModelState.Error {
		return when (throwable) {
			is UnknownHostException,
			is ConnectException,
			is SocketTimeoutException,
			is SSLHandshakeException,
			is CertificateException,
			-> {
				// server time out or unstable connection
				if (context.isNetworkConnected()) {
					ViewModelState.Error(
						UNSTABLE_CONNECTION,
						context.localized().getString(R.string.common_connection_error_unstable_message)
					)
				} else {
					// Device is offline
					ViewModelState.Error(
						OFFLINE,
						context.localized().getString(R.string.common_connection_error_offline_message)
					)
				}
			}
			is HttpException -> {
				buildErrorState(throwable, resolveServiceType(throwable))
			}
			else -> ViewModelState.Error(
				error = context.localized().getString(R.string.msg_service_unavailable)
			)
		}
	}

	private fun buildErrorState(
		throwable: HttpException,
		serviceType: ServiceType
	): ViewModelState.Error {
		val response = throwable.response()
		// The body is read into a string once here, and that same string is passed to every parser
		// below.
		val errorJson = response?.errorBody()?.string()
		Timber.d("Error---> %s", errorJson)
		// A missing or empty body cannot be parsed, so the generic message is returned with no
		// code.
		if (errorJson.isNullOrEmpty())
			return ViewModelState.Error(
				error = context.localized()
					.getString(R.string.msg_service_unavailable)
			)
		// May be null, and toString() then gives the text "null" as code.
		val detailedCode = parseApiError(errorJson)
		// A top-level localized string wins over every other message source.
		parseLocalizedMessage(errorJson)?.let {
			return ViewModelState.Error(
				code = detailedCode.toString(),
				error = it
			)
		}

		parseDefaultMessage(errorJson)?.let {
			return ViewModelState.Error(
				code = detailedCode.toString(),
				error = it
			)
		}

		// Charging, payment and home charger paths take the message from the body. Other services
		// look up a string resource named from the code, so code 1001 looks up msg_error_1001, and
		// a null code looks up msg_error_null. A null result from either path falls back to the
		// generic message.
		val errMsg = when (serviceType) {
			ServiceType.Charging, ServiceType.Payment, ServiceType.HomeCharger -> {
				parseErrorMessage(errorJson)
			}
			else -> {
				context.localized().getStringByName(
					"msg_error_$detailedCode"
				)
			}
		} ?: context.localized().getString(R.string.msg_service_unavailable)
		return ViewModelState.Error(
			code = detailedCode.toString(),
			error = errMsg
		)
	}

	/**
	 * Tries the message from an ApiError and then the description from an Auth0Error. A null or
	 * empty result is turned into a thrown Exception, which the catch logs and maps to null.
	 */
	private fun parseErrorMessage(errJson: String?): String? {
		return try {
			((GsonBuilder().create().fromJson(errJson, ApiError::class.java)).getErrorMessage()
				?: (GsonBuilder().create().fromJson(errJson, Auth0Error::class.java)).getErrorDescription())
				.takeUnless { it.isNullOrEmpty() } ?: throw Exception()
		} catch (e: Exception) {
			Timber.e(e)
			null
		}
	}

	/**
	 * Uses the same order for the code: the ApiError code first, then the Auth0Error code. A parse
	 * failure is logged and gives null.
	 */
	private fun parseApiError(errJson: String?): String? {
		return try {
			return (GsonBuilder().create().fromJson(errJson, ApiError::class.java)).getErrorCode()
				?: (GsonBuilder().create().fromJson(errJson, Auth0Error::class.java)).getErrorCode()
		} catch (e: Exception) {
			Timber.e(e)
			null
		}
	}

	/**
	 * This parser and parseDefaultMessage both return null for malformed JSON or a missing key,
	 * and neither logs anything.
	 */
	private fun parseLocalizedMessage(errJson: String?): String? {
		return try {
			JSONObject(errJson).getString("localized")
		} catch (e: Exception) {
			null
		}
	}

	private fun parseDefaultMessage(errJson: String?): String? {
		return try {
			JSONObject(errJson).getString("defaultMessage")
		} catch (e: Exception) {
			null
		}
	}

	/**
	 * The path segments are checked in this order, so the first match decides; for example,
	 * /x/ccarpayment/y gives Payment. A missing response or request gives Other.
	 */
	private fun resolveServiceType(throwable: HttpException): ServiceType {
		val url = throwable.response()?.raw()?.request?.url?.encodedPath
		return when {
			url?.contains("/hccharging/") == true -> ServiceType.HomeCharger
			url?.contains("/ccarcharging/") == true -> ServiceType.Charging
			url?.contains("/ccarpayment/") == true -> ServiceType.Payment
			else -> ServiceType.Other
		}
	}
}
