/*
 * Sends the user's language to the server after rewriting its separator to the form the build
 * expects. updateLanguage only builds the request, and nothing is sent until the caller subscribes
 * to the returned Completable. applyLanguage subscribes to it on the IO scheduler itself.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.domain.api.LanguageApi
import com.selnozo.companion.authenticationkit.domain.request.PutLanguageRequest
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.managers.BuildConfigManager

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class LanguageRepositoryProvider @Inject constructor(
    private val languageApi: LanguageApi,
    private val buildConfig: BuildConfigManager
) : LanguageRepository {

    override fun updateLanguage(lang: String): Completable {
        // Only the separator changes, in either direction: with underscore locales "en-GB" becomes
        // "en_GB", otherwise "en_GB" becomes "en-GB". A tag already in the right form passes
        // through unchanged.
        val postLang = if (buildConfig.isUnderscoreLocale()) {
            lang.replace("-", "_")
        } else {
            lang.replace("_", "-")
        }
        return languageApi.updateLanguage(PutLanguageRequest(postLang))
    }

    override fun applyLanguage(lang: String) {
        // Returns nothing, so the caller cannot see whether the update succeeded or failed.
        updateLanguage(lang)
            .subscribeOnIo()
            .subscribeSafelyOnComplete()
    }
}
