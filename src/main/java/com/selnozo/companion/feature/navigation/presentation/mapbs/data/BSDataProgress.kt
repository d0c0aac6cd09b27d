/*
 * Two-state progress flag for data, either still loading or completed.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

enum class BSDataProgress {
    LOADING,
    COMPLETED
}
