package com.selnozo.companion.global.extension

/**
 * A value handed out once: observeEvent delivers it to the first collector and skips it after.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
