package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlin.Unit

/**
 * Reference bound to one fragment. Invoke forwards the Int state to updateParkOutState on that same
 * fragment.
 */
internal class HandleParkOutReference(private val fragment: RemoteParkingOutTypeFragment
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    fragment,
    RemoteParkingOutTypeFragment::class.java,
    "handleParkOut",
    "handleParkOut(I)V",
    0,
), kotlin.jvm.functions.Function1<Int, Any?> {

    override fun invoke(p1: Int) { updateParkOutState(p1) }

    fun updateParkOutState(p1: Int) {
        return fragment.updateParkOutState(p1)
    }
}
