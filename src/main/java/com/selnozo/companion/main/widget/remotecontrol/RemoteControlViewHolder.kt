/*
 * Draws one RemoteControl as a button with a title, an icon, a loading indicator, dimming and a
 * background that can blink. bind applies everything, bindItem everything but the title, and
 * bindState only the dimming and background, matching the adapter's full bind and its two
 * payloads.
 */
package com.selnozo.companion.main.widget.remotecontrol

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.main.databinding.ItemRemoteControlBinding
import com.selnozo.companion.main.ui.home.model.RemoteControl

class RemoteControlViewHolder(
    itemView: View,
    onClickItemListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemRemoteControlBinding.bind(itemView)

    /**
     * Fades the background from invisible to opaque over one second and back again, without end,
     * while the control is on in FLASH mode.
     */
    private val blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    init {
        binding.layoutButton.setOnClickListener {
            // Reports the adapter position at tap time, which RecyclerView gives as NO_POSITION
            // (-1) if the row is no longer bound.
            onClickItemListener.invoke(bindingAdapterPosition)
        }
    }

    private fun setTitle(title: Int) {
        binding.tvName.setLocalize(title)
    }

    /**
     * Starting and cancelling the animation are posted so they run after the visibility change;
     * the isAnimating check keeps a rebind from restarting an animation that is already running.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.imvIcon.gone()
            binding.loadingView.visible()
            binding.loadingView.post {
                if (!binding.loadingView.isAnimating) {
                    binding.loadingView.playAnimation()
                }
            }
        } else {
            binding.imvIcon.visible()
            binding.loadingView.gone()
            binding.loadingView.post {
                binding.loadingView.cancelAnimation()
            }
        }
    }

    fun bindItem(item: RemoteControl) {
        setItemVisible(item.isVisible)
        setLoading(item.isLoading)
        setIcon(item)
        bindState(item)
        setBlockClickable(item.isClickable)
    }

    /**
     * A hidden row also gets 0 by 0 layout params so it takes no room in the list; showing the row
     * restores wrap-content size.
     */
    private fun setItemVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.root.visible()
            binding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            binding.root.gone()
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    private fun setIcon(item: RemoteControl) {
        binding.imvIcon.setImageResource(if (item.isOn) item.onIcon else item.offIcon)
    }

    private fun setBlockClickable(isClickable: Boolean) {
        if (isClickable) {
            binding.imvBlockClickable.gone()
        } else {
            binding.imvBlockClickable.visible()
        }
    }

    /**
     * Disabled controls are drawn at 0.6 alpha on the button, icon and title. When on, the
     * background is shown and blinks only in FLASH mode; setHasTransientState asks RecyclerView to
     * keep the animating view rather than recycle it. When off, the animation is cleared and the
     * background is hidden.
     */
    fun bindState(item: RemoteControl) {
        (if (item.isEnabled) 1f else 0.6f).also { alpha ->
            binding.layoutButton.alpha = alpha
            binding.imvIcon.alpha = alpha
            binding.tvName.alpha = alpha
        }
        if (item.isOn) {
            if (item.onMode == RemoteControl.OnMode.FLASH) {
                binding.imvBg.setHasTransientState(true)
                binding.imvBg.startAnimation(blinkAnimation)
            } else {
                binding.imvBg.clearAnimation()
            }
            binding.imvBg.visible()
        } else {
            binding.imvBg.clearAnimation()
            binding.imvBg.gone()
        }
    }

    fun bind(item: RemoteControl) {
        setTitle(item.title)
        bindItem(item)
    }
}
