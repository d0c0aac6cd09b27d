package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlin.Unit
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Suspend reference to the fragment's handleButtonRelease. Arity 2 counts the continuation, and
 * invoke sends each event to handleButtonEvent on that fragment.
 */
internal class HandleButtonReleaseReference(private val fragment: RemoteParkingOutTypeFragment
) : AdaptedFunctionReference(
    2,
    fragment,
    RemoteParkingOutTypeFragment::class.java,
    "handleButtonRelease",
    "handleButtonRelease(Lcom/selnozo/companion/main/ui/home/drivingassist/remoteparking/parkout/RemoteParkingOutTypeViewModel\$UiDestination\$Event;)V",
    4,
), suspend (RemoteParkingOutTypeViewModel.UiDestination.Event) -> Any? {

    override suspend fun invoke(p1: RemoteParkingOutTypeViewModel.UiDestination.Event) {
        return fragment.handleButtonEvent(p1)
    }
}
