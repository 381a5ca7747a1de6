package com.beltera.mcs.analytics;

public class TealiumSDKHelper$ParseException extends RuntimeException {}
