/*
 * Maps heartbeat text to a state by its integer code; unparsable or unknown text, or null, gives
 * null.
 */
package com.selnozo.companion.mqttkit

private enum class HeartBeatState(val rawValue: Int) {
    OFFLINE(0),
    ONLINE(1),
    CONNECTED(2)
    ;

    companion object {
        fun fromRawValue(rawValue: String?): HeartBeatState? {
            return HeartBeatState.entries.firstOrNull {
                rawValue?.toIntOrNull() == it.rawValue
            }
        }
    }

}
