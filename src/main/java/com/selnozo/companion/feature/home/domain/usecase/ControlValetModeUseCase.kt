/*
 * Activates or deactivates valet mode and streams the valet status replies as a cold flow. Each
 * collection subscribes to the valet mode status item, sends the chosen command and forwards every
 * status value until the collector cancels.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class ControlValetModeUseCase @Inject constructor(
  private val io: CoroutineDispatcher,
  private val manager: IRemoteControlManager,
) {
  fun execute(isTurningOn: Boolean): Flow<RemoteItemResponses?> =
    callbackFlow {
      // Set up before control so replies to the command can be caught.
      val subscription =
        manager.enableItems(RemoteItem.VALET_MODE_STATUS)
          .subscribeSafelyOnNext { trySend(it) }

      manager.control(
        if (isTurningOn) {
          RemoteItemUseCases.ValetModeActive
        } else {
          RemoteItemUseCases.ValetModeDeactive
        },
      )

      // callbackFlow fails if its block returns without awaitClose; this suspends until the
      // collector cancels, then disposes the status subscription.
      awaitClose { subscription.dispose() }
    }.flowOn(io)
}
