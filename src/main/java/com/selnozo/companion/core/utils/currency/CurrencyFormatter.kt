/*
 * Formats amounts as currency text for the market set in the build config, looking codes up in the
 * shared currencyList. Callers get one formatter through getOrCreateInstance. formatCurrency
 * resolves the code, falling back to the market's default code, and picks whether to show the
 * symbol. It then hands both to the Double formatCurrency extension. currencyList has to be
 * assigned before any lookup can succeed, while formatVnd and formatVndPerKm skip the lookup
 * entirely.
 */
package com.selnozo.companion.core.utils.currency

import android.annotation.SuppressLint
import android.content.Context
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.unitconvert.formatCurrency
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction

@SuppressLint("StaticFieldLeak")
class CurrencyFormatter(private val context: Context) {

    companion object {
        @Volatile
        var instance: CurrencyFormatter? = null

        /**
         * While this is null, findCurrencyData finds nothing and returns null for every code.
         */
        var currencyList: List<CurrencyData>? = null

        /**
         * The first call stores a formatter built on the application context rather than the
         * caller's context; later calls return that stored instance.
         */
        fun getOrCreateInstance(context: Context): CurrencyFormatter {
            if (instance == null) {
                synchronized(this) {
                    instance = CurrencyFormatter(context.applicationContext)
                }
            }
            return instance!!
        }

        /**
         * currentMarket: is buildConfig market
         */
        private val currentMarket: MarketEnum
            get() {
                val buildConfig = CAppShared.buildConfig
                return buildConfig.market
            }

        fun findCurrencyData(currencyCode: String?): CurrencyData? {
            var currencyCodeWrapper = currencyCode
            if (currencyCodeWrapper.isNullOrEmpty()) {
                // A missing code falls back to the market's code, e.g. null on selnoZoUS becomes
                // "USD", while selnoZoAS gets "", which the next check turns into null.
                currencyCodeWrapper = when (currentMarket) {
                    MarketEnum.selnoZoVN -> "VND"
                    MarketEnum.selnoZoUS -> "USD"
                    MarketEnum.selnoZoAS -> ""
                    MarketEnum.selnoZoCA -> "CAD"
                    MarketEnum.selnoZoEU -> "EUR"
                }
            }
            if (currencyCodeWrapper.isNullOrEmpty()) return null

            var currency: CurrencyData? = null
            if (currencyList != null) {
                currencyList?.forEach {
                    // keep the first matching entry
                    if (currency == null && it.value?.uppercase() == currencyCodeWrapper.uppercase()) {
                        currency = it
                        return@forEach
                    }
                }

            }
            currency?.let {
                // Returns a fresh copy in which a null symbol becomes "".
                return CurrencyData(it.value, it.symbol ?: "")
            }
            return null
        }

        fun findCurrency(currencyCode: String?) = findCurrencyData(currencyCode)

        /** The currency of a code, or of a market when given a [MarketEnum]. */
        fun getCurrencyData(currency: Any?): CurrencyData? = if (currency == MarketEnum.selnoZoAS) null else findCurrencyData(
            when (currency) {
                is MarketEnum -> mapOf(MarketEnum.selnoZoVN to "VND", MarketEnum.selnoZoUS to "USD",
                    MarketEnum.selnoZoCA to "CAD", MarketEnum.selnoZoEU to "EUR")[currency].orEmpty()
                else -> currency?.toString()
            }
        )
    }

    fun formatCurrency(
        amount: Double, isShowCurrencySymbol: Boolean?, currencyCode: String?, strict: Boolean
    ): String {
        val findCurrency = findCurrencyData(currencyCode)
        // A null flag means the market decides: the symbol is shown by default only for selnoZoUS
        // and selnoZoCA.
        val showSymbolWrapper = isShowCurrencySymbol ?: when (currentMarket) {
            MarketEnum.selnoZoVN -> false
            MarketEnum.selnoZoUS -> true
            MarketEnum.selnoZoAS -> false
            MarketEnum.selnoZoCA -> true
            MarketEnum.selnoZoEU -> false
        }
        // An unknown code in strict mode is still formatted with that raw code and no symbol;
        // otherwise the bare Double text is returned, e.g. 1500.0 gives "1500.0".
        val resultAmount = if (findCurrency == null) {
            if (strict) amount.formatCurrency(
                currencyData = CurrencyData(value = currencyCode, symbol = null), includeCurrency = showSymbolWrapper
            )
            else amount.toString()
        } else amount.formatCurrency(currencyData = findCurrency, includeCurrency = showSymbolWrapper)
        return resultAmount
    }

    /**
     * Appends " đ" to the formatDoubleFraction text, and formatVndPerKm below appends " đ/km" the
     * same way.
     */
    fun formatVnd(amount: Double, isShowVndSymbol: Boolean): String {
        val amountText = amount.formatDoubleFraction()
        return if (isShowVndSymbol) {
            "$amountText đ"
        } else amountText
    }

    fun formatVndPerKm(amount: Double, isShowVndSymbol: Boolean): String {
        val amountText = amount.formatDoubleFraction()
        return if (isShowVndSymbol) {
            "$amountText đ/km"
        } else amountText
    }
}
