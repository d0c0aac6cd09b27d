/*
 * Wraps a LinearLayout form with first and last name inputs and a salutation choice of three
 * RadioButtons inside a RadioGroup. inflate builds fragment_gl_my_profile_name, and bind looks up
 * seven required children in the order the constructor takes them. It throws NullPointerException
 * with the first absent id's resource name. The class holds view references only and reads no
 * entered values.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.settings.R;

public final class FragmentGlMyProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextItem firstNameInput;

  @NonNull
  public final CustomEditTextItem lastNameInput;

  /**
   * Filled from rdoDiverse; rdoMr and rdoMs keep their id names.
   */
  @NonNull
  public final RadioButton diverseRadio;

  @NonNull
  public final RadioButton rdoMr;

  @NonNull
  public final RadioButton rdoMs;

  /**
   * Filled from selectSalutation.
   */
  @NonNull
  public final RadioGroup salutationGroup;

  @NonNull
  public final LinearLayout viewSalutation;

  private FragmentGlMyProfileNameBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextItem firstNameInput, @NonNull CustomEditTextItem lastNameInput,
      @NonNull RadioButton diverseRadio, @NonNull RadioButton rdoMr,
      @NonNull RadioButton rdoMs, @NonNull RadioGroup salutationGroup,
      @NonNull LinearLayout viewSalutation) {
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.diverseRadio = diverseRadio;
    this.rdoMr = rdoMr;
    this.rdoMs = rdoMs;
    this.salutationGroup = salutationGroup;
    this.viewSalutation = viewSalutation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlMyProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlMyProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true calls addView on it, so it must be
    // non-null then.
    View root = inflater.inflate(R.layout.fragment_gl_my_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlMyProfileNameBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With both inputLastName and rdoMs absent,
      // the break happens at inputLastName and only that name is reported.
      id = R.id.inputFirstName;
      CustomEditTextItem firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      CustomEditTextItem lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.rdoDiverse;
      // A match that is not a RadioButton throws ClassCastException rather than the missing-view
      // error.
      RadioButton diverseRadio = ViewBindings.findChildViewById(rootView, id);
      if (diverseRadio == null) {
        break missingId;
      }

      id = R.id.rdoMr;
      RadioButton rdoMr = ViewBindings.findChildViewById(rootView, id);
      if (rdoMr == null) {
        break missingId;
      }

      id = R.id.rdoMs;
      RadioButton rdoMs = ViewBindings.findChildViewById(rootView, id);
      if (rdoMs == null) {
        break missingId;
      }

      id = R.id.selectSalutation;
      // The RadioGroup and the enclosing viewSalutation are distinct required views. Removing
      // either fails the whole bind.
      RadioGroup salutationGroup = ViewBindings.findChildViewById(rootView, id);
      if (salutationGroup == null) {
        break missingId;
      }

      id = R.id.viewSalutation;
      LinearLayout viewSalutation = ViewBindings.findChildViewById(rootView, id);
      if (viewSalutation == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout fails here even
      // after every child was found.
      return new FragmentGlMyProfileNameBinding((LinearLayout) rootView, firstNameInput,
          lastNameInput, diverseRadio, rdoMr, rdoMs, salutationGroup, viewSalutation);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
