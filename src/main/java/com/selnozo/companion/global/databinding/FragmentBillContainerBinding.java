/*
 * Gives typed access to the bill container screen layout under a ConstraintLayout root. The layout
 * holds back, filter and send-to-email ImageButtons, a toolbar title text, a NoInternetBanner, a
 * ViewPager2 and a toolbar LinearLayout. inflate creates the tree and bind resolves all seven
 * children by id in a fixed order, throwing a NullPointerException that names the first id absent.
 * Only a full match reaches the constructor.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class FragmentBillContainerBinding implements ViewBinding {
  /**
   * ConstraintLayout here, unlike the dialog bindings, so bind's final cast requires that root
   * type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnSendToEmail;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * bind assigns the lookup result directly, so a view with this id of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Takes the root plus seven children in the same order bind finds them.
   */
  private FragmentBillContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnFilter,
      @NonNull ImageButton btnSendToEmail, @NonNull NoInternetBanner noInternetBanner,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout viewToolBar) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnSendToEmail = btnSendToEmail;
    this.noInternetBanner = noInternetBanner;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added to parent below instead, so
    // passing parent here only sets up its layout params.
    View root = inflater.inflate(R.layout.fragment_bill_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Example: with btnBack and btnFilter found but btnSendToEmail absent, the block is left at
      // the third lookup and the message names btnSendToEmail. The later four ids are never
      // checked.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSendToEmail;
      ImageButton btnSendToEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToEmail == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      return new FragmentBillContainerBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          btnSendToEmail, noInternetBanner, tvToolbarTitle, viewPager, viewToolBar);
    }
    // The resource name includes package and type, so the message identifies the id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
