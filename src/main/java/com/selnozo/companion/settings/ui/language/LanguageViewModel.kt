/*
 * Keeps the language list and runs language changes for the language screen. loadLanguages builds
 * one entry per locale from the locale manager and marks an entry as selected when its language
 * tag equals the tag derived from a stored preference string. changeLanguage sends the tag to the
 * repository on a background thread with a progress dialog. On success, saveLanguage emits the tag
 * to the screen and stores it in the configuration manager. Errors go to the base class's error
 * handling, and the subscription is disposed with the view model.
 */
package com.selnozo.companion.settings.ui.language

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.ioMainTransformer
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.toLocale
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.CompletableTransformer
import javax.inject.Inject

@HiltViewModel
internal class LanguageViewModel @Inject constructor(
    private val prefs: AppSharedPreference,
    private val languageRepository: LanguageRepository,
    private val configurationManager: IConfigurationManager,
    private val localeManager: ILocaleManager,
) : BaseViewModel() {
    /**
     * Holds the full rebuilt list; every loadLanguages call replaces it with a new ArrayList
     * rather than changing items in place.
     */
    val languages: MutableLiveData<ArrayList<ItemCustom>> = MutableLiveData()
    /**
     * Private mutable event exposed through the read-only getter below, carrying a language tag
     * only after a successful change.
     */
    private val _languageTagEvent: SingleLiveData<String> = SingleLiveData()
    val languageTagEvent: SingleLiveData<String>
        get() = _languageTagEvent
    /**
     * Shows a progress dialog on subscribe and hides it on completion, on error and on disposal,
     * and routes errors to handleError.
     */
    private fun commonLoading() =
        CompletableTransformer { upstream ->
            upstream
                .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
                .doOnComplete { hideLoading() }
                .doOnError { error -> handleError(error) }
                .doFinally { hideLoading() }
        }

    /**
     * The event is emitted before the tag is stored; both run on the main thread because
     * ioMainTransformer comes before the subscribe.
     */
    private fun saveLanguage(languageTag: String) {
        _languageTagEvent.value = languageTag
        configurationManager.setLanguageTag(languageTag)
    }

    fun loadLanguages() {
        val items = localeManager.getDeviceLocale()
        languages.value = ArrayList(items.map {
            ItemCustomUtils.createItemCustom(itemTag = it.first.toLanguageTag(),
                titleResId = it.second,
                iconEnd = com.selnozo.companion.core.R.drawable.selector_radio_button_select).apply {
                // Both sides are normalized with toLanguageTag, so the item is marked selected
                // only when the stored value and the item's locale produce the same tag string.
                isSelected =
                    prefs.getString("device_locale_setting_of_device")
                        .toLocale().toLanguageTag() == it.first.toLanguageTag()
            }
        })
    }

    /**
     * Completion is the only path to saveLanguage; a failed update leaves the stored tag and the
     * screen unchanged.
     */
    fun changeLanguage(languageTag: String) {
        languageRepository.updateLanguage(languageTag)
            .compose(commonLoading())
            .compose(ioMainTransformer())
            .subscribeSafelyOnComplete { saveLanguage(languageTag) }
            .addTo(disposables)
    }
}
