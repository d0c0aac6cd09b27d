/*
 * Parses ordinals into items in their original order, keeping duplicates. For example, "3_x_99"
 * keeps ordinal 3, while "x" fails toInt and 99 fails indexing when out of range. An empty string
 * yields an empty list.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import io.reactivex.rxjava3.functions.Function

// Parses "_"-separated RemoteItem ordinals, skipping invalid entries
internal object ParseRemoteItemsMapper : Function<String, List<RemoteItem>> {
    override fun apply(it: String) = arrayListOf<RemoteItem>().also { list ->
        it.split("_").forEach { item ->
            try {
                RemoteItem.values()[item.toInt()]
            } catch (e: Exception) {
                null
            }?.let { list.add(it) }
        }
    }
}
