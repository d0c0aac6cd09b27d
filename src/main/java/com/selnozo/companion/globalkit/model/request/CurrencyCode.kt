/*
 * Maps each region constant to the currency code string it carries.
 */
package com.selnozo.companion.globalkit.model.request

enum class CurrencyCode(val code: String) {
    NA("USD"),
    EU("EUR")
}
