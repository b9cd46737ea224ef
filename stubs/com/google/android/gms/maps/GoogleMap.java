// Stand-in for the Google Maps SDK's GoogleMap: keeps the markers, circles and camera it is given
// (readable back through getMarkers, getCircles and getCameraPosition); its MapView draws them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps markers, circles and the camera in memory and redraws its MapView after each change; the
 * SDK's GoogleMap has no getMarkers or getCircles.
 */
public final class GoogleMap {

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle[] holder = new Circle[1];
        holder[0] = new Circle(options, () -> {
            circles.remove(holder[0]);
            view.invalidate();
        });
        circles.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.getPosition();
        float zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), position.zoom));
        cameraPosition = new CameraPosition(position.target, zoom);
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Fixed at 2 and 21 here, while the SDK's limits depend on the map type and the place the
     * camera looks at.
     */
    public float getMinZoomLevel() {
        return 2f;
    }

    public float getMaxZoomLevel() {
        return 21f;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }
}
