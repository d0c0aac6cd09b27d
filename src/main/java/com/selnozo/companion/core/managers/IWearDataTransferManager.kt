/*
 * Declares the wearable transfer contract: a state stream, an event stream, and setup and
 * maintenance calls. Every call has an empty default body, so an implementation that skips an
 * override silently ignores that call.
 */
package com.selnozo.companion.core.managers

import com.selnozo.companion.wear.common.model.RemoteControlItemPatch
import kotlinx.coroutines.flow.Flow

/**
 * Interface for managing wearable data transfer operations.
 */
interface IWearDataTransferManager {

    /**
     * Typed as Flow<*>, so collectors must cast emitted values themselves.
     */
    val transferState: Flow<*>

    val transferEvents: Flow<*>

    fun onReset() {}

    /**
     * Sets the JSON mapping of resource aliases.
     *
     * @param resourceAliasMappingJson JSON string containing resource alias mappings
     */
    fun setResourceAliasMapping(resourceAliasMappingJson: String) {}

    /**
     * Applies patches to update wearable data.
     *
     * @param patches patch operations
     */
    fun applyPatches(patches: List<RemoteControlItemPatch>) {}

    fun clearCache() {}

    /**
     * Sets the keys for secure data transfer.
     *
     * @param privateKey private key
     * @param base64ShareKey Base64 encoded share key
     */
    fun setShareKey(privateKey: String?, base64ShareKey: String?) {}

    /**
     * Sets the timeout for waking up the wearable device.
     *
     * @param wakeUpTimeoutMs Wake-up timeout in milliseconds
     */
    fun setWakeUpTimeout(wakeUpTimeoutMs: Long) {}

    /** Starts sending the app's language to the wearable whenever it changes. */
    fun startObserveLocale() {}

}
