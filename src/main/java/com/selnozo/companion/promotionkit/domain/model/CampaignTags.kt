/*
 * Campaign tags looked up by integer value.
 */
package com.selnozo.companion.promotionkit.domain.model

enum class CampaignTags(val value: Int) {
    BATTERY_CHARGING(0),
    BATTERY_LEASING(1);

    companion object {
        private val map = values().associateBy { it.value }
        /**
         * Wraps any match in a list, so 1 gives [BATTERY_LEASING]; null or unknown values give an
         * empty list.
         */
        fun findByValue(value: Int?) = if (value != null) {
            map[value]?.let { listOf(it) } ?: emptyList()
        } else emptyList()
    }
}
