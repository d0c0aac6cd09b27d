/*
 * Property reference that reads the recentSearch field of a SaveRecentSearch action.
 */
package com.selnozo.companion.map.search

internal val SaveRecentSearchProperty =
    SearchLocationViewModel.UiAction.SaveRecentSearch::recentSearch
