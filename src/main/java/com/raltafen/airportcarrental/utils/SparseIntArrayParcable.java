package com.raltafen.airportcarrental.utils;

import android.util.SparseIntArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A SparseIntArray that can be serialized. SparseIntArray itself is not Serializable, so its pairs
 * are written and read here: the size, then each key and value.
 */
public class SparseIntArrayParcable extends SparseIntArray implements Serializable {

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeInt(valueAt(i));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        for (int i = in.readInt(); i > 0; i--) {
            put(in.readInt(), in.readInt());
        }
    }
}
