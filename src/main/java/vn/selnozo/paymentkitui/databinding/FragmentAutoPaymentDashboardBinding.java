/*
 * Gives screen code typed, non-null handles to three views inside the
 * fragment_auto_payment_dashboard layout and to its LinearLayout root. Both inflate overloads
 * create the view tree and hand it to bind. bind looks each view up by id in a fixed order and
 * either builds the binding or throws, so no instance ever holds a missing view.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class FragmentAutoPaymentDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final BaseRecyclerView rcvVehicle;

    @NonNull
    public final LinearLayout viewEmpty;

    private FragmentAutoPaymentDashboardBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout llGroup,
                                                @NonNull BaseRecyclerView rcvVehicle,
                                                @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.llGroup = llGroup;
        this.rcvVehicle = rcvVehicle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the new root rather than the
        // parent. The parent is still passed so the root's layout_ attributes can become
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_auto_payment_dashboard, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, which requires parent to be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoPaymentDashboardBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, control leaves this labelled block with id still set to the id
        // that was just searched for.
        missingId:
        {
            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup != null) {
                id = R.id.rcv_vehicle;
                BaseRecyclerView rcvVehicle = ViewBindings.findChildViewById(rootView, id);
                if (rcvVehicle != null) {
                    id = R.id.view_empty;
                    LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
                    if (viewEmpty != null) {
                        // Reached only when all three lookups returned views; the root cast throws
                        // ClassCastException if the layout's top element is not a LinearLayout.
                        return new FragmentAutoPaymentDashboardBinding((LinearLayout) rootView, llGroup,
                                rcvVehicle, viewEmpty);
                    }
                }
            }
        }
        // getResourceName expands the failing id into package:type/name form, so a missing
        // rcv_vehicle shows up by name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
