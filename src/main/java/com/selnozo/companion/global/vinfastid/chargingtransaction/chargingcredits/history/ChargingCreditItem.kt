/*
 * Wraps list rows as either a header, holding a top margin and an optional time, or an entry
 * holding one charging-credit history record.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import com.selnozo.companion.globalkit.model.ChargingCreditHistory

open class ChargingCreditItem {
    data class Header(private val marginTop: Int, private val time: Long?) : ChargingCreditItem()
    data class Item(private val chargingCreditHistory: ChargingCreditHistory) : ChargingCreditItem()
}
