/*
 * Shows messages through a custom layout: each call inflates VfToastBinding without a parent, sets
 * the text and shows the root view in a new Toast. The icon form also toggles the icon from
 * ToastType.iconRes and sets the background from backgroundRes. The plain form keeps the layout as
 * inflated. VFToast itself is never constructed here.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.databinding.VfToastBinding

class VFToast protected constructor() : Toast(null as Context?) {

    companion object {

        fun showIconToast(
            context: Context,
            message: String,
            duration: Int,
            type: ToastType
        ) {
            val binding = VfToastBinding.inflate(LayoutInflater.from(context), null, false)
            binding.message.text = message

            // With no icon, it is GONE, so it takes no space. The message keeps its layout
            // gravity.
            binding.icon.visibility = if (type.iconRes != null) View.VISIBLE else View.GONE
            type.iconRes?.let { iconResId ->
                binding.icon.setImageResource(iconResId)
                binding.message.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            binding.content.background = ContextCompat.getDrawable(context, type.backgroundRes)

            val toast = Toast(context)
            toast.duration = duration
            // FILL_HORIZONTAL with TOP and zero offsets stretches the toast across the top edge.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            toast.view = binding.root
            toast.show()
        }

        fun showPlainToast(context: Context, message: String, duration: Int) {
            val binding = VfToastBinding.inflate(LayoutInflater.from(context), null, false)
            binding.message.text = message
            val toast = Toast(context)
            toast.duration = duration
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            toast.view = binding.root
            toast.show()
        }
    }
}
