/*
 * Holds the views of the fragment_rsa_history layout under a LinearLayoutCompat root: seven
 * HistoryItemView rows for car status, code, detail, license plate, location, name and phone, the
 * layouts that group them, a nested scroll view, an image list with photo and empty-photo texts,
 * and content, time and title texts. inflate creates the layout and passes its root to bind, which
 * can also be called on its own. bind resolves all seventeen children in a fixed order; a binding
 * exists only when every one was found, and otherwise bind throws a NullPointerException naming
 * the first id it missed.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.services.R;

public final class FragmentRsaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HistoryItemView hivCarStatus;

  @NonNull
  public final HistoryItemView hivCode;

  @NonNull
  public final HistoryItemView hivDetail;

  @NonNull
  public final HistoryItemView hivLicensePlate;

  @NonNull
  public final HistoryItemView hivLocation;

  @NonNull
  public final HistoryItemView hivName;

  @NonNull
  public final HistoryItemView hivPhone;

  /**
   * Bound from id lnDetail; in fragment_rsa_request the same id is a ConstraintLayout, so the
   * view's type depends on which layout is bound.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Bound from id lnGeneral.
   */
  @NonNull
  public final LinearLayout generalLayout;

  /**
   * Bound from id lnImage and typed RelativeLayout, unlike the two LinearLayout groups above.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Bound from id rvImage.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Bound from id tvEmptyPhoto.
   */
  @NonNull
  public final AppCompatTextView emptyPhotoText;

  /**
   * A plain TextView while the other texts are AppCompatTextView; the view with id tvPhoto must be
   * a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView photoText;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private FragmentRsaHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HistoryItemView hivCarStatus, @NonNull HistoryItemView hivCode,
      @NonNull HistoryItemView hivDetail, @NonNull HistoryItemView hivLicensePlate,
      @NonNull HistoryItemView hivLocation, @NonNull HistoryItemView hivName,
      @NonNull HistoryItemView hivPhone, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout generalLayout, @NonNull RelativeLayout imageLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView imageList,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView emptyPhotoText,
      @NonNull TextView photoText, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.hivCarStatus = hivCarStatus;
    this.hivCode = hivCode;
    this.hivDetail = hivDetail;
    this.hivLicensePlate = hivLicensePlate;
    this.hivLocation = hivLocation;
    this.hivName = hivName;
    this.hivPhone = hivPhone;
    this.detailLayout = detailLayout;
    this.generalLayout = generalLayout;
    this.imageLayout = imageLayout;
    this.nestedScroll = nestedScroll;
    this.imageList = imageList;
    this.content = content;
    this.emptyPhotoText = emptyPhotoText;
    this.photoText = photoText;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rsa_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsaHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The seven row lookups come first, then the layouts, scroll view, list and texts; with
    // seventeen checks the message names the earliest missing view in this sequence, so hivCode is
    // reported before tvTitle when both are absent.
    missingId: {
      id = R.id.hivCarStatus;
      HistoryItemView hivCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (hivCarStatus == null) {
        break missingId;
      }

      id = R.id.hivCode;
      HistoryItemView hivCode = ViewBindings.findChildViewById(rootView, id);
      if (hivCode == null) {
        break missingId;
      }

      id = R.id.hivDetail;
      HistoryItemView hivDetail = ViewBindings.findChildViewById(rootView, id);
      if (hivDetail == null) {
        break missingId;
      }

      id = R.id.hivLicensePlate;
      HistoryItemView hivLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (hivLicensePlate == null) {
        break missingId;
      }

      id = R.id.hivLocation;
      HistoryItemView hivLocation = ViewBindings.findChildViewById(rootView, id);
      if (hivLocation == null) {
        break missingId;
      }

      id = R.id.hivName;
      HistoryItemView hivName = ViewBindings.findChildViewById(rootView, id);
      if (hivName == null) {
        break missingId;
      }

      id = R.id.hivPhone;
      HistoryItemView hivPhone = ViewBindings.findChildViewById(rootView, id);
      if (hivPhone == null) {
        break missingId;
      }

      // Here lnDetail must be a LinearLayout; the same id name in fragment_rsa_request is looked
      // up as a ConstraintLayout.
      id = R.id.lnDetail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.lnGeneral;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.lnImage;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The scroll view is a child found by id, not the root, so the root stays the
      // LinearLayoutCompat that getRoot returns.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvEmptyPhoto;
      AppCompatTextView emptyPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotoText == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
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

      // Casting to LinearLayoutCompat requires bind's argument to be this layout's root; any other
      // root type throws ClassCastException after all seventeen lookups succeed.
      return new FragmentRsaHistoryBinding((LinearLayoutCompat) rootView, hivCarStatus, hivCode,
          hivDetail, hivLicensePlate, hivLocation, hivName, hivPhone, detailLayout, generalLayout,
          imageLayout, nestedScroll, imageList, content, emptyPhotoText, photoText, time, title);
    }
    // Only a break reaches here, with id on the failed lookup; a missing time text leaves id at
    // R.id.tvTime and the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
