/*
 * Binds the charger-success layout to typed view references. inflate builds the layout from
 * R.layout.fragment_hc_charger_success_notification without attaching it, adds it to the parent
 * only if asked, then passes the root to bind. bind finds eight AppCompatTextViews by ID and gives
 * them, with the NestedScrollView root, to the private constructor. A caller either gets a binding
 * with every field set or a NullPointerException naming the first ID that could not be found. The
 * fields are final, so each binding stays tied to the one view tree it was built from.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * Holds only view references and sets no text itself, so callers fill the eight text views after
 * binding.
 */
public final class FragmentHcChargerSuccessNotificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView ampere;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView energy;

  @NonNull
  public final AppCompatTextView pluggedInFrom;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentHcChargerSuccessNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView ampere, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView energy,
      @NonNull AppCompatTextView pluggedInFrom, @NonNull AppCompatTextView temperature,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.ampere = ampere;
    this.content = content;
    this.date = date;
    this.energy = energy;
    this.pluggedInFrom = pluggedInFrom;
    this.temperature = temperature;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the root narrowed to NestedScrollView, so callers need no cast from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcChargerSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHcChargerSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, because LayoutInflater
    // returns the parent, not the layout's own root, when it attaches. The parent still supplies
    // layout params, and the explicit addView below does the attaching, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_hc_charger_success_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcChargerSuccessNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // Each failed lookup leaves id holding the ID just tried. For example, if tv_ampere and
    // tvContent resolve but tv_date does not, id equals R.id.tv_date when the break runs, and that
    // name appears in the exception.
    missingId: {
      id = R.id.tv_ampere;
      AppCompatTextView ampere = ViewBindings.findChildViewById(rootView, id);
      if (ampere == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      AppCompatTextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.tv_plugged_in_from;
      AppCompatTextView pluggedInFrom = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInFrom == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails here
      // with ClassCastException, not the missing-view error.
      return new FragmentHcChargerSuccessNotificationBinding((NestedScrollView) rootView, ampere,
          content, date, energy, pluggedInFrom, temperature, time, title);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
