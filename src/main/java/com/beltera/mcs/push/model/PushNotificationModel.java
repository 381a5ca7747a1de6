package com.beltera.mcs.push.model;

import java.io.Serializable;

/**
 * Base of the push payload models that Gson reads. Serializable, so that a payload travels in an
 * Intent extra (PushActionHandler.sendBroadCast).
 */
public abstract class PushNotificationModel implements Serializable {

    public abstract String getImageUrl();

    public abstract String getMerchantTypeCode();

    public abstract String getMessage();

    public abstract String getMessageHtml();
}
