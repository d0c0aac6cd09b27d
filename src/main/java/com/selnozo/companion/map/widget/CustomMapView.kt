package com.selnozo.companion.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.here.sdk.mapview.MapView

class CustomMapView : MapView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // Keeps the parent from intercepting touches while a gesture is in progress on the map.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches neither branch and is passed on unchanged.
        val action: Int? = ev?.action
        if (action == MotionEvent.ACTION_UP) {
            this.parent?.requestDisallowInterceptTouchEvent(false)
        } else if (action == MotionEvent.ACTION_DOWN) {
            this.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
