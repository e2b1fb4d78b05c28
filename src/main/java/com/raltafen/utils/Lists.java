/*
 * Static helpers that search, filter and extend lists and arrays, with each test supplied as a
 * Predicate.
 */
package com.raltafen.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Lists {

    /**
     * Returns the first element the predicate accepts. It returns null for a null list or when
     * nothing matches, so a matching null element looks the same as no match.
     */
    public static <T> T find(List<T> list, Predicate<T> predicate) {
        if (list == null) {
            return null;
        }
        for (T e : list) {
            if (predicate.apply(e)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Unlike find, this needs a non-null list. The result is a new list in source order.
     */
    public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
        List<T> res = new ArrayList<>(list.size());
        for (T e : list) {
            if (predicate.apply(e)) {
                res.add(e);
            }
        }
        return res;
    }

    /**
     * Compares with item.equals, so item must not be null. Returns the first matching index, or
     * -1.
     */
    public static <T> int findIndex(T[] list, T item) {
        for (int i = 0; i < list.length; i++) {
            if (item.equals(list[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a new array one longer: for example, [a, b] plus c gives [a, b, c]. The input array
     * is not changed.
     */
    public static <T> T[] append(T[] array, T item) {
        final int length = array.length;
        final T[] result = Arrays.copyOf(array, length + 1);
        result[length] = item;
        return result;
    }
}
