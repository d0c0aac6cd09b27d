/*
 * Declares the view fields of the item_chart_driving layout as a ViewDataBinding. It holds a
 * pager, a month tab bar, header, sum and unit texts, and a value container. A concrete subclass
 * passes these views in through the protected constructor.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;

public abstract class ItemChartDrivingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 chartPager;

  @NonNull
  public final VfTabLayout monthTabs;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * _localFieldCount is handed to the base class, which uses it to size its tracking of observed
   * fields. The subclass passes 0 because nothing is observed.
   */
  protected ItemChartDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 chartPager, VfTabLayout monthTabs, TextView headerText, TextView sumText,
      TextView unitText, ConstraintLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPager = chartPager;
    this.monthTabs = monthTabs;
    this.headerText = headerText;
    this.sumText = sumText;
    this.unitText = unitText;
    this.valueLayout = valueLayout;
  }
}
