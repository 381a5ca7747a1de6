package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import java.util.List;

/**
 * View interface for a list of strings
 */
public interface DcsListView extends DcsBaseView {

    void showList(List<String> list);

    void showEmptyList();
}
