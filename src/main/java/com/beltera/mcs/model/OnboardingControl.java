package com.beltera.mcs.model;

/**
 * A switch of a setup-wizard page: the bit of the control it sets, its label, the text shown while
 * it is off, and its state.
 */
public class OnboardingControl {

    private final int bitPos;
    private final String displayLabel;
    private final String offStatusDescription;
    private boolean enabled;

    public OnboardingControl(int bitPos, String displayLabel, String offStatusDescription, boolean enabled) {
        this.bitPos = bitPos;
        this.displayLabel = displayLabel;
        this.offStatusDescription = offStatusDescription;
        this.enabled = enabled;
    }

    public int getBitPos() {
        return bitPos;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getOffStatusDescription() {
        return offStatusDescription;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
