/*
 * Body naming the package to cancel; by default Gson leaves a null packageId out.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class SotaPackageCancelRequest(@field:SerializedName("packageId") private var packageId: String? = null)
