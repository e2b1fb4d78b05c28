/*
 * Single-method test that Lists.find and Lists.filter apply to each element.
 */
package com.raltafen.utils;

public interface Predicate<T> {
    boolean apply(T t);
}
