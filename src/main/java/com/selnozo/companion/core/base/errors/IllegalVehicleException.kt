/*
 * Exception subclass that adds nothing beyond the message it is given.
 */
package com.selnozo.companion.core.base.errors

class IllegalVehicleException(message: String) : Exception(message)
