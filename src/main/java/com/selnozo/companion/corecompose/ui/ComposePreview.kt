/*
 * Wraps preview content in theme layers: CappThemePreview uses only Material defaults with a
 * Surface, while ThemedPreview also applies AppTheme and puts a dark top-to-bottom gradient behind
 * the content.
 */
package com.selnozo.companion.corecompose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.selnozo.companion.corecompose.compose.GradientBackground
import com.selnozo.companion.corecompose.ui.theme.AppTheme

@Composable
fun CappThemePreview(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface {
            content()
        }
    }
}

@Composable
fun ThemedPreview(content: @Composable () -> Unit) {
    MaterialTheme {
        AppTheme {
            // The gradient sits inside the Surface, so it draws over the Surface's own background.
            Surface {
                GradientBackground(
                    topColor = Color(0xFF07172E), bottomColor = Color(0xFF020308)
                ) {
                    content()
                }
            }
        }
    }
}
