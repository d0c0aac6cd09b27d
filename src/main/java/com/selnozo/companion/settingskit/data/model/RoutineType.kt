/*
 * The two kinds of routine: custom ones and suggested ones.
 */
package com.selnozo.companion.settingskit.data.model

enum class RoutineType(
) {
    CUSTOM, SUGGEST;

}
