/*
 * Orders RemoteItemInfo by its remoteItem, which is the RemoteItem enum order; a null argument
 * throws at the !! check.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo

class ObserveErrorsComparator : Comparator<RemoteItemInfo> {
    override fun compare(o1: RemoteItemInfo?, o2: RemoteItemInfo?) = compareValues(o1!!.remoteItem, o2!!.remoteItem)
}
