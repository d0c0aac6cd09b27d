/*
 * Turns the locale manager's list of pairs into list rows for the language sheet and publishes
 * them through LiveData. The first part of each pair supplies the row's language tag and the
 * second its title resource. Each row is marked selected when its language matches the caller's
 * current locale, and the screen reads the result through the read-only getter.
 */
package com.selnozo.companion.authentication.ui.langbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val localeManager: ILocaleManager,
) : BaseViewModel() {
    private val localeItems = MutableLiveData<List<ItemCustom>>()
    fun getLocaleItems(): LiveData<List<ItemCustom>> = localeItems

    fun loadLocales(currentLocale: Locale) {
        val listLanguages = localeManager.getDeviceLocale()
        val items = listLanguages.map { pair ->
            return@map ItemCustom(
                itemTag = pair.first.toLanguageTag(),
                titleResId = pair.second,
                iconEnd = R.drawable.selector_radio_button_select,
                backgroundItem = R.attr.defaultRectRippleBackground,
                // End icon is sized to 24dp in both dimensions
                iconEndWidth = DimensionUtils.dpToPx(24f).roundToInt(),
                iconEndHeight = DimensionUtils.dpToPx(24f).roundToInt()
            ).apply {
                // The match uses only the language, so a current en-GB selects an en-US row, and
                // every row sharing that language is marked.
                this.isSelected = currentLocale.language == pair.first.language
            }
        }
        // This replaces the whole list, and as a LiveData setValue call it must run on the main
        // thread.
        localeItems.value = items
    }
}
