package com.selnozo.companion.feature.home.presentation.remotecontrol

/**
 * Default content type for quick grid items: none.
 */
internal object QuickGridNullContentType : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same null content type.
     */
    override fun invoke(index: Any?): Any? = null
}
