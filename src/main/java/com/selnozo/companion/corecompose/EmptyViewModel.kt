/*
 * Shared stateless view model singleton whose side effects, for any action, emit exactly one None
 * event.
 */
package com.selnozo.companion.corecompose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A ViewModel that holds no state and only ever emits [None].
 */
internal object EmptyViewModel : BaseViewModel<BaseAction, BaseState, BaseEvent>(object : BaseState {}) {
    override fun BaseAction.reduce(
        state: BaseState
    ): Flow<BaseResult> = flowOf(None)
}
