/*
 * Declares an unchecked exception type that adds no state or behaviour.
 */
package com.beltera.mcs.views.webview;

public class WebViewFragment$NullPointerException extends RuntimeException {
}
