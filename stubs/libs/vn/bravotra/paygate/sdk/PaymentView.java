// Stand-in for the PayGate SDK's PaymentView (vn.bravotra.paygate.sdk, not served here): the
// fragment that would show the gateway's payment page; it shows an empty page, as no gateway is
// reached.
package vn.bravotra.paygate.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class PaymentView extends Fragment {
    public static PaymentView newInstance() {
        return new PaymentView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
