/*
 * Builds the rows of a roadside request's progress timeline from an RsaRequest, as
 * ItemTimelineState entries. createCancellableTimeline reads the raw state string and returns
 * either one cancelled row, or an in-progress row followed by a completion row, each with its own
 * text, buttons and highlight. createDetailedTimeline maps the state to an RsaState and emits
 * preparation, confirm/cancel, optional towing and completion rows, comparing state levels.
 * formatEstimatedArrival turns a relative estimate into a clock time for the detailed timeline.
 * Each call reads only the request and Context and returns a new list.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.content.Context
import android.text.SpannableString
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.serviceskit.R
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState

// Timeline node status codes: 30 not reached, 31 done, 32 cancelled, 33 current step.

fun formatEstimatedArrival(
    context: Context,
    estimateValue: Long?
): String? {
    // A null estimate yields null, so callers supply their own fallback; createDetailedTimeline
    // uses common_unknown.
    val estimateTime = estimateValue ?: return null
    // Negative values are rejected, while zero passes and formats as the current time.
    if (estimateTime < 0L) return null

    // The estimate is multiplied by 1000 and added to epoch milliseconds, so it is read as seconds
    // from now; 900 gives now plus 900000 ms, fifteen minutes ahead. The text is fixed at call
    // time and does not update as time passes.
    val etaTimestamp = System.currentTimeMillis() + estimateTime * 1_000L
    return TimeUtils.formatHourMinute(context, etaTimestamp)
}

/**
 * Compares the raw state string with RsaState values. The result is one row for a cancelled
 * request, otherwise exactly two rows: in-progress, then completion.
 */
