/*
 * Plain data holder for one bill-detail row; all six fields are nullable and default to null.
 */
package com.selnozo.companion.core.utils.billdetail

import android.content.Context

data class BillDetailModel(
    val id: Int? = null,
    val context: Context? = null,
    val label: String? = null,
    val des: String? = null,
    val bankIcon: Int? = null,
    val billProtoType: BillProtoType? = null
)
