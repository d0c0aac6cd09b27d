/*
 * Binds a RadioGroup root holding a VFEditText and three RadioButtons. bind looks up edtInput,
 * then radioButton1 to radioButton3, and throws a NullPointerException naming the first missing
 * id. After all four are found it casts the root to RadioGroup, which is also stored as
 * radioGroup. Callers therefore get the group and its buttons as separate typed references over
 * one tree.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;

import vn.selnozo.charginguikit.R;

public final class LayoutRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The edtInput view must be a VFEditText; the lookup result is assigned to that type without a
   * check here.
   */
  @NonNull
  public final VFEditText edtInput;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * Same object as rootView, kept under its own name; bind passes the one cast root for both.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private LayoutRadioGroupBinding(@NonNull RadioGroup rootView, @NonNull VFEditText edtInput,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioGroupBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    // Lookup order is edtInput, radioButton1, radioButton2, radioButton3. With two ids missing,
    // the earlier one in this order is reported.
    missingId: {
      id = R.id.edtInput;
      VFEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      // Cast only after all four children were found, so a wrong root type surfaces as
      // ClassCastException only in that case.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new LayoutRadioGroupBinding((RadioGroup) rootView, edtInput, radioButton1,
          radioButton2, radioButton3, radioGroup);
    }
    // id is the first of the four child ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
