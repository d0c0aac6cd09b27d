/*
 * Contract for the remote-control manager: streams of pairing status, a Boolean state, item lists
 * and feature flags, plus calls that send commands, save items, and enable or disable them.
 */
package com.selnozo.companion.remotecontrolskit.manager

import android.content.Context
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.remotecontrolskit.persitent.model.PairData
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

interface IRemoteControlManager {
    fun observeConfig(): Observable<PairStatus>

    /**
     * Works out the pairing status synchronously from a nullable string and a Context, while
     * observeConfig delivers the status as a stream.
     */
    fun checkPairStatus(valueString: String?, context: Context): PairStatus

    fun observeState(): Observable<Boolean>

    fun observeItems(vararg items: RemoteItem): Observable<List<RemoteItem>>

    fun observeDefaultItems(defaultOnSwitchCar: List<RemoteItem>): Observable<List<RemoteItem>>

    /**
     * The default sessionId is evaluated on each call, so every call that leaves it out gets a new
     * random UUID; pass one yourself to tie calls to the same session.
     */
    fun control(item: RemoteItemUseCases, sessionId: String = UUID.randomUUID().toString())

    fun saveItems(data: List<RemoteItem>)

    /**
     * Enabling emits per-item responses but disabling emits item states, so the two streams carry
     * different types.
     */
    fun enableItems(vararg items: RemoteItem): Observable<RemoteItemResponses>

    fun disableItems(vararg items: RemoteItem): Observable<RemoteItemStates>

    /**
     * Emits one Boolean list for the requested features, presumably in the same order as the
     * arguments.
     */
    fun observeFeatures(vararg features: RemoteControlConfig.FeatureName): Observable<List<Boolean>>

    val timestamp: Long

    val pairData: PairData
    /**
     * Turns a map keyed by device key aliases of any value type into one string, or null.
     */
    fun serializeParams(map: Map<VehicleDeviceKeyAlias<*>, String>): String?
}
