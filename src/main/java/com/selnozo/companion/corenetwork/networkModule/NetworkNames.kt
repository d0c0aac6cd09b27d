package com.selnozo.companion.corenetwork.networkModule

/**
 * The @Named values that the network modules bind and inject.
 */
const val TOKEN_INTERCEPTOR = "TOKEN_INTERCEPTOR"
const val TOKEN_INTERCEPTOR_FAQ = "TOKEN_INTERCEPTOR_FAQ"
const val EV_SERVICE = "EV_SERVICE"
const val GUEST_SERVICE = "GUEST_SERVICE"
const val OPEM_EVSE = "OPEM_EVSE"
const val VF_AUTO = "VF_AUTO"
const val VF_OWNER_MANUAL = "VF_OWNER_MANUAL"
