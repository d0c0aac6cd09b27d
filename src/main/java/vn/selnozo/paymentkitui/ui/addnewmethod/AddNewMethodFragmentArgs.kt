/*
 * Reads the typeMethod navigation argument from a Bundle into AddNewMethodFragmentArgs. When the
 * key is absent the value becomes -1. The class loader is set on the bundle before reading.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddNewMethodFragmentArgs(
    val typeMethod: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewMethodFragmentArgs {
            bundle.setClassLoader(AddNewMethodFragmentArgs::class.java.classLoader)
            val __typeMethod: Int =
                if (bundle.containsKey("typeMethod")) {
                    bundle.getInt("typeMethod")
                } else {
                    -1
                }
            return AddNewMethodFragmentArgs(__typeMethod)
        }
    }
}
