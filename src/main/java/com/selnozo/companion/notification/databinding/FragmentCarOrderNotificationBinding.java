/*
 * Binds the car order notification layout, a LinearLayout root holding six text views and a nested
 * LinearLayout for order info. Both inflate methods inflate the layout unattached, add it to the
 * parent only on request, and hand the root to bind. bind resolves seven child ids in a fixed
 * order. It either returns a binding holding all seven views or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentCarOrderNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a text view even though its name suggests a button, so its click handling is
     * whatever the caller attaches.
     */
    @NonNull
    public final AppCompatTextView btnGotoOrderTracking;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVehicleModel;

    /**
     * A LinearLayout rather than a text view, so it is a container; the binding exposes the
     * container but none of its children beyond those listed here.
     */
    @NonNull
    public final LinearLayout viewOrderInfo;

    private FragmentCarOrderNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnGotoOrderTracking, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVehicleModel,
            @NonNull LinearLayout viewOrderInfo) {
        this.rootView = rootView;
        this.btnGotoOrderTracking = btnGotoOrderTracking;
        this.tvContent = tvContent;
        this.tvOrderId = tvOrderId;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVehicleModel = tvVehicleModel;
        this.viewOrderInfo = viewOrderInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentCarOrderNotificationBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with a NullPointerException;
        // with attach false the view has params from parent but is not yet in any hierarchy.
        View root = inflater.inflate(R.layout.fragment_car_order_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarOrderNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup, so the error path below always reports the
        // lookup that just failed.
        missingId: {
            id = R.id.btnGotoOrderTracking;
            AppCompatTextView btnGotoOrderTracking = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoOrderTracking == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The id is tvOrderID while the field is tvOrderId; the two spellings must stay as
            // they are to match the layout and callers.
            id = R.id.tvOrderID;
            AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The id is spelled tvVehicelModel while the field is tvVehicleModel; renaming the id
            // in the layout requires changing this line too.
            id = R.id.tvVehicelModel;
            AppCompatTextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleModel == null) {
                break missingId;
            }

            id = R.id.viewOrderInfo;
            LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderInfo == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if bind is passed some
            // other root type.
            return new FragmentCarOrderNotificationBinding((LinearLayout) rootView,
                    btnGotoOrderTracking, tvContent, tvOrderId, tvTime, tvTitle, tvVehicleModel,
                    viewOrderInfo);
        }
        // Reached only through a break, and so only when a lookup returned null; the message
        // carries the full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
