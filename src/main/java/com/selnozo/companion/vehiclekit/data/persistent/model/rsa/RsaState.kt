/*
 * Models roadside assistance progress as singleton states. Each state carries a wire name string,
 * a progress level and an MQTT status code, and two lookups turn a received name or code back into
 * a state.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.rsa

/**
 * level groups states into stages: towing and rescue arrived share 2, and both cancellations and
 * completion share 4, so level alone cannot tell those states apart.
 */
sealed class RsaState(val value: String, val level: Int, val rsaStatusMqtt: Int) {
    object RSA_REQUESTED : RsaState("RSA_REQUESTED", 0, 0)
    object RSA_CONFIRMED : RsaState("RSA_CONFIRMED", 1, 1)
    /**
     * The wire name here is RSA_RESCUER_ARRIVED, not the object name, so
     * fromWireName("RSA_RESCUE_ARRIVED") returns null. Its code 7 has no entry in RsaStateMqtt.
     */
    object RSA_RESCUE_ARRIVED : RsaState("RSA_RESCUER_ARRIVED", 2, 7)
    object RSA_TOWING : RsaState("RSA_TOWING", 2, 4)
    object RSA_WAIT_FOR_COMPLETED : RsaState("RSA_WAIT_FOR_COMPLETED", 3, 6)
    object RSA_CANCELLED_BY_USER : RsaState("RSA_CANCELLED_BY_USER", 4, 2)
    object RSA_CANCELLED_BY_SELNOZO : RsaState("RSA_CANCELLED_BY_SELNOZO", 4, 3)
    object RSA_COMPLETED : RsaState("RSA_COMPLETED", 4, 5)

    companion object {
        fun fromWireName(value: String?): RsaState? = when (value) {
            RSA_REQUESTED.value -> RSA_REQUESTED
            RSA_CONFIRMED.value -> RSA_CONFIRMED
            RSA_RESCUE_ARRIVED.value -> RSA_RESCUE_ARRIVED
            RSA_CANCELLED_BY_USER.value -> RSA_CANCELLED_BY_USER
            RSA_CANCELLED_BY_SELNOZO.value -> RSA_CANCELLED_BY_SELNOZO
            RSA_TOWING.value -> RSA_TOWING
            RSA_WAIT_FOR_COMPLETED.value -> RSA_WAIT_FOR_COMPLETED
            RSA_COMPLETED.value -> RSA_COMPLETED
            else -> null
        }

        /**
         * A null or unlisted code, such as 8, falls through to null.
         */
        fun fromMqttStatus(rsaStatus: Int?): RsaState? = when (rsaStatus) {
            RSA_REQUESTED.rsaStatusMqtt -> RSA_REQUESTED
            RSA_CONFIRMED.rsaStatusMqtt -> RSA_CONFIRMED
            RSA_RESCUE_ARRIVED.rsaStatusMqtt -> RSA_RESCUE_ARRIVED
            RSA_CANCELLED_BY_USER.rsaStatusMqtt -> RSA_CANCELLED_BY_USER
            RSA_CANCELLED_BY_SELNOZO.rsaStatusMqtt -> RSA_CANCELLED_BY_SELNOZO
            RSA_TOWING.rsaStatusMqtt -> RSA_TOWING
            RSA_WAIT_FOR_COMPLETED.rsaStatusMqtt -> RSA_WAIT_FOR_COMPLETED
            RSA_COMPLETED.rsaStatusMqtt -> RSA_COMPLETED
            else -> null
        }
    }
}
