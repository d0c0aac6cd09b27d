/*
 * Wraps a locale as a selectable country entry, named in a second display locale. Its dial code is
 * looked up through libphonenumber, and it keeps a mutable selected flag alongside.
 */
package com.selnozo.companion.core.utils.verifyPhone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryModel(private val countryLocale: Locale, private val displayNameToLocale: Locale) :
    Comparable<CountryModel> {
    public var selected: Boolean = false

    fun getDisplayName(): String {
        return countryLocale.getDisplayCountry(displayNameToLocale)
    }

    fun getLabel(): String {
        return getDialCode() + " (" + getDisplayName() + ")"
    }

    override fun compareTo(other: CountryModel): Int {
        // Reduces the region-code string comparison to -1, 0 or 1, so entries sort by region code
        // alone and never by displayed name.
        return if (countryLocale.getCountry().compareTo(other.countryLocale.country) > 0)
            1
        else if (countryLocale.getCountry().compareTo(other.countryLocale.country) < 0) -1 else 0
    }

    fun getDialCode(): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return "+" + phoneUtil.getCountryCodeForRegion(countryLocale.getCountry())
    }

    fun getCountryCode(): String {
        return countryLocale.getCountry()
    }

    companion object
}
