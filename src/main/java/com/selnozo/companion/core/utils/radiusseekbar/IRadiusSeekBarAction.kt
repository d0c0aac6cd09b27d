/*
 * Callback that RadiusSeekBar calls with the mapped value, not the raw position.
 */
package com.selnozo.companion.core.utils.radiusseekbar

interface IRadiusSeekBarAction {
     fun onProgressChange(progress:Int)
}
