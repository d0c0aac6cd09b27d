package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

// Logs each distinct value of an alias and passes it on unchanged
internal class ObserveDistinctLogger(
    private val alias: VehicleDeviceKeyAlias<*>,
    private val callback: ((Any) -> Unit)?
) : Function<Any, Any> {
    /**
     * Callback may be null; the value is always returned unchanged.
     */
    override fun apply(it: Any): Any {
        Timber.d("LOG_REMOTE_STEPS: observe(${alias.name}) distinct = $it")
        callback?.invoke(it)
        return it
    }
}
