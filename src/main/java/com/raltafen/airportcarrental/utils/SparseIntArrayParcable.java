package com.raltafen.airportcarrental.utils;

import android.util.SparseIntArray;

import java.io.Serializable;

/**
 * Adds only the Serializable marker to SparseIntArray and declares no members.
 */
public class SparseIntArrayParcable extends SparseIntArray implements Serializable {
}
