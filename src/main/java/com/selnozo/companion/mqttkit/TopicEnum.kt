/*
 * Builds per-vehicle topic paths and maps an incoming path back to its entry by rebuilding each
 * candidate with the same code and comparing the strings exactly.
 */
package com.selnozo.companion.mqttkit

enum class TopicEnum {
    Mobile, Monitoring, Control, RemoteControl;

    fun topicPath(vinCode: String?) : String {
        return when(this) {
            // A null vinCode is templated as the text "null", giving "/mobile/null/push".
            Mobile -> "/mobile/${vinCode}/push"
            Monitoring -> "monitoring/server/${vinCode}/push"
            Control -> "control/server/${vinCode}/push"
            RemoteControl -> "/server/$vinCode/remctrl"
        }
    }

    companion object {
        fun fromTopicPath(rawValue: String, vinCode: String) : TopicEnum? {
            return entries.firstOrNull {
                it.topicPath(vinCode) == rawValue
            }
        }
    }
}
