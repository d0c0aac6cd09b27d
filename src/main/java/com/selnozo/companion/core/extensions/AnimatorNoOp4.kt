/*
 * Lambda with an Animator parameter and an empty body, for no-op animation hooks.
 */
package com.selnozo.companion.core.extensions

import android.animation.Animator

@Suppress("ClassName")
val AnimatorNoOp4 = { _: Animator -> }
