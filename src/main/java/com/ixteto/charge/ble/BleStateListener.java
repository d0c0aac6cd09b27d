/*
 * Declares an empty listener interface with no methods, so implementing it requires nothing.
 */
package com.ixteto.charge.ble;

public interface BleStateListener {
}
