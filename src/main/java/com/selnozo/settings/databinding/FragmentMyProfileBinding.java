/*
 * Binds the fragment_my_profile layout, whose root is an AboveOnKeyboardLayout, to twelve named
 * child views: text views, layouts, an image, a scroll view and two BaseRecyclerView lists. bind
 * checks each child id in a fixed order and throws on the first one that is absent, so a built
 * binding never holds a null view. inflate creates the tree and routes it through bind, and the
 * private constructor only copies the found views into final fields. Several field names differ
 * from their layout ids, so trace a view by its id in bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout root;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final RelativeLayout viewEmailAddress;

  /**
   * Found under the id tvEmailAddress.
   */
  @NonNull
  public final AppCompatTextView emailAddress;

  /**
   * Found under the id imgQRCode; the field name does not match the id.
   */
  @NonNull
  public final ImageView qrCode;

  /**
   * Found under the id rcvListItem, which the notification and password layouts in this package
   * also use; the lookup is limited to this root, so they do not clash.
   */
  @NonNull
  public final BaseRecyclerView listRecycler;

  @NonNull
  public final LinearLayoutCompat llAddAdditionalContacts;

  /**
   * Found under the id rcv_additional_contact.
   */
  @NonNull
  public final BaseRecyclerView additionalContactRecycler;

  @NonNull
  public final LinearLayoutCompat llAdditionalContactInfo;

  @NonNull
  public final LinearLayoutCompat llAdditionalContacts;

  /**
   * Found under the id titleAddress, with the words reversed relative to the field name.
   */
  @NonNull
  public final AppCompatTextView addressTitle;

  /**
   * Found under the id viewScroll.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Parameter order differs from field declaration order, and three LinearLayoutCompat, two
   * BaseRecyclerView and four AppCompatTextView parameters share types, so a reordering at the
   * call in bind compiles but binds views to the wrong fields.
   */
  private FragmentMyProfileBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AppCompatTextView btnUpdate, @NonNull ImageView qrCode,
      @NonNull LinearLayoutCompat llAddAdditionalContacts,
      @NonNull LinearLayoutCompat llAdditionalContactInfo,
      @NonNull LinearLayoutCompat llAdditionalContacts,
      @NonNull BaseRecyclerView additionalContactRecycler,
      @NonNull BaseRecyclerView listRecycler, @NonNull AppCompatTextView addressTitle,
      @NonNull AppCompatTextView emailAddress, @NonNull RelativeLayout viewEmailAddress,
      @NonNull NestedScrollView scrollLayout, @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.btnUpdate = btnUpdate;
    this.qrCode = qrCode;
    this.llAddAdditionalContacts = llAddAdditionalContacts;
    this.llAdditionalContactInfo = llAdditionalContactInfo;
    this.llAdditionalContacts = llAdditionalContacts;
    this.additionalContactRecycler = additionalContactRecycler;
    this.listRecycler = listRecycler;
    this.addressTitle = addressTitle;
    this.emailAddress = emailAddress;
    this.viewEmailAddress = viewEmailAddress;
    this.scrollLayout = scrollLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // The twelve lookups run in constructor order; a layout missing both btnUpdate and tvName
    // reports only btnUpdate, since the first break ends the search.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.llAddAdditionalContacts;
      LinearLayoutCompat llAddAdditionalContacts = ViewBindings.findChildViewById(rootView, id);
      if (llAddAdditionalContacts == null) {
        break missingId;
      }

      id = R.id.llAdditionalContactInfo;
      LinearLayoutCompat llAdditionalContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalContactInfo == null) {
        break missingId;
      }

      id = R.id.llAdditionalContacts;
      LinearLayoutCompat llAdditionalContacts = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalContacts == null) {
        break missingId;
      }

      id = R.id.rcv_additional_contact;
      BaseRecyclerView additionalContactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactRecycler == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      AppCompatTextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.viewEmailAddress;
      RelativeLayout viewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailAddress == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not an
      // AboveOnKeyboardLayout.
      return new FragmentMyProfileBinding((AboveOnKeyboardLayout) rootView, btnUpdate, qrCode,
          llAddAdditionalContacts, llAdditionalContactInfo, llAdditionalContacts,
          additionalContactRecycler, listRecycler, addressTitle, emailAddress, viewEmailAddress,
          scrollLayout, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
