/*
 * Holds the state behind a phone-number field with a country picker. On creation it builds a
 * country list from the platform's available locales. The selected country flows through
 * selectCountry, which moves the selected flag, publishes the dial code and publishes the
 * selection. parseRawPhoneNumber splits a full number into a dial code and a national part with
 * libphonenumber. buildE164Number joins the dial code and the national part back together. The
 * list can be filtered for search and restored from the unfiltered copy kept in countries.
 */
package com.selnozo.companion.core.base.ui.widget

import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.verifyPhone.CountryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.Locale
import java.util.TreeSet
import javax.inject.Inject

@HiltViewModel
class CustomEditTextViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    val countryListLiveData = MutableLiveData<List<CountryModel>>()
    val dialCodeLiveData = MutableLiveData<String?>()
    val nationalNumberLiveData = MutableLiveData<String?>()
    val formattedNumberLiveData = MutableLiveData<String>()
    val selectedCountryLiveData = MutableLiveData<CountryModel?>()

    /**
     * Always the full list; countryListLiveData may hold a filtered subset of it.
     */
    private var countries: List<CountryModel> = ArrayList()
    private var selectedCountry: CountryModel? = null
    /**
     * Set only through setNationalNumber. When it is non-null, buildE164Number prefers it over
     * nationalNumberLiveData.
     */
    private var nationalNumber: String? = null

    init {
        loadCountries()
    }

    private fun loadAvailableCountries(): ArrayList<CountryModel> {
        val locales = Locale.getAvailableLocales()
        // The TreeSet orders entries by CountryModel's own comparison and keeps only one of any
        // entries that compare as equal.
        val countries: MutableSet<CountryModel> = TreeSet()
        for (locale in locales) {
            // Skips language-only locales, whose country code is empty.
            if (locale.displayCountry.isNotEmpty() && locale.country.isNotEmpty()) {
                val deviceLocale = VFLocale.sharedInstance.deviceLocale
                countries.add(CountryModel(locale, deviceLocale))
            }
        }
        return ArrayList(countries)
    }

    private fun loadCountries() {
        countries = loadAvailableCountries()
        countryListLiveData.value =countries
    }

    fun selectCountry(country: CountryModel?) {
        // Clears the old model's flag first, so at most one model stays marked as selected.
        selectedCountry?.let {
            it.selected = false
        }
        selectedCountry = country
        country?.let { it.selected = true }
        dialCodeLiveData.value = country?.getDialCode()
        selectedCountryLiveData.value =country
    }

    /**
     * Returns the configured tag even when no country matches it; in that case the selection is
     * left unchanged.
     */
    fun selectDefaultCountry(): String {
        val defaultCountryTag = buildConfigManager.buildConfig.defaultCountryTag
        for (country in countries) {
            if (country.getCountryCode().equals(defaultCountryTag, ignoreCase = true)) {
                selectCountry(country)
                break
            }
        }
        return defaultCountryTag
    }

    /**
     * Example: a dial code of "+44" and a national number of "7911123456" are joined as
     * "+447911123456", then parsed and formatted as E164. If parsing throws, the unformatted join
     * is returned. The result is null when there is no national number or no dial code.
     */
    fun buildE164Number(countryCode: String?): String? {
        val nationalNumber = nationalNumber ?: nationalNumberLiveData.value
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        var number = nationalNumber
        return if (!nationalNumber.isNullOrEmpty()) {
            dialCodeLiveData.value?.let { dialCode ->
                number = dialCode + nationalNumber
                try {
                    val plan = phoneNumberUtil?.parse(number, countryCode ?: "UNSPECIFIED")
                    number = phoneNumberUtil?.format(
                        plan, PhoneNumberUtil.PhoneNumberFormat.E164
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                number
            }
        } else {
            null
        }
    }

    /**
     * indexOf searches the list currently shown, which may be filtered, and gives -1 when the
     * selection is not in it; the 0 fallback applies only when no list has been published.
     */
    fun getSelectedCountryIndex(): Int {
        return if (selectedCountry != null) {
            countryListLiveData.value?.indexOf(selectedCountry) ?: 0
        } else 0
    }

    fun refreshCountryList() {
        countryListLiveData.value = countries
    }

    fun filterCountries(strSearch: String) {
        val results = ArrayList<CountryModel>()
        for (model in countries) {
            // The match is a case-insensitive substring test on the label, so an empty search
            // keeps every country.
            if (model.getLabel().contains(strSearch, true)) {
                results.add(model)
            }
        }
        countryListLiveData.value = results
    }

    fun parseRawPhoneNumber(rawData: String) {
        var phoneNumber = rawData
        val defaultCountryTag =
            buildConfigManager.buildConfig.defaultCountryTag.uppercase(Locale.ROOT)

        try {
            val instance = PhoneNumberUtil.getInstance()
            // Example: "+44 7911 123456" gives the dial code "+44", and the INTERNATIONAL format
            // minus "+44" leaves " 7911 123456", still holding the space that followed the code. A
            // number without a leading plus is read using the default country.
            instance.parse(phoneNumber, defaultCountryTag).apply {
                val dialCode = "+${this.countryCode}"

                phoneNumber =
                    instance.format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                formattedNumberLiveData.value = phoneNumber

                // Dial code label
                dialCodeLiveData.value = dialCode
                // Remove country code
                nationalNumberLiveData.value = phoneNumber.replace(dialCode, "")

                val regionCode = PhoneNumberUtil.getInstance()?.getRegionCodeForNumber(this)
                Timber.d("setPrePhoneNumber: updateCountrySelected: countryTag: $regionCode")
                // If the region code matches no country in the list, the current selection stays
                // as it was.
                updateCountrySelected(regionCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse failure the raw text goes to the national field unchanged, and the dial
            // code and selection keep their earlier values.
            nationalNumberLiveData.value = rawData
        }
    }

    /**
     * Selects the first country whose code equals either the tag or the given model's code,
     * ignoring case; when both arguments are null, nothing is selected.
     */
    fun updateCountrySelected(countryTag: String? = null, countrySelect: CountryModel? = null) {
        Timber.d("select country: $countryTag - ${countrySelect?.getCountryCode()} ${countries.size}")
        for (country in countries) {
            val inContentSchema = countryTag?.let { country.getCountryCode().equals(it, true) } ?: false
            val inPropertySchema = countrySelect?.let { country.getCountryCode().equals(it.getCountryCode(), true) } ?: false
            if (inContentSchema || inPropertySchema) {
                selectCountry(country)
                break
            }
        }
    }


    /**
     * Nothing is published to LiveData here; the value is read later by buildE164Number.
     */
    fun setNationalNumber(content: String?) {
        nationalNumber = content
    }
}
