/*
 * Tracks the account chosen in a DepositCheckCaptureHome spinner, clearing the stored account id
 * and refreshing the camera state whenever the choice differs from lastAccount.
 */
package com.beltera.mcs.views;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    final DepositCheckCaptureHome outer;

    SpinnerSelectionListener(DepositCheckCaptureHome outer)
    {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    {
        // Negative positions are ignored; a valid position indexes accountLabels, so the labels
        // must line up with the spinner's items.
        if (pos >= 0)
        {
            (Integer.parseInt("0") != 0 ? null : outer).selectedAccount = (String) (Integer.parseInt("0") != 0 ? null : outer.accountLabels).get(pos);
            if ((Integer.parseInt("0") != 0 ? null : outer.selectedAccount).equals((Integer.parseInt("0") != 0 ? null : this.outer.lastAccount)) == false)
            {
                DepositCheckCaptureHome.setSelectedAccountId("");
                outer.refreshCameraState();
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
