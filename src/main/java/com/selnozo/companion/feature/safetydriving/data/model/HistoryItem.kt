/*
 * A display model of one history row: an id, a time string, a score and a Ranking.
 */
package com.selnozo.companion.feature.safetydriving.data.model

data class HistoryItem(val id: String,val time : String,val score : Double,val ranking : Ranking)
