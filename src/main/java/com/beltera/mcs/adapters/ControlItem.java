package com.beltera.mcs.adapters;

/**
 * Holds one control entry: a priority, a label, a description and three flags for enabled, visible
 * and active.
 */
public class ControlItem {

    /**
     * The -1 default never survives, because the only constructor assigns priority.
     */
    private int priority = -1;

    private String label = "";
    private String description = "";
    /**
     * Unlike visible and active, enabled starts as false.
     */
    private boolean enabled;
   /**
    * Left package-private, so classes in this package can read or change it without going through
    * setVisible.
    */
   boolean visible = true;
    private boolean active = true;



    public ControlItem(int priority, String label, String description) {
        this.priority = priority;
        this.label = label;
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
        } catch (MerchantAndTransactionControlModel$Exception e) {

        }
    }

    /**
     * Returns the same field as getPriority.
     */
    public int getPriorityLevel() {
        return priority;
    }


    public void setVisible(boolean visible) {
        try {
            this.visible = visible;
        } catch (MerchantAndTransactionControlModel$Exception e) {

        }
    }


    public String getDescription() {
        return description;
    }

    public void setActive(boolean active) {
        try {
            this.active = active;
        } catch (MerchantAndTransactionControlModel$Exception e) {

        }
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }
}
