package com.beltera.mcs.views.reportloststolen.reportlostreason;

// This class is going to store the text and assign a boolean so you can setSelected and isSelected
public class ReasonItem {
    private String label;
    private boolean selected;
    /**
     * Only setExtra(String) assigns this field, so it holds a String or null.
     */
    private Object extra;

    // This returns the text in the current instance
    public String getLabel() {
        String label = null;
        try {
            label = this.label;
        } catch(Exception e) {
            // Do Nothing
        }
        return label;
    }

    // This takes in a string and sets it as the value of the current instance
    public void setLabel(String label) {
        try {
            this.label = label;
        } catch(Exception e) {
            // Do Nothing
        }
    }

    public void setIndex(int index){

    }

    // Sets the state of the current instance, if it is checked or not
    public void setSelected(boolean selected) {
        try {
            this.selected = selected;
        } catch(Exception e) {
            // Do Nothing
        }
    }

    // Get the extra object attribute of the current instance
    public String getExtra(){
        try {
            // Returns null while no extra has been set.
            return (String) extra;
        }catch (Exception e){
            // Do Nothing
        }
        return null;
    }

    // Set the extra object attribute of the current instance
    public void setExtra(String extra) {
        try {
            this.extra = extra;
        } catch (Exception e) {
            // Do Nothing
        }
    }

    // Returns the state of the current instance, if it is checked or not
    public boolean isSelected() {
        // False until setSelected(true) is called.
        return selected;
    }
}
