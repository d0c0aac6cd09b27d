/*
 * Animates a value that swings between 1 and -1 and multiplies it by each amplitude in the
 * controller's ShakeConfig to rotate, scale and offset the modified element.
 */
package com.selnozo.companion.corecompose.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun rememberShakeController(): ShakeController {
    return remember {
        ShakeController()
    }
}

/**
 * With a null config the modifier is returned unchanged.
 */
fun Modifier.shake(shakeController: ShakeController): Modifier = composed {
    var modifier = this
    shakeController.config?.let {
        val shakeValue = remember { Animatable(0f) }

        // Keyed on the config, so each new config, even with the same settings but a new trigger,
        // restarts the shake.
        LaunchedEffect(it) {
            // The range is inclusive: iterations = 2 gives targets 1, -1, 1, which is three
            // swings.
            for (i in 0..it.iterations) {
                val target = if (i % 2 == 0) 1f else -1f
                shakeValue.animateTo(target, spring(stiffness = it.intensity))
            }
            // Settles back to rest with the default spring.
            shakeValue.animateTo(0f)
        }

        // At a value of 1 the element rotates by rotate degrees, scales by 1 + scaleX, and moves
        // translateX pixels, rounded.
        modifier = modifier.rotate(shakeValue.value * it.rotate)
            .graphicsLayer {
                this.rotationX = shakeValue.value * it.rotateX
                this.rotationY = shakeValue.value * it.rotateY
            }
            .scale(
                scaleX = 1f + (shakeValue.value * it.scaleX),
                scaleY = 1f + (shakeValue.value * it.scaleY),
            )
            .offset {
                IntOffset(
                    (shakeValue.value * it.translateX).roundToInt(),
                    (shakeValue.value * it.translateY).roundToInt()
                )
            }
    }
    modifier
}
