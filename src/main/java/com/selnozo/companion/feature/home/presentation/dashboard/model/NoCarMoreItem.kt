/*
 * Lists four fixed menu entries, each pairing a string-resource title with a drawable icon.
 * Declaration order, GSM through DriveWithVF, is the order that entries and values() return, so
 * adding or moving a constant changes that order.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.feature.home.R

enum class NoCarMoreItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    GSM(
        title = R.string.CA70000_taxi_GSM_charging,
        icon = R.drawable.ic_nocar_gsm,
    ),
    TestDrive(
        title = R.string.feature_name_test_drive,
        icon = R.drawable.ic_nocar_test_drive,
    ),
    AboutApp(
        title = R.string.CA10801_whats_more_on,
        icon = R.drawable.ic_nocar_about,
    ),
    DriveWithVF(
        title = R.string.CA10001_drive_with_selnozo,
        icon = R.drawable.ic_nocar_drive,
    )
}
