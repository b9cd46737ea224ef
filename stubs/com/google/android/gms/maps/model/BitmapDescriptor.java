// Stand-in for the Google Maps SDK's BitmapDescriptor: the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image, or null for the default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