fun RsaRequest.createCancellableTimeline(context: Context): ArrayList<ItemTimelineState> {
    val timelines = ArrayList<ItemTimelineState>()
    // Shared fallback text for the provider name, the hotline, the pickup address and the pickup
    // time.
    val unknownText = context.getString(R.string.common_value_unknown)

    // Both cancellation states return early with a single row of status 32, so no completion row
    // follows.
    if (
        state == RsaState.RSA_CANCELLED_BY_USER.value ||
        state == RsaState.RSA_CANCELLED_BY_SELNOZO.value
    ) {
        // Both cancellation states show the same message, and nothing in it is highlighted.
        val detailTimelineText = context.getString(R.string.CA70404_selnozo_cancelled_your)
        val spannableCancelledText = SpannableString(detailTimelineText)

        val cancelledTextTimeline = context.getString(R.string.common_request_cancelled)
        timelines.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = cancelledTextTimeline,
                detail = spannableCancelledText,
                isHighlight = true,
                status = 32
            )
        )
        return timelines
    }

    // "In progress" step for the confirmed, towing, rescue arrived and other states
    val providerName = glProviderName ?: unknownText
    // Marks whether the in-progress row is the current step, and later decides whether the
    // completion row is current. Every branch below assigns it.
    var isDetailCall = true

    // The towing and confirmed branches build the same row and differ only in the opening
    // sentence.
    if (state == RsaState.RSA_TOWING.value) {
        val driverPhoneNumber = glDriverPhone
        val trackerLocationUrl = glTrackerLocationUrl

        // The label and icon for each button are null together, so the call button appears only
        // with a non-empty phone and the track button only with a non-empty URL.
        val textCallDriverId = if (driverPhoneNumber.isNullOrEmpty()) null else R.string.CA70404_call_driver
        val textTrackLocationId = if (trackerLocationUrl.isNullOrEmpty()) null else R.string.CA70404_track_location

        val drawableCallDriverId = if (driverPhoneNumber.isNullOrEmpty()) null else R.drawable.ic_call_16
        val drawableTrackLocationId = if (trackerLocationUrl.isNullOrEmpty()) null else R.drawable.ic_location_white_16

        val detailTimelineText = context.getString(R.string.CA70404_your_vehicle_towed_by) +
                "\n\n" + context.getString(R.string.CA70404_service_provider_allstate, providerName)
        // When no provider name exists, the unknown text is what gets passed to highlight.
        val spannableDetail = SpannableString(detailTimelineText).highlight(providerName)

        timelines.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.CA70404_in_progress),
                detail = spannableDetail,
                isHighlight = true,
                status = 33,
                imageDetail = drawableCallDriverId,
                textDetail = textCallDriverId,
                imageTrack = drawableTrackLocationId,
                textTrack = textTrackLocationId,
                ref = null
            )
        )
        // A true value here leaves the completion row not current, with status 30.
        isDetailCall = true
    } else if (state == RsaState.RSA_RESCUE_ARRIVED.value) {
        // Rescue-arrived shows no call or track buttons, even when a driver phone or tracker URL
        // is set.
        val detailTimelineText = context.getString(R.string.CA70404_rescue_vehicle_has)
        val spannableDetail = SpannableString(detailTimelineText)
        timelines.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.CA70404_in_progress),
                detail = spannableDetail,
                isHighlight = true,
                status = 33,
                imageDetail = null,
                textDetail = null,
                imageTrack = null,
                textTrack = null,
                ref = null
            )
        )
        isDetailCall = true
    } else if (state == RsaState.RSA_CONFIRMED.value) {
        val driverPhoneNumber = glDriverPhone
        val trackerLocationUrl = glTrackerLocationUrl

        val textCallDriverId = if (driverPhoneNumber.isNullOrEmpty()) null else R.string.CA70404_call_driver
        val textTrackLocationId = if (trackerLocationUrl.isNullOrEmpty()) null else R.string.CA70404_track_location

        val drawableCallDriverId = if (driverPhoneNumber.isNullOrEmpty()) null else R.drawable.ic_call_16
        val drawableTrackLocationId = if (trackerLocationUrl.isNullOrEmpty()) null else R.drawable.ic_location_white_16

        val detailTimelineText = context.getString(R.string.CA70404_request_confirmed_rescue) +
                "\n\n" + context.getString(R.string.CA70404_service_provider_allstate, providerName)
        val spannableDetail = SpannableString(detailTimelineText).highlight(providerName)

        timelines.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.CA70404_in_progress),
                detail = spannableDetail,
                isHighlight = true,
                status = 33,
                ref = null,
                imageDetail = drawableCallDriverId,
                textDetail = textCallDriverId,
                imageTrack = drawableTrackLocationId,
                textTrack = textTrackLocationId,
            )
        )

        isDetailCall = true
    } else {
        // This branch covers requested, completed, null and any unmatched state, and only
        // requested makes this row current.
        isDetailCall = state == RsaState.RSA_REQUESTED.value

        val callInCaseOfDial = "911"
        // Passed as ref: the literal dial string first, then the hotline if present. A null
        // hotline leaves one entry.
        val refValues = mutableListOf(callInCaseOfDial)

        selnozoServiceHotline?.let { refValues.add(it) }

        // With a null hotline the text shows the unknown fallback, while the hotline passed to
        // highlight is still null.
        val detailTimelineText = context.getString(R.string.CA70404_in_case_of_dial, callInCaseOfDial) +
                "\n\n" + context.getString(R.string.CA70404_selnozo_customer_service, selnozoServiceHotline ?: unknownText)
        val spannableDetailHotline = SpannableString(detailTimelineText)
            .highlight(callInCaseOfDial)
            .highlight(selnozoServiceHotline)

        // Traced: completed gives 31, requested gives 33 through isDetailCall, and every other
        // state gives 30.
        val detailStatus = if (state == RsaState.RSA_COMPLETED.value) 31 else if (isDetailCall) 33 else 30

        timelines.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.CA70404_in_progress),
                detail = spannableDetailHotline,
                isHighlight = isDetailCall,
                status = detailStatus,
                imageDetail = null,
                textDetail = null,
                imageTrack = null,
                textTrack = null,
                ref = refValues
            )
        )
    }

    // "Completion" step
    val detailPickupAddressRequest = glPickupLocation?.address ?: unknownText
    // Stays as unknown text when pickUpTime is null or the formatter returns null.
    var detailPickupTimeRequest = unknownText
    pickUpTime?.let {
        val formattedValue = CAppUnitConverter.formatLongDateTime(
            TimeUtils.toDate(it),
            context.getAppLocale()
        )
        if (formattedValue != null) {
            detailPickupTimeRequest = formattedValue
        }
    }

    // The presence of a drop-off location only selects the opening sentence. The address always
    // comes from the pickup location.
    val detailTimelineCancelledRequestText = if (glDropOffLocation != null) {
        context.getString(R.string.CA70404_service_completed_your) +
                "\n\n" + context.getString(R.string.CA70404_rescue_location, detailPickupAddressRequest) +
                "\n\n" + context.getString(R.string.CA70404_rescue_time, detailPickupTimeRequest)
    } else {
        context.getString(R.string.CA10602_service_completed) +
                "\n\n" + context.getString(R.string.CA70404_rescue_location, detailPickupAddressRequest) +
                "\n\n" + context.getString(R.string.CA70404_rescue_time, detailPickupTimeRequest)
    }

    // Highlights the address and time, including the unknown fallback when that is what they hold.
    val spannableDetailCancelledRequestTime = SpannableString(detailTimelineCancelledRequestText)
        .highlight(detailPickupAddressRequest)
        .highlight(detailPickupTimeRequest)

    // Completion is current whenever the in-progress row is not and the state is non-empty.
    // Completed gives in-progress 31 and completion 33. A null or empty state leaves both rows at
    // 30.
    val isCompletionCurrent = !isDetailCall && !state.isNullOrEmpty()

    timelines.add(
        ItemTimelineState(
            tag = "tag_timeline_complete",
            title = context.getString(R.string.CA70404_completion),
            detail = spannableDetailCancelledRequestTime,
            isHighlight = isCompletionCurrent,
            status = if (isCompletionCurrent) 33 else 30,
        )
    )
    return timelines
}

