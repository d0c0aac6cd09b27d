/*
 * Maps integer roadside assistance status codes 0 to 6 to enum constants.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.rsa

enum class RsaStateMqtt(val value: Int) {
    RSA_REQUESTED(0),
    RSA_CONFIRMED(1),
    RSA_CANCELED_BY_USER(2),
    RSA_CANCELED_BY_SELNOZO(3),
    RSA_TOWING(4),
    RSA_COMPLETED(5),
    RSA_WAIT_FOR_COMPLETED(6);

    companion object {
        /**
         * Built once from values(). fromInt returns null for codes outside 0..6, such as 7.
         */
        private val map = RsaStateMqtt.values().associateBy(RsaStateMqtt::value)
        fun fromInt(type: Int) = map[type]
    }
}
