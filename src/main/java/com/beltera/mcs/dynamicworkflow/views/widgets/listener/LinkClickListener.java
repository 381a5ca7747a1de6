package com.beltera.mcs.dynamicworkflow.views.widgets.listener;

import android.os.Bundle;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;

/** Hears a click on a link of a workflow page. */
public interface LinkClickListener {
    void handleLink(View view, LinkType type, Bundle stateNavigationInfo);
}
