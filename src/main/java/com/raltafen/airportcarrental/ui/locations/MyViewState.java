/*
 * Holds the locations screen's restorable state: which content mode is showing plus three location
 * lists, so the screen can be rebuilt after recreation. The setters fill the fields.
 * saveInstanceState writes them to a Bundle. restoreInstanceState reads them back and returns null
 * when no mode was saved, so nothing is restored. apply then pushes the lists for the current mode
 * onto a LocationsView: recent plus nearby lists in one mode, found lists in the other, and
 * nothing for NONE.
 */
package com.raltafen.airportcarrental.ui.locations;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.raltafen.airportcarrental.model.db.Location;

import java.util.ArrayList;

public class MyViewState implements RestorableViewState<LocationsView> {

    /**
     * Constants are parcelled by ordinal, so reordering or inserting them changes which constant a
     * previously saved number maps back to.
     */
    public enum MyState implements Parcelable {
        NONE,
        RECENT_NEARBY,
        LOOKUP_RESULTS;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        public static final Creator<MyState> CREATOR = new Creator<MyState>() {
            @Override
            public MyState createFromParcel(Parcel in) {
                // The saved ordinal indexes values() directly; for example 2 restores
                // LOOKUP_RESULTS.
                return MyState.values()[in.readInt()];
            }

            @Override
            public MyState[] newArray(int size) {
                return new MyState[size];
            }
        };
    }

    /**
     * Starts as NONE so apply leaves the view untouched until a mode is set.
     */
    private MyState myState = MyState.NONE;
    private ArrayList<Location> nearbyLocations;
    private ArrayList<Location> foundLocations;
    private ArrayList<Location> recentLocations;

    private static final String KEY_STATE = "locations-state";
    private static final String KEY_NEARBY = "locations-nearby";
    private static final String KEY_FOUND = "locations-found";
    private static final String KEY_RECENT = "locations-recent";

    @Override
    public String toString() {
        return "BaseScreenViewState{" +
                "myState=" + myState +
                ", nearbyLocations=" + nearbyLocations +
                ", foundLocations=" + foundLocations +
                ", recentLocations=" + recentLocations +
                '}';
    }

    @Override
    public void saveInstanceState(Bundle out) {
        // The mode is always written, and restoreInstanceState treats the presence of its key as
        // the sign that any state was saved.
        out.putParcelable(KEY_STATE, myState);

        // Null lists are not written, so after restore their fields keep whatever value they
        // already had, which is null on a fresh instance.
        if (nearbyLocations != null) {
            out.putParcelableArrayList(KEY_NEARBY, nearbyLocations);
        }
        if (recentLocations != null) {
            out.putParcelableArrayList(KEY_RECENT, recentLocations);
        }
        if (foundLocations != null) {
            out.putParcelableArrayList(KEY_FOUND, foundLocations);
        }
    }

    @Override
    public RestorableViewState<LocationsView> restoreInstanceState(Bundle in) {
        if (in == null
                || !in.containsKey(KEY_STATE))
            //no saved view state - return null so that nothing is restored
            return null;

        myState = in.getParcelable(KEY_STATE);

        // A missing key leaves the field as it was instead of overwriting it with null.
        if (in.containsKey(KEY_NEARBY)) {
            nearbyLocations = in.getParcelableArrayList(KEY_NEARBY);
        }
        if (in.containsKey(KEY_RECENT)) {
            recentLocations = in.getParcelableArrayList(KEY_RECENT);
        }
        if (in.containsKey(KEY_FOUND)) {
            foundLocations = in.getParcelableArrayList(KEY_FOUND);
        }

        // Returns this instance, now filled in, as the restored state.
        return this;
    }

    @Override
    public void apply(LocationsView view, boolean retained) {
        if (myState == MyState.NONE) return;

        if (myState == MyState.RECENT_NEARBY) {
            // The lists are passed as stored and may be null if they were never set or saved.
            view.setRecentAndNearbyLocations(recentLocations, nearbyLocations);
        } else if (myState == MyState.LOOKUP_RESULTS) {
            view.setFoundLocations(foundLocations);
        }
    }

    public MyState getMyState() {
        return myState;
    }

    public void setMyState(MyState myState) {
        this.myState = myState;
    }

    public ArrayList<Location> getNearbyLocations() {
        return nearbyLocations;
    }

    public void setNearbyLocations(ArrayList<Location> nearbyLocations) {
        this.nearbyLocations = nearbyLocations;
    }

    public ArrayList<Location> getFoundLocations() {
        return foundLocations;
    }

    public void setFoundLocations(ArrayList<Location> foundLocations) {
        this.foundLocations = foundLocations;
    }

    public ArrayList<Location> getRecentLocations() {
        return recentLocations;
    }

    public void setRecentLocations(ArrayList<Location> recentLocations) {
        this.recentLocations = recentLocations;
    }
}
