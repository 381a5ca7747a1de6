package com.beltera.mcs.dynamicworkflow.core.model;

/**
 * One page of a workflow as the workflow's page asset names it: the page's name, what kind of view
 * shows it (an activity or a popup) and the class of that view.
 */
public class Page {
    private String pageName;
    private String viewType;
    private String viewClass;

    public String getPageName() {
        return pageName;
    }

    public String getViewType() {
        return viewType;
    }

    public String getViewClass() {
        return viewClass;
    }
}
