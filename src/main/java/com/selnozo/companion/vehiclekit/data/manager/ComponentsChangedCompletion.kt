/*
 * Flow onCompletion handler for the component-list update; it only writes one info log line under
 * the MQTT tag.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ComponentsChangedCompletion : suspend (FlowCollector<List<ModelMqttDto>>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<List<ModelMqttDto>>, p2: Throwable?) {
        // The cause in p2 is not inspected, so normal and failed completion log the same line.
        Timber.tag("[MQTT]").i("🚗 ===> componentsChanged > updateDatabases > onCompletion")
    }

}
