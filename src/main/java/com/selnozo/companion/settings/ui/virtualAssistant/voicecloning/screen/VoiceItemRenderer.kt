/*
 * Draws one row of the voice list for each index, choosing between a card for a voice that is not
 * yet created and a card for a created one, then adds a spacer. The renderer keeps no state of its
 * own. The busy flag, the selected voice and the delete-dialog flag are MutableState objects
 * shared with the caller, and playback comes from the State passed in. Clicks become navigation, a
 * dialog, writes to that shared state, or Actions sent through dispatch.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController

import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel.Action
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel.State
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.DeleteVoiceDialog
import com.selnozo.companion.settingskit.data.model.VoiceStatus
import com.selnozo.settings.R

/**
 * The items list must match the indices passed to renderItem. State is fixed at construction, so a
 * newer playingId shows only through a new renderer.
 */
internal class VoiceItemRenderer(
    internal val items: List<VoiceItem>,
    internal val isBusy: MutableState<Boolean>,
    internal val context: Context,
    internal val fragmentManager: FragmentManager,
    internal val navigator: INavigator,
    internal val dispatch: (Action) -> Unit,
    internal val navController: NavHostController,
    internal val state: State,
    internal val selectedVoice: MutableState<VoiceItem>,
    internal val showDeleteDialog: MutableState<Boolean>
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        if (item.status.isNotCreated()) {
            // The enabled flag is computed when the card is composed, but the click handler reads
            // isBusy again when the click happens, so the branch taken depends on the value at
            // that moment.
            showVoiceCardNotCreated(
                enabled = !isBusy.value,
                title = item.name,
                status = item.status
            ) {
                val check = isBusy.value
                if (!check) {
                    val title =
                        context.getString(R.string.feature_voicecloning_084)
                    val message = context.getString(R.string.feature_voicecloning_083)
                    val confirmLabel =
                        context.getString(R.string.CA80000_explore_plans)
                    val cancelLabel = context.getString(R.string.feature_voicecloning_018)
                    // Confirm navigates back and then dispatches StopAllAudioPlayback. Cancel
                    // dispatches OnDeleteVoiceClicked with this item's id.
                    DeleteVoiceDialog.show(
                        fragmentManager = fragmentManager,
                        title = title,
                        message = message,
                        confirmLabel = confirmLabel,
                        onConfirmClicked = {
                            navigator.navigateBack(context)
                            dispatch(Action.StopAllAudioPlayback)
                        },
                        cancelLabel = cancelLabel,
                        onCancelClicked = {
                            dispatch(Action.OnDeleteVoiceClicked(voiceId = item.id))
                        }
                    )
                } else {
                    // This branch runs only while busy. PROCESSING opens the processing screen
                    // with no id, PROCESSED opens the preview and PROCESSING_ERROR opens the
                    // failure screen, both with item.id. Any other status does nothing.
                    when (item.status) {
                        VoiceStatus.PROCESSING -> {
                            navController.navigate(VirtualAssistantRoute.VoiceCloningCreateProcessing)
                        }

                        VoiceStatus.PROCESSED -> {
                            navController.navigate(VirtualAssistantRoute.VoiceCloningCreatePreview(item.id))
                        }

                        VoiceStatus.PROCESSING_ERROR -> {
                            navController.navigate(
                                VirtualAssistantRoute.VoiceCloningCreateFailure(voiceId = item.id)
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        } else {
            // For example, if playingId equals "v1" and this item's id is "v1", the card shows as
            // playing. isSelected reflects only whether this voice's status is ACTIVE.
            val isPlaying = state.playingId == item.id
            val isActive = item.status == VoiceStatus.ACTIVE
            // Delete sets selectedVoice before raising showDeleteDialog, so anything reacting to
            // the flag already sees the chosen item.
            showVoiceCardCreated(
                name = item.name,
                isSelected = isActive,
                onDeleteClick = {
                    selectedVoice.value = item
                    showDeleteDialog.value = true
                },
                isPlaying = isPlaying,
                onPlayPauseClick = {
                    dispatch(Action.PlayPauseVoice(item.id))
                }
            )
        }
        // This spacer follows both card kinds, so every row, the last included, ends with 12dp of
        // space.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
