/*
 * Acts as a function from LayoutInflater to binding by delegating invoke to the binding's inflate
 * reference.
 */
package com.selnozo.companion.map.search

import android.view.LayoutInflater
import com.selnozo.companion.map.databinding.FragmentSearchLocationBinding

internal object SearchLocationFragmentInflater :
    (LayoutInflater) -> FragmentSearchLocationBinding by FragmentSearchLocationBinding::inflate
