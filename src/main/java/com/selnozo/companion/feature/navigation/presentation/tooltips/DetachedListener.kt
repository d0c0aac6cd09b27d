/*
 * Callback that lets a ShowcaseView report that it was removed from its window.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips

interface DetachedListener {
    fun onShowcaseDetached(showcaseView: ShowcaseView)
}
