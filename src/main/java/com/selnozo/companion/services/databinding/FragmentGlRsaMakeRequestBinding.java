/*
 * Holds typed references to the fourteen child views of the RSA make-request layout, whose root is
 * a LinearLayout. Callers either inflate the layout or pass an existing tree to bind. Bind
 * resolves each id in declaration order and returns a binding only if every one is present. The
 * children include three separate BaseRecyclerView lists and two ExpandableLayout sections, all
 * kept in public final fields that never change after construction. The root stays private and is
 * exposed only through getRoot.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentGlRsaMakeRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendRsa;

  @NonNull
  public final HeaderView headerDetails;

  @NonNull
  public final HeaderView headerDropOff;

  @NonNull
  public final HeaderView headerRideShare;

  @NonNull
  public final CustomItemView itemDropoff;

  @NonNull
  public final CustomItemView itemRequestRideShare;

  /**
   * Each of the three lists is found under its own id (rcvList, rcvListService, rcvRideShare), so
   * they are distinct view instances.
   */
  @NonNull
  public final BaseRecyclerView rcvList;

  @NonNull
  public final BaseRecyclerView rcvListService;

  @NonNull
  public final BaseRecyclerView rcvRideShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomItemView viewDetail;

  @NonNull
  public final ExpandableLayout viewDropOff;

  @NonNull
  public final LinearLayout viewRideShare;

  @NonNull
  public final ExpandableLayout viewRideShareInfo;

  /**
   * Private, so the only way to get an instance is bind, which null-checks every argument before
   * calling this.
   */
  private FragmentGlRsaMakeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSendRsa, @NonNull HeaderView headerDetails,
      @NonNull HeaderView headerDropOff, @NonNull HeaderView headerRideShare,
      @NonNull CustomItemView itemDropoff, @NonNull CustomItemView itemRequestRideShare,
      @NonNull BaseRecyclerView rcvList, @NonNull BaseRecyclerView rcvListService,
      @NonNull BaseRecyclerView rcvRideShare, @NonNull NestedScrollView scrollView,
      @NonNull CustomItemView viewDetail, @NonNull ExpandableLayout viewDropOff,
      @NonNull LinearLayout viewRideShare, @NonNull ExpandableLayout viewRideShareInfo) {
    this.rootView = rootView;
    this.btnSendRsa = btnSendRsa;
    this.headerDetails = headerDetails;
    this.headerDropOff = headerDropOff;
    this.headerRideShare = headerRideShare;
    this.itemDropoff = itemDropoff;
    this.itemRequestRideShare = itemRequestRideShare;
    this.rcvList = rcvList;
    this.rcvListService = rcvListService;
    this.rcvRideShare = rcvRideShare;
    this.scrollView = scrollView;
    this.viewDetail = viewDetail;
    this.viewDropOff = viewDropOff;
    this.viewRideShare = viewRideShare;
    this.viewRideShareInfo = viewRideShareInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, after its cast, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentGlRsaMakeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRsaMakeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView afterwards, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_gl_rsa_make_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlRsaMakeRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if btnSendRsa and scrollView are both absent, the
      // exception names btnSendRsa because it is checked first.
      id = R.id.btnSendRsa;
      AppCompatTextView btnSendRsa = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRsa == null) {
        break missingId;
      }

      id = R.id.headerDetails;
      HeaderView headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = R.id.headerDropOff;
      HeaderView headerDropOff = ViewBindings.findChildViewById(rootView, id);
      if (headerDropOff == null) {
        break missingId;
      }

      id = R.id.headerRideShare;
      HeaderView headerRideShare = ViewBindings.findChildViewById(rootView, id);
      if (headerRideShare == null) {
        break missingId;
      }

      id = R.id.itemDropoff;
      CustomItemView itemDropoff = ViewBindings.findChildViewById(rootView, id);
      if (itemDropoff == null) {
        break missingId;
      }

      id = R.id.itemRequestRideShare;
      CustomItemView itemRequestRideShare = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestRideShare == null) {
        break missingId;
      }

      id = R.id.rcvList;
      BaseRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcvListService;
      BaseRecyclerView rcvListService = ViewBindings.findChildViewById(rootView, id);
      if (rcvListService == null) {
        break missingId;
      }

      id = R.id.rcvRideShare;
      BaseRecyclerView rcvRideShare = ViewBindings.findChildViewById(rootView, id);
      if (rcvRideShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      CustomItemView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewDropOff;
      ExpandableLayout viewDropOff = ViewBindings.findChildViewById(rootView, id);
      if (viewDropOff == null) {
        break missingId;
      }

      id = R.id.viewRideShare;
      LinearLayout viewRideShare = ViewBindings.findChildViewById(rootView, id);
      if (viewRideShare == null) {
        break missingId;
      }

      id = R.id.viewRideShareInfo;
      ExpandableLayout viewRideShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRideShareInfo == null) {
        break missingId;
      }

      // Built only after all fourteen lookups succeed. The root is cast to LinearLayout here, so a
      // root of another class fails with ClassCastException rather than the missing-view message.
      return new FragmentGlRsaMakeRequestBinding((LinearLayout) rootView, btnSendRsa, headerDetails,
          headerDropOff, headerRideShare, itemDropoff, itemRequestRideShare, rcvList, rcvListService,
          rcvRideShare, scrollView, viewDetail, viewDropOff, viewRideShare, viewRideShareInfo);
    }
    // id is the last id assigned before the break, which is the first view not found. The message
    // reads "Missing required view with ID: " followed by the package:id/name string from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
