package com.selnozo.companion.map.search

/**
 * Fits BindCommandActivityResultOkMap's property parameter; reads response from ActivityResultOk.
 */
internal val BindCommandActivityResultOkResponse =
    SearchLocationViewModel.UiCommand.ActivityResultOk::response
