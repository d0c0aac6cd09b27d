/*
 * Defines how a remote command's response becomes UI feedback: mapToRemoteUiEvent turns a
 * RemoteItemResponses into a RemoteUiEvent, optionally using a caller-supplied status lookup,
 * while handleRemoteEvent acts on a response with the screen's context, snackbar provider,
 * navigator and launcher. Because RemoteUiEvent is sealed, a when over it is exhaustive, and every
 * consumer must handle any new case.
 */
package com.selnozo.companion.remotecontrolskit.manager

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarProvider
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

interface RemoteEventHandler {
    /**
     * Handles a remote item response in the given UI context.
     */
    fun handleRemoteEvent(
        remoteItemResponse: RemoteItemResponses?,
        context: Context,
        snackbarProvider: SnackbarProvider,
        navigator: INavigator,
        launcher: ActivityResultLauncher<*>?
    )

    /**
     * Maps a remote item response to a [RemoteUiEvent].
     * @param remoteItemResponse: Response returned by command
     * @param getRemoteItemStatus: Optional function used to retrieve the status of a remote item
     * @return RemoteUiEvent: UI-level description of the response
     */
    fun mapToRemoteUiEvent(
        remoteItemResponse: RemoteItemResponses,
        getRemoteItemStatus: ((RemoteItem) -> Any?)? = null
    ): RemoteUiEvent

    /**
     * UI-level events produced from remote item responses.
     */
    sealed class RemoteUiEvent {
        /**
         * NoEvent and OnSuccess carry no data, so they are singleton objects compared by identity.
         */
        object NoEvent : RemoteUiEvent()
        object OnSuccess : RemoteUiEvent()
        data class OnNotActivated(@param:StringRes
            val messageResId: Int?,
        ) : RemoteUiEvent()

        data class OnCarNotWokenUp(@param:StringRes
            val messageResId: Int?, val durationMs: Long) : RemoteUiEvent()

        /**
         * messageResId and message both default to null, so a consumer must check which one is
         * present; only type is required.
         */
        data class OnShowSnackBar(
            @param:StringRes
            val messageResId: Int? = null,
            val message: String? = null,
            val type: SnackbarType
        ) : RemoteUiEvent()
    }
}
