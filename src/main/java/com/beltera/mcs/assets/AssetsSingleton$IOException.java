/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.assets;

public class AssetsSingleton$IOException extends RuntimeException {
}
