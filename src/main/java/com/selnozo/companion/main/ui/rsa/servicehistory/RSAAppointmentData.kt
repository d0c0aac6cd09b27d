/*
 * Holds one row of the service history list and supplies a DiffUtil item callback for diffing
 * lists of these rows. Rows count as the same entry when both subID and type match, so a header
 * and an item that share an ID stay separate. Contents compare every field except type, and the
 * change payload records which shown fields differ.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil

class RSAAppointmentData(
    val type: AppointmentType,
    val subID: String?,
    val title: String?,
    val descValue: String?,
    val timeCreate: Long?,
    val state: String?
) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<RSAAppointmentData>() {
            override fun areItemsTheSame(oldItem: RSAAppointmentData, newItem: RSAAppointmentData): Boolean {
                return oldItem.subID == newItem.subID && oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: RSAAppointmentData, newItem: RSAAppointmentData): Boolean {
                return oldItem.title == newItem.title && oldItem.descValue == newItem.descValue && oldItem.subID == newItem.subID &&
                    oldItem.timeCreate == newItem.timeCreate && oldItem.state == newItem.state
            }

            // Returns a set of integer keys for the changed fields. Key 48 is added
            // unconditionally, so the set is never empty. For example, if only state differs, the
            // payload is {48, 47}.
            override fun getChangePayload(oldItem: RSAAppointmentData, newItem: RSAAppointmentData): Any? {
                // Payload keys: 48 is always set; 44 title, 45 description, 46 creation time, 47 state
                val changeSet = ArraySet<Int>()
                changeSet.add(48)

                // The nullable contentEquals treats two null titles as equal, just as the !=
                // checks below do for the other fields.
                if (!oldItem.title.contentEquals(newItem.title)) {
                    changeSet.add(44)
                }

                if (oldItem.descValue != newItem.descValue) {
                    changeSet.add(45)
                }

                if (oldItem.timeCreate != newItem.timeCreate) {
                    changeSet.add(46)
                }

                if (oldItem.state != newItem.state) {
                    changeSet.add(47)
                }

                return changeSet
            }
        }
    }
}
