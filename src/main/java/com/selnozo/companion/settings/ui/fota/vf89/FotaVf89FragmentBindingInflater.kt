/*
 * Function object that inflates FragmentFotaVf89Binding from a LayoutInflater, so it can be passed
 * anywhere a (LayoutInflater) -> FragmentFotaVf89Binding function is expected.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import android.view.LayoutInflater

import com.selnozo.settings.databinding.FragmentFotaVf89Binding

internal object FotaVf89FragmentBindingInflater : (LayoutInflater) -> FragmentFotaVf89Binding {
    override fun invoke(inflater: LayoutInflater): FragmentFotaVf89Binding {
        return FragmentFotaVf89Binding.inflate(inflater)
    }

}
