/*
 * Property reference that reads the text of a QueryExtra command.
 */
package com.selnozo.companion.map.search

internal val BindCommandQueryExtraText =
    SearchLocationViewModel.UiCommand.QueryExtra::text
