package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState

// Adapts the non-suspending displayError to a suspend function type.
internal fun MapFragment.collectViewModelErrorReference(): suspend (ViewModelState.Error) -> Unit {
    // The reference is bound, so holding the function keeps this fragment reachable.
    return ::displayError
}
