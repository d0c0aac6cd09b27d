/*
 * Defines the app's Compose buttons, a gradient backdrop and tap throttling. PrimaryButton and
 * SecondaryButton wrap Material3's filled and outlined buttons, and every other button name
 * forwards to one of them; these forwarders drop contentPadding, and all but Button also drop
 * enabled. The debounce extension keeps its last-tap time inside the lambda it returns, and the
 * composable debounceClick remembers one such lambda so that this state survives recomposition.
 */
package com.selnozo.companion.corecompose.compose

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.selnozo.companion.corecompose.ui.theme.vfBlue

/**
 * The filled call-to-action button of the app's dark theme.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // This resolves to Material3's Button: an explicit import outranks this package's own Button
    // further down, and only Material's Button takes enabled, contentPadding and colors.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(containerColor = vfBlue, contentColor = Color.White)
    ) {
        Text(text)
    }
}

/**
 * The outlined companion of [PrimaryButton].
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
    ) {
        Text(text)
    }
}

/** [PrimaryButton] under the names some screens call it by. */
@Composable
fun VFButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = text, onClick = onClick)

@Composable
fun ButtonText(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = text, onClick = onClick)

/**
 * Fills the available space with a vertical gradient from [topColor] to [bottomColor].
 */
@Composable
fun GradientBackground(
    topColor: Color,
    bottomColor: Color,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(topColor, bottomColor))),
        content = content
    )
}

/**
 * The same action, ignoring taps that come within [intervalMs] of the last accepted one.
 */
fun (() -> Unit).debounceClick(intervalMs: Long = 500L): () -> Unit {
    // Each returned lambda owns its own lastClick, starting at 0; elapsedRealtime counts from
    // boot, so the first tap passes, and calling debounceClick again gives a fresh, unthrottled
    // lambda.
    var lastClick = 0L
    return {
        val now = SystemClock.elapsedRealtime()
        // With the default 500 ms, taps at 1000, 1300 and 1600 run, are dropped and run, since
        // 1300 − 1000 < 500 and 1600 − 1000 ≥ 500; a dropped tap does not move the window.
        if (now - lastClick >= intervalMs) {
            lastClick = now
            this()
        }
    }
}

/** [onClick] debounced, kept across recompositions; also called debouncedClick and throttleClick. */
@Composable
fun debounceClick(onClick: () -> Unit): () -> Unit {
    // rememberUpdatedState lets the remembered lambda call whichever onClick the latest
    // composition passed. Meanwhile remember, with no keys, keeps one lambda and its throttle
    // state for the call site's lifetime.
    val latest = androidx.compose.runtime.rememberUpdatedState(onClick)
    return androidx.compose.runtime.remember { { latest.value() }.debounceClick() }
}

@Composable
fun debouncedClick(onClick: () -> Unit): () -> Unit = debounceClick(onClick)

@Composable
fun throttleClick(onClick: () -> Unit): () -> Unit = debounceClick(onClick)

/*
 * The other names screens call the two buttons by.
 */
@Composable
fun Button(modifier: Modifier = Modifier, text: String, isEnabled: Boolean = true, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = text, enabled = isEnabled, onClick = onClick)

@Composable
fun button(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = text, onClick = onClick)

@Composable
fun outlinedButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    SecondaryButton(modifier = modifier, text = text, onClick = onClick)
