/*
 * Contract for listing locales, each paired with an Int such as a string resource ID.
 */
package com.selnozo.companionapp.manager

interface SupportedLocaleProvider {
    fun getSupportedLocales(): List<Pair<*, Int>>
}
