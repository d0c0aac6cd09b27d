/*
 * One remote-control item as the phone tells the watch about it: the RemoteItem constant's name,
 * whether the item is enabled and its command timeout in milliseconds. A patch may carry only some
 * of the fields; the phone merges patches per item and sends the list once every item is complete.
 */
package com.selnozo.companion.wear.common.model

data class RemoteControlItemPatch(
    val name: String,
    val enabled: Boolean? = null,
    val timeout: Long? = null,
)

/** Complete once both the enabled flag and the timeout are known. */
fun RemoteControlItemPatch.isComplete(): Boolean = enabled != null && timeout != null
