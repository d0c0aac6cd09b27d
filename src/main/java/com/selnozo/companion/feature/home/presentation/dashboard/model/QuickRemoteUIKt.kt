/*
 * Builds, during composition, the fixed list of eight quick remote tiles. Each tile gets an off
 * and an on Lottie composition plus its own animatable, and these are wired into QuickRemoteUI
 * values. The remember-style calls must run in the same order on every recomposition, because
 * Compose matches remembered state by call position. The list itself is remembered once, so it
 * keeps the result and animatable objects from the first composition. JvmName fixes the Java class
 * name to QuickRemoteUIKt, instead of the default QuickRemoteUIKtKt for this file name.
 */
@file:JvmName("QuickRemoteUIKt")

package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates

/**
 * Must be called from a composable, because every call inside relies on composition-scoped
 * remember.
 */
@Composable
fun buildQuickRemoteUis() : List<QuickRemoteUI> {

    // Loads asynchronously. The returned LottieCompositionResult is a state holder whose value
    // appears once parsing finishes, so a tile may briefly have no composition to draw.
    val animatedDoorLockOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.door_lock))
    val animatedDoorLockOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.door_unlock))
    // One animatable per tile keeps each tile's progress independent; sharing one would make tiles
    // animate together.
    val doorLockAnimatable = rememberLottieAnimatable()


    // Hood: off plays hood_close and on plays hood_open, matching HoodOpened as the on state.
    val animatedHoodLockOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.hood_close))
    val animatedHoodLockOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.hood_open))
    val hoodLockAnimatable = rememberLottieAnimatable()


    // Trunk: off is trunk_close and on is trunk_open, matching TrunkOpened.
    val animatedTrunkLockOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.trunk_close))
    val animatedTrunkLockOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.trunk_open))
    val trunkLockAnimatable = rememberLottieAnimatable()



    // Sunroof: off is sunroof_close and on is sunroof_open, matching SunRoofOpened.
    val animatedSunRoofLockOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.sunroof_close))
    val animatedSunRoofLockOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.sunroof_open))
    val sunRoofLockAnimatable = rememberLottieAnimatable()



    // Lid: off is lid_lock and on is lid_unlock, matching LidOpened.
    val animatedLidLockOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lid_lock))
    val animatedLidLockOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lid_unlock))
    val lidLockAnimatable = rememberLottieAnimatable()


    // Windows: off is window_up and on is window_down, so WindowsOpened plays the lowering
    // animation.
    val animatedWindowOff = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.window_up))
    val animatedWindowOn = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.window_down))
    val windowAnimatable = rememberLottieAnimatable()



    // Flash has a single composition, used below as both off and on, so either state plays the
    // same animation.
    val animatedFlashFollowHeadLight = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.light_open))
    val flashAnimatable = rememberLottieAnimatable()

    // Horn likewise reuses one composition for both states.
    val animatedHornOpen = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.horn_open))
    val hornAnimatable = rememberLottieAnimatable()

    // Remembered without keys, so the list is built once. The captured results still show loaded
    // compositions later, because they update in place rather than being replaced.
    return remember {
        // Each entry pairs a RemoteItem tag with the one state that counts as on. For example,
        // DOORS is on when DoorsUnLocked, so its on animation is door_unlock and its static off
        // icon is ic_door_lock.
        listOf(
            QuickRemoteUI(
                tag = RemoteItem.DOORS,
                onState = RemoteItemStates.DoorsUnLocked,
                title = R.string.feature_name_doors,
                animatedOff = animatedDoorLockOff,
                animatedOn = animatedDoorLockOn,
                animatable = doorLockAnimatable,
                iconOff = R.drawable.ic_door_lock,
            ),
            QuickRemoteUI(
                tag = RemoteItem.HOOD,
                onState = RemoteItemStates.HoodOpened,
                title = R.string.feature_name_hood,
                animatedOff = animatedHoodLockOff,
                animatedOn = animatedHoodLockOn,
                animatable = hoodLockAnimatable,
                iconOff = R.drawable.ic_hood_close,
            ),
            QuickRemoteUI(
                tag = RemoteItem.TRUNK,
                onState = RemoteItemStates.TrunkOpened,
                title = R.string.feature_name_hatch,
                animatedOff = animatedTrunkLockOff,
                animatedOn = animatedTrunkLockOn,
                animatable = trunkLockAnimatable,
                iconOff = R.drawable.ic_trunk_close,
            ),
            QuickRemoteUI(
                tag = RemoteItem.SUNROOF,
                onState = RemoteItemStates.SunRoofOpened,
                title = R.string.feature_name_sunroof,
                animatedOff = animatedSunRoofLockOff,
                animatedOn = animatedSunRoofLockOn,
                animatable = sunRoofLockAnimatable,
                iconOff = R.drawable.ic_sunroof_close,
            ),
            QuickRemoteUI(
                tag = RemoteItem.LID,
                onState = RemoteItemStates.LidOpened,
                title = R.string.CA10001_lid,
                animatedOff = animatedLidLockOff,
                animatedOn = animatedLidLockOn,
                animatable = lidLockAnimatable,
                iconOff = R.drawable.ic_lid_lock,
            ),
            QuickRemoteUI(
                tag = RemoteItem.WINDOWS,
                onState = RemoteItemStates.WindowsOpened,
                title = R.string.feature_name_windows,
                animatedOff = animatedWindowOff,
                animatedOn = animatedWindowOn,
                animatable = windowAnimatable,
                iconOff = R.drawable.ic_window_up,
            ),
            QuickRemoteUI(
                tag = RemoteItem.FLASH,
                onState = RemoteItemStates.FlashOnHighBeam,
                title = R.string.feature_name_flash,
                animatedOff = animatedFlashFollowHeadLight,
                animatedOn = animatedFlashFollowHeadLight,
                animatable = flashAnimatable,
                iconOff = R.drawable.ic_flash,
            ),
            QuickRemoteUI(
                tag = RemoteItem.HORN,
                onState = RemoteItemStates.HornOn,
                title = R.string.feature_name_horn,
                animatedOff = animatedHornOpen,
                animatedOn = animatedHornOpen,
                animatable = hornAnimatable,
                iconOff = R.drawable.ic_horn,
            ),
        )
    }
}
