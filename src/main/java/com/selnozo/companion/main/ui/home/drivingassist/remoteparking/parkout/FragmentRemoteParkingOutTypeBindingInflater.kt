/*
 * Singleton function reference to FragmentRemoteParkingOutTypeBinding.inflate(LayoutInflater),
 * usable wherever a Function1 taking a LayoutInflater is expected.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.view.LayoutInflater
import com.selnozo.companion.main.databinding.FragmentRemoteParkingOutTypeBinding

/**
 * The constructor arguments give arity 1, the binding class as owner, the method name and its JVM
 * signature, which together describe the referenced method.
 */
@Suppress("ClassName")
internal object FragmentRemoteParkingOutTypeBindingInflater : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    com.selnozo.companion.main.databinding.FragmentRemoteParkingOutTypeBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/selnozo/companion/main/databinding/FragmentRemoteParkingOutTypeBinding;",
    0
), kotlin.jvm.functions.Function1<LayoutInflater, Any?> {
    /**
     * The declared return type narrows the Any? result of Function1 to the binding type.
     */
    override fun invoke(layoutInflater: LayoutInflater): FragmentRemoteParkingOutTypeBinding =
     FragmentRemoteParkingOutTypeBinding.inflate(layoutInflater)
}
