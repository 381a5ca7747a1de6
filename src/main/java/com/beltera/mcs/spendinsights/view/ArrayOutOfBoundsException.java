package com.beltera.mcs.spendinsights.view;

public class ArrayOutOfBoundsException extends RuntimeException {
}
