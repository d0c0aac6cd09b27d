/*
 * Keeps one ScreenshotState per call site across recompositions.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberScreenshotState() = remember { ScreenshotState() }
