/*
 * Declares an empty internal singleton with no members or behaviour.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid

internal object EVSEID_TYPE
