/*
 * Declares an empty internal singleton object with no members or state.
 */
package com.ixteto.charge.ble.internal

internal object Holder
