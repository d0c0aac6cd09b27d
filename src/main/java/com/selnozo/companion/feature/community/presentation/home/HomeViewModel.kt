/*
 * Backs the community home screen's top bar: whether the user has unread community messages,
 * which picks the notification icon.
 */
package com.selnozo.companion.feature.community.presentation.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.feature.community.domain.usecases.HasUnreadMessageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val hasUnreadMessageUseCase: HasUnreadMessageUseCase
) : ViewModel() {

    var hasUnread by mutableStateOf(false)
        private set

    fun checkHasUnreadMessage() {
        viewModelScope.launch { hasUnread = hasUnreadMessageUseCase.hasUnreadMessage() }
    }
}
