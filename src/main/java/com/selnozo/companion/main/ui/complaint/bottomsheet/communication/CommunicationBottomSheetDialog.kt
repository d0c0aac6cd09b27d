/*
 * Shows a sheet of communication channels in which one tap picks a channel. The companion show
 * stores the channels and the listener, prepareContent creates and attaches the adapter, and
 * onContentReady submits the list. A tap marks only that channel as selected, refreshes the marks
 * and, after 400 ms on the main thread, passes the chosen channel and the whole list to the
 * listener and closes the sheet. Each new tap, and onStop, cancels any confirmation still waiting.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.communication

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogCommunicationBottomSheetBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel

class CommunicationBottomSheetDialog() :
    BaseBottomSheetDialogFragment<DialogCommunicationBottomSheetBinding>(
        bindingInflater = DialogCommunicationBottomSheetBinding::inflate
    ) {

    private var handler: Handler? = null
    private var onItemSelectedListener: ((communicateChannel: CommunicateChannel, channels: List<CommunicateChannel>) -> Unit)? =
        null
    private var channels: List<CommunicateChannel> = ArrayList()
    private var adapter: CommunicationAdapter? = null

    companion object {
        fun show(
            fm: FragmentManager,
            communicateChannels: List<CommunicateChannel>,
            onItemSelectedListener: ((communicateChannel: CommunicateChannel, channels: List<CommunicateChannel>) -> Unit)?
        ) {
            CommunicationBottomSheetDialog().apply {
                setShowTitle(true)
                setLocalizeResId(R.string.CA21801_communication_preference)
                // The caller's list is kept as is, so the isSelect changes made on taps land on
                // the caller's objects.
                this.channels = communicateChannels
                this.onItemSelectedListener = onItemSelectedListener
                show(fm, Companion.getDeclaringClassName())
            }
        }
    }

    override fun onContentReady() {
        // Does nothing unless prepareContent has created the adapter.
        adapter?.submitList(channels)
    }

    override fun prepareContent() {
        adapter = CommunicationAdapter(::onItemClicked)
        binding.rcvTopic.adapter = adapter
    }

    override fun onStop() {
        // Keeps a waiting confirmation from firing once the sheet has stopped.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun onItemClicked(position: Int) {
        (channels.indices).forEach {
            channels[it].isSelect = (it == position)
        }

        adapter?.setSelectedItems(channels)
        // A second tap within the delay cancels the first, so only the last tap is confirmed.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper()).apply {
            // The delay lets the new selection mark show before the sheet closes.
            postDelayed({ confirmSelection(position) }, 400)
        }
    }

    private fun confirmSelection(position: Int) {
        val communicateChannel = channels[position]
        // The full list goes along so the listener can read every channel's updated flag.
        onItemSelectedListener?.invoke(communicateChannel, channels)
        dismiss()
    }
}
