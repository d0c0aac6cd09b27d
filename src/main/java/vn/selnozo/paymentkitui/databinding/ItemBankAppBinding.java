/*
 * Binds a list item whose LinearLayout root holds a radio button and a title text view. Only bind
 * is offered, so the caller inflates the item layout itself and passes its root in. bind then
 * finds rb_selection and tv_title in that order and throws a NullPointerException naming the first
 * one missing.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemBankAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton rbSelection;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemBankAppBinding(@NonNull LinearLayout rootView,
                               @NonNull AppCompatRadioButton rbSelection,
                               @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rbSelection = rbSelection;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankAppBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rb_selection;
            AppCompatRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
            if (rbSelection != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // Cast to LinearLayout; an item root of another type throws ClassCastException
                    // rather than the missing-view error.
                    return new ItemBankAppBinding((LinearLayout) rootView, rbSelection,
                            tvTitle);
                }
            }
        }
        // id still holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
