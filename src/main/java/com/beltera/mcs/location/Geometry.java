/*
 * A read-only holder for a place's position: a Point made of a latitude and a longitude as
 * doubles. No constructor or setter is defined here.
 */
package com.beltera.mcs.location;

/** Where a place lies. */
public class Geometry {

    private Point location;

    public Point getLocation() {
        return location;
    }

    public static class Point {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
