/*
 * Holds four fully opaque ARGB colour constants: white, mid-gray, cyan and green.
 */
package com.torrator.android.dyscan;

import android.graphics.Color;

public final class ScanColors {
	public static final int white = Color.argb(255, 255, 255, 255), gray = Color.argb(255, 128, 128, 128), cyan = Color.argb(255, 0, 255, 255), green = Color.argb(255, 0, 255, 0);
}
