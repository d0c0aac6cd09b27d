/*
 * Shows the chosen services on the confirmation step as a read-only list with no click handling.
 * setServices replaces the whole contents and redraws every row. Each row is bound from the
 * service at its position.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation.service

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class GlServiceConfirmationAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val services: MutableList<ServiceModel> = mutableListOf()

    /**
     * The items are copied into a list the adapter owns. Later changes to the caller's list do not
     * appear until setServices runs again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setServices(data: List<ServiceModel>) {
        this.services.clear()
        this.services.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceConfirmationItemViewHolder -> holder.bind(services[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceConfirmationItemViewHolder.createViewHolder(parent)
    }
}
