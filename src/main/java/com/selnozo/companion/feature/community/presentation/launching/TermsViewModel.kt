/*
 * Runs the terms screen. Terms load as soon as the view model is built, and the checkbox flips an
 * isChecked flag in Success state. Continue marks the terms as read, and once that flow emits, it
 * emits NavigateToOnboard.
 */
package com.selnozo.companion.feature.community.presentation.launching

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.usecases.GetTermsUseCase
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadTermUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase,
    private val markAsReadTermUseCase: MarkAsReadTermUseCase
): BaseComposeViewModel<TermsState, TermsEvent, TermsEffect>(TermsState.Loading) {

    /**
     * Loading starts here, so unlike onboarding, no event is needed to fetch content.
     */
    init {
        loadTerms()
    }

    override fun onEvent(event: TermsEvent) {
        when(event) {
            TermsEvent.CheckBoxClicked -> toggleCheckBox()
            TermsEvent.ContinueClicked -> markTermsAsRead()
        }
    }

    private fun loadTerms() {
        // Every emission builds a new Success with isChecked at its default of false, so a
        // re-emitted term clears a checked box.
        handleFlow(getTermsUseCase.observeTerms()).onEach { term ->
            setState(TermsState.Success(
                termContent = term
            ))
        }.launchIn(viewModelScope)
    }

    private fun markTermsAsRead() {
        handleFlow(markAsReadTermUseCase.markTermAsRead()).onEach {
            navigateToOnboard()
        }.launchIn(viewModelScope)
    }

    private fun navigateToOnboard() = emitEffect(TermsEffect.NavigateToOnboard)

    private fun toggleCheckBox() {
        // Toggling is ignored while the terms are still Loading.
        val currentState = state as? TermsState.Success ?: return

        val updateState = currentState.copy(
            isChecked = !currentState.isChecked
        )
        setState(updateState)
    }
}
