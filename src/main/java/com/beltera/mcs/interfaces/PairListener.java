package com.beltera.mcs.interfaces;

/**
 * Interface triggered on first and second argument callback
 */
public interface PairListener {
    void onPairResult(Object object1, Object object2);
}
