/*
 * Holds typed references to the fourteen named views of the fragment_rsa_tracking layout, under a
 * LinearLayoutCompat root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * every view by id and calls the private constructor only when all of them are present, so a built
 * instance never carries a null field. A missing view makes bind throw instead of returning a
 * partial binding.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentRsaTrackingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to LinearLayoutCompat, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actionAccess;

  @NonNull
  public final HeaderView headerRequestInfo;

  @NonNull
  public final HeaderView headerService;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final BaseRecyclerView rcvListImage;

  @NonNull
  public final BaseRecyclerView rcvTracking;

  @NonNull
  public final AppCompatTextView titleRsaService;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final AppCompatTextView tvRequestCode;

  @NonNull
  public final ExpandableLayout viewAction;

  @NonNull
  public final ExpandableLayout viewExpandContent;

  @NonNull
  public final ExpandableLayout viewExpandImage;

  @NonNull
  public final ConstraintLayout viewRsaService;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private FragmentRsaTrackingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actionAccess, @NonNull HeaderView headerRequestInfo,
      @NonNull HeaderView headerService, @NonNull LottieAnimationView loadingView,
      @NonNull NestedScrollView nestedScroll, @NonNull BaseRecyclerView rcvListImage,
      @NonNull BaseRecyclerView rcvTracking, @NonNull AppCompatTextView titleRsaService,
      @NonNull TextView tvContentDetail, @NonNull AppCompatTextView tvRequestCode,
      @NonNull ExpandableLayout viewAction, @NonNull ExpandableLayout viewExpandContent,
      @NonNull ExpandableLayout viewExpandImage, @NonNull ConstraintLayout viewRsaService) {
    this.rootView = rootView;
    this.actionAccess = actionAccess;
    this.headerRequestInfo = headerRequestInfo;
    this.headerService = headerService;
    this.loadingView = loadingView;
    this.nestedScroll = nestedScroll;
    this.rcvListImage = rcvListImage;
    this.rcvTracking = rcvTracking;
    this.titleRsaService = titleRsaService;
    this.tvContentDetail = tvContentDetail;
    this.tvRequestCode = tvRequestCode;
    this.viewAction = viewAction;
    this.viewExpandContent = viewExpandContent;
    this.viewExpandImage = viewExpandImage;
    this.viewRsaService = viewRsaService;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentRsaTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentRsaTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies LayoutParams for
    // the root, and attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_rsa_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view with ViewBindings.findChildViewById, which searches the views below
   * rootView but not rootView itself. Any failed check breaks out of the labelled block, past the
   * return. id is assigned before each lookup, so after a break it holds the first id, in the
   * order written here, that was not found.
   */
  @NonNull
  public static FragmentRsaTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionAccess;
      // The lookup's result is cast to the declared type at this assignment. A view that has this
      // id but an unrelated class therefore throws ClassCastException here, rather than being
      // reported as a missing id.
      AppCompatTextView actionAccess = ViewBindings.findChildViewById(rootView, id);
      if (actionAccess == null) {
        break missingId;
      }

      id = R.id.headerRequestInfo;
      HeaderView headerRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerRequestInfo == null) {
        break missingId;
      }

      id = R.id.headerService;
      HeaderView headerService = ViewBindings.findChildViewById(rootView, id);
      if (headerService == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcvListImage;
      BaseRecyclerView rcvListImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvListImage == null) {
        break missingId;
      }

      id = R.id.rcvTracking;
      BaseRecyclerView rcvTracking = ViewBindings.findChildViewById(rootView, id);
      if (rcvTracking == null) {
        break missingId;
      }

      // The resource id is spelled titleRSAService while the field is titleRsaService, so a
      // missing view here is reported under the resource's spelling.
      id = R.id.titleRSAService;
      AppCompatTextView titleRsaService = ViewBindings.findChildViewById(rootView, id);
      if (titleRsaService == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      TextView tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tvRequestCode;
      AppCompatTextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.viewAction;
      ExpandableLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewExpandContent;
      ExpandableLayout viewExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandContent == null) {
        break missingId;
      }

      id = R.id.viewExpandImage;
      ExpandableLayout viewExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandImage == null) {
        break missingId;
      }

      // As with the title, the resource is viewRSAService and the field is viewRsaService; the
      // error message uses the resource name.
      id = R.id.viewRSAService;
      ConstraintLayout viewRsaService = ViewBindings.findChildViewById(rootView, id);
      if (viewRsaService == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the cast then requires the
      // layout's root to be a LinearLayoutCompat.
      return new FragmentRsaTrackingBinding((LinearLayoutCompat) rootView, actionAccess,
          headerRequestInfo, headerService, loadingView, nestedScroll, rcvListImage, rcvTracking,
          titleRsaService, tvContentDetail, tvRequestCode, viewAction, viewExpandContent,
          viewExpandImage, viewRsaService);
    }
    // getResourceName turns the numeric id held at the break into its full name of the form
    // package:id/entry. With tvRequestCode absent, for example, the message ends in
    // id/tvRequestCode instead of a raw integer. An id that cannot be resolved makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
