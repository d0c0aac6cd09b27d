/*
 * Rebuilds the user guide screen's arguments from a navigation Bundle. fromBundle reads om_title,
 * om_view_level and om_lv1_id in turn and throws IllegalArgumentException on the first key that is
 * absent, so a sender must put all three keys before navigating here.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserGuideFragmentArgs(
    val omTitle: String?,
    val omViewLevel: Int,
    val omLv1Id: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserGuideFragmentArgs {
            // The class loader is set before any read so the Bundle uses this class's loader when
            // it unpacks its values.
            bundle.classLoader = UserGuideFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("om_title")) {
                // A present key with a null value passes through, because omTitle is nullable.
                __title = bundle.getString("om_title")
            } else {
                throw IllegalArgumentException("Required argument \"om_title\" is missing and does not have an android:defaultValue")
            }
            val __viewLevel : Int
            if (bundle.containsKey("om_view_level")) {
                // Only the key's presence is checked; getInt returns 0 when the stored value is
                // not an int.
                __viewLevel = bundle.getInt("om_view_level")
            } else {
                throw IllegalArgumentException("Required argument \"om_view_level\" is missing and does not have an android:defaultValue")
            }
            val __lv1Id : String?
            if (bundle.containsKey("om_lv1_id")) {
                __lv1Id = bundle.getString("om_lv1_id")
                // Unlike om_title, a present but null om_lv1_id is rejected, because omLv1Id is
                // non-null.
                if (__lv1Id == null) {
                    throw IllegalArgumentException("Argument \"om_lv1_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"om_lv1_id\" is missing and does not have an android:defaultValue")
            }
            return UserGuideFragmentArgs(__title, __viewLevel, __lv1Id)
        }
    }
}
