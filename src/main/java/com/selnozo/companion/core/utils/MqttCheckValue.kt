package com.selnozo.companion.core.utils

/**
 * Declares MqttCheckValue as a singleton object with no members here.
 */
object MqttCheckValue
