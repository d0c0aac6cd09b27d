/*
 * Exception that holds an optional integer error code, kept private.
 */
package vn.selnozo.chargingkit.datasources.local.models

class ConnectBluetoothException(private val errorCode: Int? = null) : Exception()
