/*
 * Terms screen state: Loading, then Success with the text and checkbox flag.
 */
package com.selnozo.companion.feature.community.presentation.launching

interface TermsState {
    object Loading: TermsState

    data class Success(
        val isChecked: Boolean = false,
        val termContent: String
    ): TermsState
}
