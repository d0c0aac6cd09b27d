/*
 * Declares a contract for sharing a language tag, returning nothing.
 */
package com.selnozo.companion.core.usecase

interface CommunitySharedUseCase {
    fun shareLanguage(languageTag: String)
}
