package com.beltera.mcs.interfaces;

import android.view.View;

/**
 * Interface triggered when a view has been clicked
 */
public interface ViewClickListener {

    void onViewClicked(View view);

}
