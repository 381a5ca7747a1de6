package com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews;

import android.view.View;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.LinkClickListener;

/** A page widget that is a link: its click goes to the link listener. */
public interface ClickableView extends ValueView, View.OnClickListener {
    void setLinkViewClickListener(LinkClickListener listener);
}
