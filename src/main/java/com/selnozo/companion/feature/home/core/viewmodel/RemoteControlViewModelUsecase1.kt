/*
 * An RxJava Function that maps each valet mode response to an OnValetMode action carrying the
 * response's status and code, for use in a stream map.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase
import io.reactivex.rxjava3.functions.Function

internal object ValetModeResponseToAction :
    Function<ListenValetModeUseCase.Response, RemoteControlViewModel.Action> {
    override fun apply(it: ListenValetModeUseCase.Response): RemoteControlViewModel.Action {
        return RemoteControlViewModel.Action.OnValetMode(it.valetModeStatus, it.valetCode)
    }
}
