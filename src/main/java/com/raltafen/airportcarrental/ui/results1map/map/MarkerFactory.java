/*
 * Builds Google map markers whose icons are drawn from layouts. The icon layout is inflated, its
 * price label and selected state are filled in, and the view is rendered into a bitmap. One
 * airport view and one city view are inflated on first use and reused for every later marker of
 * that kind. Each call overwrites the label and selected state that the previous call left on the
 * shared view. The bitmap is taken before the method returns, so markers already added keep their
 * own image.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raltafen.airportcarrental.R;

import javax.inject.Inject;

public class MarkerFactory
{
    private final Context context;
    /**
     * Created lazily on first use and then reused. These fields hold the only mutable state of the
     * factory.
     */
    private View airportView;
    private View cityView;

    @Inject
    public MarkerFactory(Context context)
    {
        this.context = context;
    }

    public Marker addMarker(GoogleMap map, MarkerData data)
    {
        // The icon is rendered into a bitmap before the marker is added, so the marker keeps a
        // snapshot of the view as it was at this moment.
        return map.addMarker(new MarkerOptions().position(data.getLatLng()).title(data.getTitle()).icon(BitmapDescriptorFactory.fromBitmap(getIconBitmap(data))));
    }

    private Bitmap getIconBitmap(MarkerData data)
    {
        View view;
        if (data.isAirport())
        {
            if (airportView == null)
            {
                // The view is inflated with a null parent, so it is detached from any window. The
                // measure and layout calls below have to be made by hand before it can be drawn.
                airportView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_marker_airport, null);
            }
            view = airportView;
        }
        else
        {
            if (cityView == null)
            {
                cityView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_marker_city, null);
            }
            view = cityView;
        }

        TextView label = view.findViewById(R.id.marker_label);
        label.setText(data.getLocation().getMin_price());
        // The selected flag lets state-dependent drawables in the layout, if it has any, draw the
        // chosen marker differently.
        view.setSelected(data.isSelected());

        // UNSPECIFIED lets the view take its natural size. The bitmap then matches the measured
        // pixels, so a view measured at 120x48 gives a 120x48 ARGB bitmap. Laying out at the
        // origin makes it draw at the top-left of the canvas.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
