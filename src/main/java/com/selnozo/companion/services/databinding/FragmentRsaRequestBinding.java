/*
 * Binds the fragment_rsa_request layout, a LinearLayout root containing a send button, a detail
 * header and area, an add-more button and group, a Lottie loading animation, a request list and an
 * image list built on BaseRecyclerView, a detail text with a click area, two ExpandableLayout
 * sections and a service container. inflate creates the layout and passes the root to bind, and
 * bind can also take a root inflated elsewhere. bind resolves the thirteen children in order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null field.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentRsaRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendRsa;

  /**
   * Bound from id hvDetail.
   */
  @NonNull
  public final HeaderView detailHeader;

  @NonNull
  public final ImageButton addMoreButton;

  @NonNull
  public final LinearLayout addMoreLayout;

  /**
   * Bound from id lnDetail and typed ConstraintLayout; fragment_rsa_history uses the same id for a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Bound from id rcvList; requestImageList below comes from rcvListImage, so the two lists differ
   * only by that suffix in the layout.
   */
  @NonNull
  public final BaseRecyclerView requestList;

  @NonNull
  public final BaseRecyclerView requestImageList;

  @NonNull
  public final TextView detailContent;

  /**
   * An ImageView bound from id viewClickEnableDetail.
   */
  @NonNull
  public final ImageView detailClickArea;

  /**
   * Bound from id viewExpandContent; imageExpandable below comes from viewExpandImage, and both
   * are separate ExpandableLayout instances.
   */
  @NonNull
  public final ExpandableLayout contentExpandable;

  @NonNull
  public final ExpandableLayout imageExpandable;

  /**
   * Bound from id viewRSAService.
   */
  @NonNull
  public final ConstraintLayout serviceView;

  private FragmentRsaRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSendRsa, @NonNull HeaderView detailHeader,
      @NonNull ImageButton addMoreButton, @NonNull LinearLayout addMoreLayout,
      @NonNull ConstraintLayout detailLayout, @NonNull LottieAnimationView loadingView,
      @NonNull BaseRecyclerView requestList, @NonNull BaseRecyclerView requestImageList,
      @NonNull TextView detailContent, @NonNull ImageView detailClickArea,
      @NonNull ExpandableLayout contentExpandable, @NonNull ExpandableLayout imageExpandable,
      @NonNull ConstraintLayout serviceView) {
    this.rootView = rootView;
    this.btnSendRsa = btnSendRsa;
    this.detailHeader = detailHeader;
    this.addMoreButton = addMoreButton;
    this.addMoreLayout = addMoreLayout;
    this.detailLayout = detailLayout;
    this.loadingView = loadingView;
    this.requestList = requestList;
    this.requestImageList = requestImageList;
    this.detailContent = detailContent;
    this.detailClickArea = detailClickArea;
    this.contentExpandable = contentExpandable;
    this.imageExpandable = imageExpandable;
    this.serviceView = serviceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rsa_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsaRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups follow id order from btnSendRsa to viewRSAService; when several views are missing,
    // only the first in this order is reported, and the rest surface one by one on later runs.
    missingId: {
      id = R.id.btnSendRsa;
      AppCompatTextView btnSendRsa = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRsa == null) {
        break missingId;
      }

      id = R.id.hvDetail;
      HeaderView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.ibAddMore;
      ImageButton addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.lnAddMore;
      LinearLayout addMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoreLayout == null) {
        break missingId;
      }

      // The view with id lnDetail must be a ConstraintLayout or subclass here, or the assignment
      // throws ClassCastException.
      id = R.id.lnDetail;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvList;
      BaseRecyclerView requestList = ViewBindings.findChildViewById(rootView, id);
      if (requestList == null) {
        break missingId;
      }

      id = R.id.rcvListImage;
      BaseRecyclerView requestImageList = ViewBindings.findChildViewById(rootView, id);
      if (requestImageList == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      TextView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.viewClickEnableDetail;
      ImageView detailClickArea = ViewBindings.findChildViewById(rootView, id);
      if (detailClickArea == null) {
        break missingId;
      }

      id = R.id.viewExpandContent;
      ExpandableLayout contentExpandable = ViewBindings.findChildViewById(rootView, id);
      if (contentExpandable == null) {
        break missingId;
      }

      id = R.id.viewExpandImage;
      ExpandableLayout imageExpandable = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandable == null) {
        break missingId;
      }

      id = R.id.viewRSAService;
      ConstraintLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other type throws
      // ClassCastException after all thirteen lookups succeed.
      return new FragmentRsaRequestBinding((LinearLayout) rootView, btnSendRsa, detailHeader,
          addMoreButton, addMoreLayout, detailLayout, loadingView, requestList, requestImageList,
          detailContent, detailClickArea, contentExpandable, imageExpandable, serviceView);
    }
    // Only a break reaches here; a missing loading animation leaves id at R.id.loadingView and the
    // message ends in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
