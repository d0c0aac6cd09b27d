/*
 * Inflates or wraps the fragment_tariff_detail layout, a ConstraintLayout, and exposes nine child
 * views. Among them are a RecyclerView, a ShimmerView, a CardView and several text labels. Both
 * inflate overloads pass the inflated root to bind. bind resolves the children in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find. Field names differ from layout ids, so the id each field reads is noted below.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.feature.tariff.R;

public final class FragmentTariffDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Read from btn_close. Although named as a button, it is typed TextView, so the layout element
   * must be a TextView or subclass or bind will throw ClassCastException.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Read from btn_expand as an ImageButton.
   */
  @NonNull
  public final ImageButton expandButton;

  /**
   * The three label fields come from label_all_price, label_price_for and label_summary
   * respectively.
   */
  @NonNull
  public final TextView allPriceLabel;

  @NonNull
  public final TextView priceForLabel;

  @NonNull
  public final TextView summaryLabel;

  /**
   * Read from rv_tariff. The binding only exposes the list; setting its adapter and layout manager
   * is up to the caller.
   */
  @NonNull
  public final RecyclerView tariffList;

  /**
   * Read from shimmer_view; the type is the project's own ShimmerView widget.
   */
  @NonNull
  public final ShimmerView shimmerView;

  /**
   * dayLabel comes from tv_day and dayCard from view_day, a CardView.
   */
  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final CardView dayCard;

  private FragmentTariffDetailBinding(@NonNull ConstraintLayout root,
      @NonNull TextView closeButton, @NonNull ImageButton expandButton,
      @NonNull TextView allPriceLabel, @NonNull TextView priceForLabel,
      @NonNull TextView summaryLabel, @NonNull RecyclerView tariffList,
      @NonNull ShimmerView shimmerView, @NonNull TextView dayLabel, @NonNull CardView dayCard) {
    this.root = root;
    this.closeButton = closeButton;
    this.expandButton = expandButton;
    this.allPriceLabel = allPriceLabel;
    this.priceForLabel = priceForLabel;
    this.summaryLabel = summaryLabel;
    this.tariffList = tariffList;
    this.shimmerView = shimmerView;
    this.dayLabel = dayLabel;
    this.dayCard = dayCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTariffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; attachToParent true then
    // adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tariff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run btn_close, btn_expand, the three labels, rv_tariff, shimmer_view, tv_day, then
    // view_day, and stop at the first miss. If both label_summary and tv_day are absent, only
    // label_summary is named in the error.
    missingId: {
      id = R.id.btn_close;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.label_all_price;
      TextView allPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (allPriceLabel == null) {
        break missingId;
      }

      id = R.id.label_price_for;
      TextView priceForLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceForLabel == null) {
        break missingId;
      }

      id = R.id.label_summary;
      TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.rv_tariff;
      RecyclerView tariffList = ViewBindings.findChildViewById(rootView, id);
      if (tariffList == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.view_day;
      CardView dayCard = ViewBindings.findChildViewById(rootView, id);
      if (dayCard == null) {
        break missingId;
      }

      // All nine views were found; the root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new FragmentTariffDetailBinding((ConstraintLayout) rootView, closeButton, expandButton,
          allPriceLabel, priceForLabel, summaryLabel, tariffList, shimmerView, dayLabel, dayCard);
    }
    // id is definitely set here because the block can only be left by a break after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
