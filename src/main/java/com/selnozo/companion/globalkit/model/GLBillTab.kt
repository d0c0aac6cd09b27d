/*
 * Names the bill tabs. Charging, keyed as GLCharging, is the only one.
 */
package com.selnozo.companion.globalkit.model

sealed class GLBillTab(
    private val value: String,
) {
    object Charging : GLBillTab("GLCharging")

    companion object {

    }
}
