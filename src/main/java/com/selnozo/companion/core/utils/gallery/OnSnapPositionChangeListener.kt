package com.selnozo.companion.core.utils.gallery

interface OnSnapPositionChangeListener {
    /**
     * Called when the snap position changes.
     *
     * @param position The new snap position.
     */
    fun onSnapPositionChanged(position: Int)
}
