package com.selnozo.companion.map.search

/**
 * Fits BindCommandErrorMap's property parameter; reads the SearchError from Error.
 */
internal val BindCommandError =
    SearchLocationViewModel.UiCommand.Error::error
