package com.beltera.mcs.location;

public class RequestFactory$Exception extends RuntimeException {

    public RequestFactory$Exception() {
    }//public RequestFactory$Exception()
}//public class RequestFactory$Exception extends RuntimeException
