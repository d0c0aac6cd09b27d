package com.selnozo.companion.corenetwork

/**
 * The network layer's name for the response envelope that core declares.
 */
typealias BaseResponse<T> = com.selnozo.companion.core.base.BaseResponse<T>
