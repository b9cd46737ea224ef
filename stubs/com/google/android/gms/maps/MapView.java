// Stand-in for the Google Maps SDK's MapView: a plain view that draws its GoogleMap's circles and
// markers (Web Mercator projection around the camera) on a flat background, with no map tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    /** Metres per pixel at the equator at zoom 0, for a 256-pixel world. */
    private static final double METRES_PER_PIXEL_ZOOM_0 = 156543.03392;

    private final GoogleMap map = new GoogleMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
    }

    /** Hands this view's GoogleMap to the callback on the main thread, after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(229, 227, 223));
        if (!resumed) {
            // Like the real view, nothing but the background is drawn before onResume.
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double worldSize = 256.0 * density * Math.pow(2, camera.zoom);
        PointF centre = project(camera.target, worldSize);
        float halfWidth = getWidth() / 2f;
        float halfHeight = getHeight() / 2f;

        for (Circle circle : map.getCircles()) {
            if (circle.getCenter() == null) {
                continue;
            }
            PointF p = project(circle.getCenter(), worldSize);
            float x = p.x - centre.x + halfWidth;
            float y = p.y - centre.y + halfHeight;
            double metresPerPixel = METRES_PER_PIXEL_ZOOM_0
                    * Math.cos(Math.toRadians(circle.getCenter().latitude))
                    / (density * Math.pow(2, camera.zoom));
            float r = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMarkers()) {
            PointF p = project(marker.getPosition(), worldSize);
            float x = p.x - centre.x + halfWidth;
            float y = p.y - centre.y + halfHeight;
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // The icon's bottom centre sits on the position, as a pin does.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(234, 67, 53));
                canvas.drawCircle(x, y - 12 * density, 8 * density, paint);
            }
        }
    }

    /** Pixel position of a point in a Web Mercator world of the given size. */
    private static PointF project(LatLng latLng, double worldSize) {
        double x = (latLng.longitude + 180.0) / 360.0 * worldSize;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new PointF((float) x, (float) y);
    }
}
