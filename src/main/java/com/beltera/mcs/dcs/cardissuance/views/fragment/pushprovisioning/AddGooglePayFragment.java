/*
 * Fragment with no state that inflates a fixed layout and exposes the id of its title string
 * through getTitleRes.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;

public class AddGooglePayFragment extends Fragment {

    public static AddGooglePayFragment newInstance() {
        // A caught AddGooglePayFragment$NullPointerException gives null rather than a fragment, so
        // callers must allow for null.
        try {
            return new AddGooglePayFragment();
        } catch (AddGooglePayFragment$NullPointerException e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // With a null root the inflated view is returned unattached, and its root layout_
            // attributes get no parent params to apply to.
            return inflater.inflate(LayoutRes.fragment_add_google_pay_fragment, null);
        } catch (AddGooglePayFragment$NullPointerException e) {
            return null;
        }
    }

    public int getTitleRes() {
        return StringResourceIds2.dcs_add_to_google_pay_title;
    }
}
