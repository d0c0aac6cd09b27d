/*
 * The error state of the delivery record's action area: on an error the area holding the approve
 * and reject buttons is folded away.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord

import net.cachapa.expandablelayout.ExpandableLayout

fun ExpandableLayout.showError() = collapse()
