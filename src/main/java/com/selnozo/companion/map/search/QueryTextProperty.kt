/*
 * Property reference to the text of a Query action, typed KProperty1 over Query and String.
 */
package com.selnozo.companion.map.search

internal val QueryTextProperty = SearchLocationViewModel.UiAction.Query::text
