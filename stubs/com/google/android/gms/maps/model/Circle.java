// Stand-in for the Google Maps SDK's Circle: a circle drawn on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Circle {

    private final CircleOptions options;
    private final Runnable onRemove;

    /** Made by GoogleMap.addCircle; onRemove takes it off that map. */
    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public void remove() {
        onRemove.run();
    }
}
