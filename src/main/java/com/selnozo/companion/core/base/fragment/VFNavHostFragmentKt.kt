/*
 * Builds three shared NavOptions values when the file's top-level properties are first
 * initialized: one with no animation set, one with the default enter, exit, pop-enter and pop-exit
 * animations, and one with the pop animations used for all four transitions. Each property passes
 * its navOptions builder to a private helper, which fills the AnimBuilder.
 */
package com.selnozo.companion.core.base.fragment

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import com.selnozo.companion.core.R

private fun buildDefaultAnimOptions(builder: NavOptionsBuilder) {
    builder.anim {
        applyDefaultAnim(this)
    }
}

private fun applyDefaultAnim(animBuilder: AnimBuilder) {
    animBuilder.apply {
        enter = R.anim.nav_default_enter_anim
        exit = R.anim.nav_default_exit_anim
        popEnter = R.anim.nav_default_pop_enter_anim
        popExit = R.anim.nav_default_pop_exit_anim
    }
}

private fun buildPopAnimOptions(builder: NavOptionsBuilder) {
    builder.anim {
        applyPopAnim(this)
    }
}

// Uses the pop animations for forward as well as back navigation.
private fun applyPopAnim(animBuilder: AnimBuilder) {
    animBuilder.apply {
        enter = R.anim.nav_default_pop_enter_anim
        exit = R.anim.nav_default_pop_exit_anim
        popEnter = R.anim.nav_default_pop_enter_anim
        popExit = R.anim.nav_default_pop_exit_anim
    }
}

/**
 * The body is empty, so plainNavOptions keeps the builder's defaults and sets no animation
 * resource.
 */
private fun buildPlainNavOptions(builder: NavOptionsBuilder) {
}

val plainNavOptions: NavOptions = navOptions {
    buildPlainNavOptions(this)
}

val defaultAnimOptions: NavOptions = navOptions {
    buildDefaultAnimOptions(this)
}

val popAnimOptions: NavOptions = navOptions {
    buildPopAnimOptions(this)
}
