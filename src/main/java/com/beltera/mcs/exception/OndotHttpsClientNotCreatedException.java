/*
 * Checked exception whose message is a decoded prefix followed by the toString of the exception
 * passed in.
 */
package com.beltera.mcs.exception;

import com.beltera.mcs.XorStringDecoder;

public class OndotHttpsClientNotCreatedException extends Exception{

	private static final long serialVersionUID = -5837107342735008608L;
	
	public OndotHttpsClientNotCreatedException(Exception e){
		super( XorStringDecoder.decode("",3) +e.toString());
	}
}
