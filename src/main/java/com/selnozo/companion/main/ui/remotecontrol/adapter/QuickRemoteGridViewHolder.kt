/*
 * Draws one grid button from an item and its full-list index. bindItem wires the click with that
 * index and sets the title, then refresh applies visibility, loading, icon, on/off state and the
 * click blocker. The adapter calls refresh alone for partial updates, so the click handler and
 * title change only on a full bind. An item that is on in FLASH mode gets an endless blinking
 * background.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.remotecontrols.databinding.ItemRemoteGridBinding
import kotlin.collections.IndexedValue

class QuickRemoteGridViewHolder(
    itemView: View,
    private val onClickItemListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemRemoteGridBinding.bind(itemView)
    /**
     * Fades from 0 to 1 over a second and back, forever; each holder has one instance, so an
     * identity check tells whether it is running.
     */
    private val blinkAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    private fun setBlockerVisible(clickable: Boolean) {
        // The overlay covers the button while the item is not clickable.
        if (clickable) {
            binding.imvBlockClickable.gone()
        } else {
            binding.imvBlockClickable.show()
        }
    }

    private fun stopBlink() {
        // Transient state is cleared only when this holder's blink set it, which keeps the calls
        // paired with the one in bindState.
        if (binding.imvBg.animation === blinkAnimation) {
            binding.imvBg.setHasTransientState(false)
        }
        binding.imvBg.clearAnimation()
    }

    private fun bindIcon(item: IndexedValue<QuickRemoteGridItem>) {
        binding.imvIcon.setImageResource(if (item.value.isOn) item.value.onIcon else item.value.offIcon)
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            binding.imvIcon.gone()
            binding.loadingView.show()
            // Starting and stopping go through post, so they run later on the view's message
            // queue, not during the bind.
            binding.loadingView.post {
                startLoadingAnimation()
            }
        } else {
            binding.imvIcon.show()
            binding.loadingView.gone()
            binding.loadingView.post {
                stopLoadingAnimation()
            }
        }
    }

    private fun startLoadingAnimation() {
        if (!binding.loadingView.isAnimating) {
            binding.loadingView.playAnimation()
        }
    }

    private fun stopLoadingAnimation() {
        binding.loadingView.cancelAnimation()
    }

    private fun bindClick(position: Int) {
        // The captured position is the full-list index, so it stays valid while hidden items shift
        // the rows.
        binding.layoutButton.setOnClickListener {
            onItemClick(position, it)
        }
    }

    private fun onItemClick(position: Int, view: View?) {
        onClickItemListener(position)
    }

    private fun bindTitle(title: Int) {
        binding.tvName.setLocalize(title)
    }

    // Hidden items are collapsed to zero size so they take no room in the grid
    private fun setItemVisible(visible: Boolean) {
        if (visible) {
            binding.root.show()
            binding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            binding.root.gone()
            binding.root.layoutParams = RecyclerView.LayoutParams(
                0,
                0
            )
        }
    }

    fun bindState(item: IndexedValue<QuickRemoteGridItem>) {
        // Disabled items are dimmed to 60% opacity but keep their click handler.
        if (item.value.isEnabled) {
            binding.layoutButton.alpha = 1f
            binding.imvIcon.alpha = 1f
            binding.tvName.alpha = 1f
        } else {
            binding.layoutButton.alpha = 0.6f
            binding.imvIcon.alpha = 0.6f
            binding.tvName.alpha = 0.6f
        }
        if (item.value.isOn) {
            if (item.value.onMode == QuickRemoteGridItem.OnMode.FLASH) {
                binding.imvBg.apply {
                    // Starting only when the blink is not already running avoids a restart and a
                    // second transient mark on repeated refreshes; the mark keeps RecyclerView
                    // from recycling the view mid-animation.
                    if (animation !== blinkAnimation) {
                        setHasTransientState(true)
                        startAnimation(blinkAnimation)
                    }
                }
            } else {
                stopBlink()
            }
            binding.imvBg.show()
        } else {
            stopBlink()
            binding.imvBg.gone()
        }
    }

    fun bindItem(item: IndexedValue<QuickRemoteGridItem>) {
        bindClick(item.index)
        bindTitle(item.value.title)
        refresh(item)
    }

    fun refresh(item: IndexedValue<QuickRemoteGridItem>) {
        setItemVisible(item.value.isVisible)
        updateLoading(item.value.isLoading)
        bindIcon(item)
        bindState(item)
        setBlockerVisible(item.value.isClickable)
    }
}
