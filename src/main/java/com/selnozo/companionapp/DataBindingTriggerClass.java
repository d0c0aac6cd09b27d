/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.selnozo.companionapp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
