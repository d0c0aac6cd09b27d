/*
 * As an object, one instance serves every caller, and it never reads its argument.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

/**
 * Item lookup that yields null for every item.
 */
object NoItemKey : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return null
    }
}
