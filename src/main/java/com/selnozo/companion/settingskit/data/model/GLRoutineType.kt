/*
 * Two kinds of routine, CUSTOM and SUGGEST, carrying no other data.
 */
package com.selnozo.companion.settingskit.data.model

enum class GLRoutineType {
    CUSTOM, SUGGEST
}
