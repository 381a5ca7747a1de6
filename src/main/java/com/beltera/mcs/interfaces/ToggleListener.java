package com.beltera.mcs.interfaces;

/**
 * Interface triggered on toggle change
 */

public interface ToggleListener {
    
    void onToggled(boolean isOn);
    
}
