/*
 * Hands values between Compose destinations through the back stack entries' SavedStateHandle:
 * a screen returns a result to the one below it and pops, hands an argument to the destination it
 * opens, and the screen below observes the result under the same key, once per value.
 */
package com.selnozo.companion.corecompose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.selnozo.companion.corecompose.provider.LocalNavHostController

/** Stores [value] under [key] for the previous destination, without navigating. */
fun NavHostController.setResult(key: String, value: Any?) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** Returns [value] under [key] to the previous destination and goes back to it. */
fun NavHostController.navigateWithResult(key: String, value: Any?) {
    setResult(key, value)
    popBackStack()
}

/** Opens [route] and hands [value] to it under [key]. */
fun NavHostController.navigateWithResult(route: String, key: String, value: Any?) {
    navigate(route)
    currentBackStackEntry?.savedStateHandle?.set(key, value)
}

/** [navigateWithResult] with a route, under the argument names the post list uses. */
fun NavHostController.navigateWithArgument(path: String, key: String, value: Any?) =
    navigateWithResult(path, key, value)

/** Calls [onResult] with each value stored under [key] for the current destination, then clears it. */
@Composable
fun <T> listenForResult(key: String, initial: T?, onResult: (T) -> Unit) {
    val entry = LocalNavHostController.current.currentBackStackEntry ?: return
    LaunchedEffect(entry, key) {
        entry.savedStateHandle.getStateFlow<T?>(key, initial).collect { value ->
            if (value != null) {
                onResult(value)
                entry.savedStateHandle[key] = initial
            }
        }
    }
}

@Composable
fun <T> ObserveNavigationResult(key: String, onResult: (T) -> Unit) = listenForResult(key, null, onResult)
