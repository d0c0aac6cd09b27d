/*
 * A link span that keeps the normal link drawing state but turns off the underline.
 */
package com.selnozo.companion.core.extensions

import android.text.TextPaint
import android.text.style.URLSpan

class RemoveLinksUnderlineSpan protected constructor(): URLSpan(null as String?) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

}
