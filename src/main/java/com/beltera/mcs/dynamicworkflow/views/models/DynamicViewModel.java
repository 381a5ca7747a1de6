package com.beltera.mcs.dynamicworkflow.views.models;

/** What a workflow widget is built from. */
public interface DynamicViewModel {
}
