/*
 * Sealed hierarchy of three screen states, so a when over UiState needs no else branch.
 */
package com.selnozo.companion.core.base.ui.model

sealed class UiState {
    class Success<T>(val data: T?, val additionData: Any? = null) : UiState()
    class Loading(val isRefresh: Boolean, val isFirstTime: Boolean = false) : UiState()
    class Error(val exception: Throwable, val additionData: Any? = null) : UiState()
}
