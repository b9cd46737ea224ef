// Stand-in for the Google Maps SDK's BitmapDescriptorFactory: makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image);
    }

    /** The plain pin drawn when a marker has no icon. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
