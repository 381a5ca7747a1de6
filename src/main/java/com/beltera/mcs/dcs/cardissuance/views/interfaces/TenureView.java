/*
 * View contract that shows the available tenure channels or reports that the channel list is
 * empty.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;

import java.util.List;

public interface TenureView extends DcsBaseView {
    void showTenureChannels(List<TenureChannel> channels);
    void onTenureEmpty();
}
