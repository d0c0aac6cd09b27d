/*
 * Contract for sending a language choice, either fire-and-forget or as a Completable.
 */
package com.selnozo.companion.authenticationkit.data.repository

import io.reactivex.rxjava3.core.Completable

interface LanguageRepository {
    fun applyLanguage(lang: String)
    fun updateLanguage(lang: String): Completable
}
