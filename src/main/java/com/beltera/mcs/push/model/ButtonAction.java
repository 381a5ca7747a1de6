package com.beltera.mcs.push.model;

import java.io.Serializable;

/**
 * An entry of a push payload's "buttonAction" list. No code reads its fields; it is Serializable
 * because its list travels inside DeniedTransactionAlertModel.
 */
public class ButtonAction implements Serializable {
}
