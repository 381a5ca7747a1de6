/*
 * Callback for payoff screens that adds loading show and hide hooks to the AppUpdateListener
 * events.
 */
package com.beltera.mcs.views.paymentpayoff.support;

import com.beltera.mcs.interfaces.AppUpdateListener;

public interface PayoffCallback extends AppUpdateListener
{
	void showLoading();
	void hideLoading();
}
