package com.selnozo.companion.globalkit.model.navigation

/**
 * Power type classification.
 */
enum class PowerType {
    /**
     * Declaration order sets ordinal values; reordering changes ordinal and compareTo.
     */
    AC, DC
}
