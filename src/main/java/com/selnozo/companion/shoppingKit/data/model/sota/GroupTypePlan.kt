/*
 * Names the two plan lists, mine and all, by their type strings.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

sealed class GroupTypePlan(val type: String) {
    object My : GroupTypePlan("MY_PLAN")
    object All : GroupTypePlan("ALL_PLAN")

    companion object {
        /**
         * Needs an exact, case-sensitive match on MY_PLAN or ALL_PLAN; anything else, null
         * included, gives null.
         */
        fun fromValue(value: String?): GroupTypePlan? {
            return when (value) {
                My.type -> My
                All.type -> All
                else -> null
            }
        }
    }
}