/**
 * Always emits preparation, confirm/cancel and completion rows, plus a towing row only when
 * isTowing is set, for three or four rows in that order. Each status is derived from the mapped
 * RsaState.
 */
fun RsaRequest.createDetailedTimeline(
    context: Context,
    currentMarket: MarketEnum,
    isSupportNavigation: Boolean
): ArrayList<ItemTimelineState> {
    val resultList = ArrayList<ItemTimelineState>()

    // A null or unrecognised wire name is treated as requested, so preparation becomes the current
    // step unless the entry is local.
    val safeState = RsaState.fromWireName(state) ?: RsaState.RSA_REQUESTED
    // Without a requestCode the preparation row is shown as not reached and unhighlighted,
    // whatever the state.
    val isLocalEntry = requestCode == null

    // Formatted in the market's national style, with an unknown-text fallback. The same string
    // also goes into the preparation row's ref.
    val formattedSelnozoHotline = selnozoServiceHotline.formatPhoneNumber(
        currentMarket,
        PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
    ) ?: context.getString(R.string.common_value_unknown)

    val etaString = formatEstimatedArrival(
        context,
        estimatedTime
    ) ?: context.getString(R.string.common_unknown)

    val plateStr = rescueVehicleLicensePlate ?: ""
    val locStr = locationNote ?: ""

    // Both a null pickUpTime and a null formatter result end in common_value_unknown.
    val createTimeStr = pickUpTime?.let {
        CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(it), context.getAppLocale())
            ?: context.getString(R.string.common_value_unknown)
    } ?: context.getString(R.string.common_value_unknown)

    val prepDesc = "${context.getString(R.string.CA70404_in_case_of)}\n\n" +
            context.getString(R.string.common_selnozo_hotline, formattedSelnozoHotline)

    // The cancelled states get a single message. Every other state gets the confirmation text with
    // ETA and plate.
    val statusDesc = when (safeState) {
        RsaState.RSA_CANCELLED_BY_USER -> context.getString(R.string.CA70402_rescue_request_cancelled)
        RsaState.RSA_CANCELLED_BY_SELNOZO -> context.getString(R.string.CA70404_selnozo_cancelled_request)
        else -> "${context.getString(R.string.CA70404_request_confirmed_rescue)}\n\n" +
                context.getString(R.string.CA70404_estimated_arrival_time, etaString) +
                "\n\n" + context.getString(R.string.CA10602_license_plate_number, plateStr)
    }

    val towingDesc = "${context.getString(R.string.CA70404_the_car_towed_nearest_service_center)}\n\n" +
            context.getString(R.string.CA10602_license_plate_number, plateStr)

    val completedDesc = "${context.getString(R.string.CA10602_service_completed)}\n\n" +
            context.getString(R.string.CA70404_rescue_location, locStr) +
            "\n\n" + context.getString(R.string.CA70404_rescue_time, createTimeStr)

    val spPrep = SpannableString(prepDesc)
    val spStatus = SpannableString(statusDesc).highlight(etaString).highlight(plateStr)
    val spTowing = SpannableString(towingDesc).highlight(etaString).highlight(plateStr)
    // The completion text uses locationNote, not the pickup address that the cancellable timeline
    // uses.
    val spCompleted = SpannableString(completedDesc).highlight(locStr).highlight(createTimeStr)

    // 1. Preparation
    resultList.add(
        ItemTimelineState(
            tag = "tag_timeline_prepare",
            title = context.getString(R.string.CA70404_preparation),
            detail = spPrep,
            isHighlight = !isLocalEntry && safeState == RsaState.RSA_REQUESTED,
            status = when {
                // The local-entry check comes first, so a local requested entry yields 30 rather
                // than 33.
                isLocalEntry -> 30
                safeState == RsaState.RSA_REQUESTED -> 33
                else -> 31
            },
            ref = listOf(formattedSelnozoHotline)
        )
    )

    // 2. Confirmed / cancelled
    if (
        safeState == RsaState.RSA_CANCELLED_BY_USER ||
        safeState == RsaState.RSA_CANCELLED_BY_SELNOZO
    ) {
        // The cancelled row carries no call or track buttons.
        resultList.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.common_request_cancelled),
                detail = spStatus,
                isHighlight = true,
                status = 32
            )
        )
    } else {
        // The call-driver button is always set, while the track icon and label become null through
        // takeIf unless isSupportNavigation is true.
        resultList.add(
            ItemTimelineState(
                tag = "tag_timeline_confirm_cancel",
                title = context.getString(R.string.CA70404_in_progress),
                detail = spStatus,
                isHighlight = safeState == RsaState.RSA_CONFIRMED,
                status = when {
                    safeState == RsaState.RSA_CONFIRMED -> 33
                    // Any state whose level exceeds confirmed's marks this step done, and lower
                    // levels leave it not reached.
                    safeState.level > RsaState.RSA_CONFIRMED.level -> 31
                    else -> 30
                },
                imageDetail = R.drawable.ic_call_16,
                imageTrack = R.drawable.ic_location_white_16.takeIf { isSupportNavigation },
                textDetail = R.string.CA70404_call_driver,
                textTrack = R.string.CA70404_track_location.takeIf { isSupportNavigation }
            )
        )
    }

    // 3. Towing
    if (isTowing) {
        resultList.add(
            ItemTimelineState(
                tag = "tag_timeline_towing",
                title = context.getString(R.string.CA70406_towing),
                detail = spTowing,
                isHighlight = safeState == RsaState.RSA_TOWING,
                status = when {
                    // The status compares levels, but isHighlight compares identity, so another
                    // state sharing towing's level is shown current without highlight.
                    safeState.level == RsaState.RSA_TOWING.level -> 33
                    safeState.level > RsaState.RSA_TOWING.level -> 31
                    else -> 30
                },
                imageDetail = R.drawable.ic_call_16,
                imageTrack = R.drawable.ic_location_white_16.takeIf { isSupportNavigation },
                textDetail = R.string.CA70404_call_driver,
                textTrack = R.string.CA70404_track_location.takeIf { isSupportNavigation }
            )
        )
    }

    // 4. Completion
    resultList.add(
        ItemTimelineState(
            tag = "tag_timeline_complete",
            title = context.getString(R.string.CA70404_completion),
            detail = spCompleted,
            isHighlight = safeState == RsaState.RSA_WAIT_FOR_COMPLETED,
            status = when {
                // Completion uses identity rather than levels, so every state except these two,
                // towing included, gives 30.
                safeState == RsaState.RSA_WAIT_FOR_COMPLETED -> 33
                safeState == RsaState.RSA_COMPLETED -> 31
                else -> 30
            }
        )
    )

    return resultList
}
