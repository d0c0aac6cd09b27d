/*
 * Receives carousel selection callbacks from CarouselLayoutManager and only writes the selected
 * position to the debug log.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import com.selnozo.companion.core.base.ui.widget.recyclerview.lm.CarouselLayoutManager

import timber.log.Timber

class CarouselSelectionLogger internal constructor() : CarouselLayoutManager.OnSelected {
    override fun onSelected(position: Int) {
        // Only the raw position index is logged, and nothing else reacts to the selection here.
        Timber.d("CarouselLayoutManager: $position")
    }
}
