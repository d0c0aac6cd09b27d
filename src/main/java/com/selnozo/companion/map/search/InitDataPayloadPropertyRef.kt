/*
 * Singleton reference to the payload property of InitData; the name and getter signature given to
 * the superclass describe it, while get does the actual read.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.search.SearchLocationViewModel.UiAction.InitData
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to InitData.payload
internal object InitDataPayloadPropertyRef : PropertyReference1Impl(
    InitData::class.java,
    "payload",
    "getPayload()Lcom/selnozo/companion/map/search/RequestSearchPayload;", 0
) {
    /**
     * The receiver must be an InitData, because any other value, null included, makes this cast
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InitData).payload
    }
}
