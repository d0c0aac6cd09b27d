/*
 * Tags each error group with a fixed Long base, exposed through value.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common

enum class MessageErrorGroup(val value: Long) {
    C_SUCCESS_CODE(0x0.toLong()),
    C_SYSTEM_ERROR_CODE(0x10000.toLong()),
    C_UDS_ERROR_CODE(0x40000.toLong())
}
