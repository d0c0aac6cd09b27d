/*
 * Empty interface that RadiusSeekBar implements; it declares no members.
 */
package com.selnozo.companion.core.utils.radiusseekbar

interface IRadiusSeekBar {
}
