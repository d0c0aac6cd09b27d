/*
 * Callbacks that step view holders raise when the user taps URLs, text, links, the service or
 * detail, work orders, or images. The adapter passes its listener only to the work-order and
 * vehicle-ready holders.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter

import android.view.View
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

interface GlDetailStepItemListener {
    fun onOpenUrl(url: String?)
    fun onTextClick(data: String?)
    fun onLinkClick(url: String?)
    fun onServiceClick(data: GlServiceDetailModel)
    fun onDetailClick(data: GlServiceDetailModel)
    fun onWorkOrderClick(data: WorkOrderModel)
    fun onWorkOrderAction(data: WorkOrderModel)
    fun onDetailAction(data: GlServiceDetailModel)
    fun onImageClick(imageView: View, urls: List<ImageDetail>?, initIndex: Int)
    fun onPreviewUrl(url: String?)
}
