/*
 * Parses payment gateway URLs off the main thread and hands the parsed value to a callback on the
 * main thread. processInput checks whether a request URL uses either of two selnozo themes and
 * reads its merchant transaction reference. processResult turns a return URL into an
 * OnePayResultDTO holding named fields plus a map of every query parameter. Both parsers log any
 * exception and give the callback null. toBundle copies that map into a Bundle.
 */
package vn.selnozo.paymentkitui.ui.utils

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.paymentkitui.model.OnePayResultDTO

object CreateOrder {

    /**
     * Example: "...?vpc_Theme=selnozo/domescard&vpc_MerchTxnRef=A1" gives (true, "A1").
     */
    private fun parseInput(url: String): Pair<Boolean, String>? {
        Timber.d("ProcessPaymentInput: $url")
        try {
            return Pair<Boolean, String>(
                url.contains("vpc_Theme=selnozo/international") || url.contains("vpc_Theme=selnozo/domescard"),
                getQueryValue(Uri.parse(url), "vpc_MerchTxnRef")
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    private fun parseResult(url: String): OnePayResultDTO? {
        // The query carries card and token data, so only the part before it is logged
        Timber.d("ProcessPaymentResult: ${url.substringBefore('?')}")
        try {
            val result = OnePayResultDTO()
            val uri = Uri.parse(url)
            // A missing response code becomes "Other" rather than "".
            result.responseCode = uri.getQueryParameter("vpc_TxnResponseCode") ?: "Other"
            result.amount = this.getQueryValue(uri, "vpc_Amount")
            result.cardNumber = this.getQueryValue(uri, "vpc_CardNum")
            result.tnxNumber = this.getQueryValue(uri, "vpc_TransactionNo")
            result.merchantID = this.getQueryValue(uri, "vpc_Merchant")
            result.orderInfo = this.getQueryValue(uri, "vpc_OrderInfo")
            result.tokenNumber = this.getQueryValue(uri, "vpc_TokenNum")
            result.tokenExp = this.getQueryValue(uri, "vpc_TokenExp")
            result.cardNumber = this.getQueryValue(uri, "vpc_CardNum")
            val queryNames = uri.queryParameterNames
            val queryValue = HashMap<String?, String?>()
            // Each name maps to its first value, and empty values are stored as "".
            queryNames?.forEach { key ->
                queryValue[key] = this.getQueryValue(uri, key)
            }
            result.rawParamResult = queryValue
            return result
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    /**
     * A null uri or empty key returns "" without a lookup. Absent and empty parameters both become
     * "", so callers cannot tell them apart.
     */
    private fun getQueryValue(data: Uri?, key: String): String {
        return if (data == null || TextUtils.isEmpty(key)) {
            ""
        } else {
            data.getQueryParameter(key)
                .takeIf { !it.isNullOrEmpty() } ?: ""
        }
    }

    fun processInput(
        url: String,
        result: (Pair<Boolean, String>?) -> Unit,
    ) {
        // The URL is parsed on IO, and the result is awaited back on Main so the callback runs
        // there. GlobalScope ties the job to no lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                parseInput(url)
            }.await().let(result)
        }
    }

    fun processResult(
        url: String,
        result: (OnePayResultDTO?) -> Unit,
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                parseResult(url)
            }.await().let(result)
        }
    }

    /**
     * Only rawParamResult is copied. A null map yields an empty Bundle.
     */
    fun OnePayResultDTO.toBundle(): Bundle {
        val bundle = bundleOf()
        this.rawParamResult?.forEach {
            bundle.putString(it.key, it.value)
        }
        return bundle
    }
}
