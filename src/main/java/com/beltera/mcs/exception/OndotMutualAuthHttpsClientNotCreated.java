/*
 * Checked exception whose message joins a decoded prefix with the toString of the given exception.
 */
package com.beltera.mcs.exception;

import com.beltera.mcs.XorStringDecoder;

public class OndotMutualAuthHttpsClientNotCreated extends Exception {

	private static final long serialVersionUID = 2949551388905713146L;
	public OndotMutualAuthHttpsClientNotCreated(Exception e){
		super( XorStringDecoder.decode("",57) + e.toString());
	}
}
