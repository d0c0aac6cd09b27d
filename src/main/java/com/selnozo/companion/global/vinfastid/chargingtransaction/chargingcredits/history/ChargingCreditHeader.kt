package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

/**
 * Header row data. The diff callback compares it by value on time and marginTop.
 */
data class ChargingCreditHeader(val time: Long?, val marginTop: Int)
