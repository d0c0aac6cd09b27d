/*
 * Turns the air conditioning on or off and streams the status replies as a cold flow. Each
 * collection subscribes to the AC status item, sends the chosen command, then stays open
 * forwarding every status value until the collector cancels.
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

class ControlClimateUseCase @Inject constructor(
  private val io: CoroutineDispatcher,
  private val manager: IRemoteControlManager,
) {
  fun execute(isTurningOn: Boolean): Flow<RemoteItemResponses?> =
    callbackFlow {
      // Subscribing before the command is sent lets status changes caused by it reach the channel;
      // trySend drops a value if the channel cannot take it.
      val subscription =
        manager.enableItems(RemoteItem.CLIMATE_AC_STATUS)
          .subscribeSafelyOnNext { trySend(it) }

      manager.control(
        if (isTurningOn) {
          RemoteItemUseCases.ClimateACOn
        } else {
          RemoteItemUseCases.ClimateACOff
        },
      )

      awaitClose { subscription.dispose() }
    }.flowOn(io)
}
