/*
 * Helpers for the payment screens. They list the payment methods a market supports in priority
 * order, read URI query parameters and shorten card numbers for display. Each helper returns a
 * fallback value instead of null.
 */
package vn.selnozo.paymentkitui.extension

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.managers.MarketEnum
import vn.selnozo.paymentkitui.R

object PaymentExtension {
    /**
     * Each method carries a tag, a title string, an image resource and a priority. Lower priority
     * values sort first.
     */
    sealed class PaymentMethod(val tag: String, @StringRes val titleRes: Int, @DrawableRes val subImageRes: Int, val priority: Int) {
        data object Visa : PaymentMethod("Credit", R.string.CA20702_add_creditdebit_card, R.drawable.ic_credit_card, 0)

        data object ATM : PaymentMethod("ATM", R.string.CA20701_add_atm_card, R.drawable.ic_method_atm, 1)
    }

    /**
     * selnoZoAS offers only Visa; other markets get Visa then ATM.
     */
    fun getSupportPaymentMethods(marketEnum: MarketEnum): List<PaymentMethod> {
        val paymentMethods: MutableList<PaymentMethod> = when (marketEnum) {
            MarketEnum.selnoZoAS -> {
                mutableListOf(PaymentMethod.Visa)
            }
            else -> {
                mutableListOf(PaymentMethod.Visa, PaymentMethod.ATM)
            }
        }
        // Sorting by priority puts Visa (0) before ATM (1); a single-entry list needs no sort.
        if (paymentMethods.size > 1) {
            paymentMethods.sortBy { it.priority }
        }
        return paymentMethods
    }

    fun getQueryValue(data: Uri?, key: String?): String {
        // Returns an empty string for a null Uri, an empty key, or a missing or empty parameter,
        // so the result is never null.
        if (data == null || TextUtils.isEmpty(key)) return ""
        val value: String? = data.getQueryParameter(key!!)
        return if (TextUtils.isEmpty(value)) "" else value!!
    }

    fun getCardSuffix(cardNumber: String?, context: Context): String {
        if (cardNumber == null || cardNumber.isEmpty()) {
            return context.getString(R.string.CA21602_other)
        }
        // For example, "4111222233334444" gives "4444", while a number shorter than four
        // characters, such as "123", is returned whole.
        var suffix = cardNumber
        if (cardNumber.length >= 4) {
            suffix = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        }
        return suffix
    }
}
