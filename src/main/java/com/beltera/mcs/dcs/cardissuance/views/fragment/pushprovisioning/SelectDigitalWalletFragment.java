/*
 * Holds the Google Pay and Samsung Pay option containers of one layout. onCreateView inflates the
 * layout and keeps both containers in fields, and the two setters later show or hide them. The
 * setters read those fields, so they need onCreateView to have run first; before that the fields
 * are null.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.pushprovisioning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

public class SelectDigitalWalletFragment extends Fragment {

    private View googlePayLayout;
    private View samsungPayLayout;

    public static SelectDigitalWalletFragment newInstance() {
        try {
            return new SelectDigitalWalletFragment();
        } catch (SelectDigitalWalletFragment$ParseException e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectDigitalWalletFragment selectDigitalWalletFragment;
        View view = inflater.inflate(LayoutRes.fragment_select_digital_wallet, null);
        // parseInt("0") is 0, so view stays the inflated layout and both containers are looked up
        // in it.
        if (Integer.parseInt("0") != 0) {
            view = null;
            selectDigitalWalletFragment = null;
        } else {
            selectDigitalWalletFragment = this;
        }
        selectDigitalWalletFragment.googlePayLayout = view.findViewById(ViewIds.layoutGooglePay);
        this.samsungPayLayout = view.findViewById(ViewIds.layoutSamsungPay);
        return view;
    }

    public int getTitleRes() {
        return StringResourceIds2.dcs_select_digital_wallet_screen_title;
    }

    /**
     * The value goes straight to View.setVisibility, so pass View.VISIBLE, View.INVISIBLE or
     * View.GONE; only SelectDigitalWalletFragment$ParseException is caught and ignored.
     */
    public void setGooglePayVisibility(int visibility) {
        try {
            this.googlePayLayout.setVisibility(visibility);
        } catch (SelectDigitalWalletFragment$ParseException e) {
        }
    }

    /**
     * Same rules as setGooglePayVisibility: it needs the layout found in onCreateView and takes a
     * View visibility constant.
     */
    public void setSamsungPayVisibility(int visibility) {
        try {
            this.samsungPayLayout.setVisibility(visibility);
        } catch (SelectDigitalWalletFragment$ParseException e) {
        }
    }
}
