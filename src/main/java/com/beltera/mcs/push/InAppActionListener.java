/*
 * Callback for a button press in an in-app push dialog, giving the button type and the
 * notification data it belongs to.
 */
package com.beltera.mcs.push;

import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.utils.OnDotDialogUtils;

public interface InAppActionListener {
    void onDialogButtonClick(final OnDotDialogUtils.DialogButtonType buttonType, final InAppNotificationData notificationData);
}
