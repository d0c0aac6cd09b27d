package com.selnozo.companion.map.wrapper.support

/**
 * Errors found before a HERE engine is called (bad input or missing state).
 */
enum class UserError {
    QUERY_BLANK,
    CATEGORY_BLANK,
    UNKNOWN_CENTER_LOCATION,
    NO_RELEVANT_SERVICE_SELNOZO_ID,
    UNNAMED_ERROR,
}
