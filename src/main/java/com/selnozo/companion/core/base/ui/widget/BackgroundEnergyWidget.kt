package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The labelled backdrop behind the vehicle's energy figures on the home screen.
 */
open class BackgroundEnergyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
