package com.selnozo.companion.map.search

/**
 * Fits BindCommandFilter6's property parameter; reads response from ActivityResultOk.
 */
internal val BindCommandActivityResultOkResponse =
    SearchLocationViewModel.UiCommand.ActivityResultOk::response
