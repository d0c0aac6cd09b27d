/*
 * Gives typed access to the twelve child views of the RSA tracking layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the tree and pass it to bind. Bind looks up
 * every child by id, from btnBack to viewToolBar, and builds the binding only when all of them
 * exist. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException. After construction, the fields are final and point at views inside the
 * tree returned by getRoot.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlRsaTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCallSupport;

  @NonNull
  public final ImageButton btnHelpCenter;

  @NonNull
  public final HeaderView headerRequestInfo;

  @NonNull
  public final HeaderView headerService;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final BaseRecyclerView rcvTracking;

  @NonNull
  public final AppCompatTextView titleRSAService;

  @NonNull
  public final AppCompatTextView tvContentDetail;

  @NonNull
  public final AppCompatTextView tvRequestCode;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Private; bind is the only caller, and it passes nothing it has not checked for null.
   */
  private FragmentGlRsaTrackingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCallSupport,
      @NonNull ImageButton btnHelpCenter, @NonNull HeaderView headerRequestInfo,
      @NonNull HeaderView headerService, @NonNull NestedScrollView nestedScroll,
      @NonNull BaseRecyclerView rcvTracking, @NonNull AppCompatTextView titleRSAService,
      @NonNull AppCompatTextView tvContentDetail, @NonNull AppCompatTextView tvRequestCode,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallSupport = btnCallSupport;
    this.btnHelpCenter = btnHelpCenter;
    this.headerRequestInfo = headerRequestInfo;
    this.headerService = headerService;
    this.nestedScroll = nestedScroll;
    this.rcvTracking = rcvTracking;
    this.titleRSAService = titleRSAService;
    this.tvContentDetail = tvContentDetail;
    this.tvRequestCode = tvRequestCode;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat cast from the view given to bind, the top of the tree the
    // other fields live in.
    return rootView;
  }

  @NonNull
  public static FragmentGlRsaTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRsaTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attachToParent only controls the addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_rsa_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlRsaTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup below follows the same pattern: set id first, then search, so that on a break
      // id already names the view that was not found.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCallSupport;
      ImageButton btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      ImageButton btnHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcvTracking;
      BaseRecyclerView rcvTracking = ViewBindings.findChildViewById(rootView, id);
      if (rcvTracking == null) {
        break missingId;
      }

      id = R.id.titleRSAService;
      AppCompatTextView titleRSAService = ViewBindings.findChildViewById(rootView, id);
      if (titleRSAService == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      AppCompatTextView tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tvRequestCode;
      AppCompatTextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // All twelve views were found by the time execution reaches this line. The root cast to
      // LinearLayoutCompat is the last check, and a root of another class fails with
      // ClassCastException.
      return new FragmentGlRsaTrackingBinding((LinearLayoutCompat) rootView, btnBack, btnCallSupport,
          btnHelpCenter, headerRequestInfo, headerService, nestedScroll, rcvTracking,
          titleRSAService, tvContentDetail, tvRequestCode, tvToolbarTitle, viewToolBar);
    }
    // For example, if the three buttons and both headers resolve but nestedScroll does not, id is
    // R.id.nestedScroll, and the exception text ends with its package:id/nestedScroll name. Views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
