/*
 * Binds the package-list page, whose root is a VFSwipeRefreshLayout. It exposes an eSIM section
 * and four pack rows, each with an info button, end-date text and remaining text. It also exposes
 * the list, its empty-state layout and a shimmer placeholder. inflate builds the tree and bind
 * resolves every child by id, constructing the holder only when all are present and otherwise
 * throwing with the first missing id. The root is exposed twice, through getRoot and as
 * refreshLayout, and both point at the same object.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.shopping.R;

public final class FragmentSotaPageBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; getRoot returns it with the narrowed VFSwipeRefreshLayout
   * type.
   */
  @NonNull
  private final VFSwipeRefreshLayout root;

  @NonNull
  public final AppCompatTextView btnBuyeSIM;

  @NonNull
  public final ImageButton btnInfoBasicPack;

  @NonNull
  public final ImageButton btnInfoPaidPack;

  @NonNull
  public final ImageButton btnInfoVFConnectPack;

  @NonNull
  public final ImageButton btnInfoVoicePack;

  /**
   * Several field names differ from the layout ids bind looks up. emptyListLayout comes from
   * ll_empty_list, packageList from rv_package, shimmerView from shimmering_view and esimView from
   * viewESIM. Each endDate and remain field comes from an id with a tv prefix.
   */
  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final BaseRecyclerView packageList;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Not a child view: bind fills it by casting the root, so it and getRoot always refer to one
   * object.
   */
  @NonNull
  public final VFSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView endDateBasicPack;

  @NonNull
  public final AppCompatTextView endDatePaidPack;

  @NonNull
  public final AppCompatTextView endDateVFConnectPack;

  @NonNull
  public final AppCompatTextView endDateVoicePack;

  @NonNull
  public final AppCompatTextView remainBasicPack;

  @NonNull
  public final AppCompatTextView remainPaidPack;

  @NonNull
  public final AppCompatTextView remainVFConnectPack;

  @NonNull
  public final AppCompatTextView remainVoicePack;

  @NonNull
  public final LinearLayout esimView;

  /**
   * Argument order must match the single call in bind. With many AppCompatTextView and ImageButton
   * parameters in a row, a swapped pair would compile and bind the wrong view.
   */
  private FragmentSotaPageBinding(@NonNull VFSwipeRefreshLayout root,
      @NonNull AppCompatTextView btnBuyeSIM, @NonNull ImageButton btnInfoBasicPack,
      @NonNull ImageButton btnInfoPaidPack, @NonNull ImageButton btnInfoVFConnectPack,
      @NonNull ImageButton btnInfoVoicePack, @NonNull LinearLayout emptyListLayout,
      @NonNull BaseRecyclerView packageList, @NonNull ShimmerView shimmerView,
      @NonNull VFSwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView endDateBasicPack,
      @NonNull AppCompatTextView endDatePaidPack, @NonNull AppCompatTextView endDateVFConnectPack,
      @NonNull AppCompatTextView endDateVoicePack, @NonNull AppCompatTextView remainBasicPack,
      @NonNull AppCompatTextView remainPaidPack, @NonNull AppCompatTextView remainVFConnectPack,
      @NonNull AppCompatTextView remainVoicePack, @NonNull LinearLayout esimView) {
    this.root = root;
    this.btnBuyeSIM = btnBuyeSIM;
    this.btnInfoBasicPack = btnInfoBasicPack;
    this.btnInfoPaidPack = btnInfoPaidPack;
    this.btnInfoVFConnectPack = btnInfoVFConnectPack;
    this.btnInfoVoicePack = btnInfoVoicePack;
    this.emptyListLayout = emptyListLayout;
    this.packageList = packageList;
    this.shimmerView = shimmerView;
    this.refreshLayout = refreshLayout;
    this.endDateBasicPack = endDateBasicPack;
    this.endDatePaidPack = endDatePaidPack;
    this.endDateVFConnectPack = endDateVFConnectPack;
    this.endDateVoicePack = endDateVoicePack;
    this.remainBasicPack = remainBasicPack;
    this.remainPaidPack = remainPaidPack;
    this.remainVFConnectPack = remainVFConnectPack;
    this.remainVoicePack = remainVoicePack;
    this.esimView = esimView;
  }

  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSotaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself; the parent only supplies layout
    // params, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.fragment_sota_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom and stop at the first absent id, which id still holds on exit. With
    // btnInfoVoicePack and viewESIM both missing, the message names only btnInfoVoicePack.
    missingId: {
      id = R.id.btnBuyeSIM;
      AppCompatTextView btnBuyeSIM = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyeSIM == null) {
        break missingId;
      }

      id = R.id.btnInfoBasicPack;
      ImageButton btnInfoBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBasicPack == null) {
        break missingId;
      }

      id = R.id.btnInfoPaidPack;
      ImageButton btnInfoPaidPack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoPaidPack == null) {
        break missingId;
      }

      id = R.id.btnInfoVFConnectPack;
      ImageButton btnInfoVFConnectPack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoVFConnectPack == null) {
        break missingId;
      }

      id = R.id.btnInfoVoicePack;
      ImageButton btnInfoVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoVoicePack == null) {
        break missingId;
      }

      // Looked up under ll_empty_list, not a name matching the field; renaming that layout id
      // without updating this line makes bind throw.
      id = R.id.ll_empty_list;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.rv_package;
      BaseRecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The refresh layout comes from casting the root, not from a lookup, because
      // findChildViewById searches only inside the root's children and never returns the root
      // itself. A root of any other type fails with ClassCastException here, before the later
      // lookups run.
      VFSwipeRefreshLayout refreshLayout = (VFSwipeRefreshLayout) rootView;

      id = R.id.tvEndDateBasicPack;
      AppCompatTextView endDateBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (endDateBasicPack == null) {
        break missingId;
      }

      id = R.id.tvEndDatePaidPack;
      AppCompatTextView endDatePaidPack = ViewBindings.findChildViewById(rootView, id);
      if (endDatePaidPack == null) {
        break missingId;
      }

      id = R.id.tvEndDateVFConnectPack;
      AppCompatTextView endDateVFConnectPack = ViewBindings.findChildViewById(rootView, id);
      if (endDateVFConnectPack == null) {
        break missingId;
      }

      id = R.id.tvEndDateVoicePack;
      AppCompatTextView endDateVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (endDateVoicePack == null) {
        break missingId;
      }

      id = R.id.tvRemainBasicPack;
      AppCompatTextView remainBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (remainBasicPack == null) {
        break missingId;
      }

      id = R.id.tvRemainPaidPack;
      AppCompatTextView remainPaidPack = ViewBindings.findChildViewById(rootView, id);
      if (remainPaidPack == null) {
        break missingId;
      }

      id = R.id.tvRemainVFConnectPack;
      AppCompatTextView remainVFConnectPack = ViewBindings.findChildViewById(rootView, id);
      if (remainVFConnectPack == null) {
        break missingId;
      }

      id = R.id.tvRemainVoicePack;
      AppCompatTextView remainVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (remainVoicePack == null) {
        break missingId;
      }

      id = R.id.viewESIM;
      LinearLayout esimView = ViewBindings.findChildViewById(rootView, id);
      if (esimView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same reference already passed as
      // refreshLayout.
      return new FragmentSotaPageBinding((VFSwipeRefreshLayout) rootView, btnBuyeSIM,
          btnInfoBasicPack, btnInfoPaidPack, btnInfoVFConnectPack, btnInfoVoicePack, emptyListLayout,
          packageList, shimmerView, refreshLayout, endDateBasicPack, endDatePaidPack,
          endDateVFConnectPack, endDateVoicePack, remainBasicPack, remainPaidPack,
          remainVFConnectPack, remainVoicePack, esimView);
    }
    // The reported name is the layout id, such as one ending in id/rv_package, not the field name
    // packageList; search the XML for that id when tracing a failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
