/*
 * One page of the setup wizard holds fixed display values set at construction and an ordered,
 * growable list of switches. The list starts empty and is filled through addControls.
 */
package com.beltera.mcs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the setup wizard: its step, icon, title, two body texts and its switches.
 */
public class OnboardingSettingItem {

    private final int currentStep;
    private final int resPageIcon;
    private final String pageTitle;
    private final String bodyDescription1;
    private final String bodyDescription2;
    /**
     * The list object itself is fixed, but its contents are not; getControls hands out this same
     * list, so callers can change it.
     */
    private final List<OnboardingControl> controls = new ArrayList<>();

    public OnboardingSettingItem(int currentStep, int resPageIcon, String pageTitle,
                                 String bodyDescription1, String bodyDescription2) {
        this.currentStep = currentStep;
        this.resPageIcon = resPageIcon;
        this.pageTitle = pageTitle;
        this.bodyDescription1 = bodyDescription1;
        this.bodyDescription2 = bodyDescription2;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getResPageIcon() {
        return resPageIcon;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getBodyDescription1() {
        return bodyDescription1;
    }

    public String getBodyDescription2() {
        return bodyDescription2;
    }

    public List<OnboardingControl> getControls() {
        return controls;
    }

    /**
     * Appends in call order with no check for duplicates, so adding the same control twice shows
     * it twice.
     */
    public void addControls(OnboardingControl control) {
        controls.add(control);
    }
}
