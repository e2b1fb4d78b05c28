package com.raltafen.airportcarrental.base.viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsParcelableLceViewState;
import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.database.DiskCache;

import javax.inject.Inject;

/**
 * A ViewState implementation to use with {@link MvpLceView} views that keeps the
 * loaded data in the {@link DiskCache} and only parcels its class and cache key.
 *
 * @param <D> The type of the data returned when loading.
 * @param <V> The view being either a {@link MvpLceView} or one of its subclasses.
 */
public class JsonViewState<D, V extends MvpLceView<D>> extends AbsParcelableLceViewState<D, V> {

    private final DiskCache diskCache;

    @Inject
    public JsonViewState(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lowercased simple class name followed by the current millisecond count, so each save
        // writes a separate cache entry.
        String key = loadedData == null ? null
                : loadedData.getClass().getSimpleName().toLowerCase() + System.currentTimeMillis();
        // The class is written before the key; readFromParcel reads them back in that same order.
        dest.writeSerializable(loadedData == null ? null : loadedData.getClass());
        dest.writeString(key);
        // 86400 × 30 = 2,592,000, which is thirty days if the cache counts in seconds.
        long month = 86400L * 30;
        if (key != null) {
            diskCache.putEntry(key, loadedData, month);
        }
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<JsonViewState> CREATOR = new Parcelable.Creator<JsonViewState>() {
        @Override
        public JsonViewState createFromParcel(Parcel in) {
            // The restored state reads its data from the application's DiskCache.
            JsonViewState state = new JsonViewState(AirportRentalsApplication.getApplicationComponentStatic().diskCache());
            state.readFromParcel(in);
            return state;
        }

        @Override
        public JsonViewState[] newArray(int size) {
            return new JsonViewState[size];
        }
    };

    @Override
    protected void readFromParcel(final Parcel in) {
        Class dataClass = (Class) in.readSerializable();
        String key = in.readString();
        loadedData = key == null ? null : (D) diskCache.getEntry(key, dataClass);
        // The entry is removed once read, so each saved key restores at most once.
        if (key != null) {
            diskCache.removeEntry(key);
        }
        super.readFromParcel(in);
    }

}
