package com.beltera.mcs.interfaces;

/**
 * Interface triggered on page change
 */
public interface PageListener {
    void onPageChanged(int x);
}
