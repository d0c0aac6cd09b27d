/*
 * Holds a Parcelable work order with its estimated cost and time, each paired with a unit string,
 * plus its approval status and optional images and link.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

import android.os.Parcelable
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class WorkOrderModel(
    val id: String,
    val code: String,
    val estimateCost: Float,
    val estimateCostUnit: String,
    val estimateTime: Float,
    val estimateTimeUnit: String,
    val date: Date,
    val url: String?,
    val status: WorkOrderStatus,
    val images: List<ImageDetail>?
) : Parcelable
