/*
 * Turns a list of items into two parallel string arrays, labels to show and values to look up,
 * using an accessor the caller supplies. An index picked from the labels maps back to the value at
 * the same index.
 */
package com.raltafen.airportcarrental.utils;

import java.util.List;

public final class DialogOptions<T> {
  public static interface accessor<T> {
    String getValue(T item);

    String getLabel(T item);
  }

  private final String[] options;
  private final String[] values;

  /**
   * options[i] and values[i] both come from list.get(i), so the indices stay aligned; an empty
   * list gives two empty arrays.
   */
  public DialogOptions(List<T> list, accessor<T> accessor) {
    options = new String[list.size()];
    values = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      options[i] = accessor.getLabel(list.get(i));
      values[i] = accessor.getValue(list.get(i));
    }
  }

  /**
   * Returns the internal array itself, so any write by a caller changes what getOption returns.
   */
  public String[] getOptions() {
    return options;
  }

  public String getValue(int index) {
    return values[index];
  }

  public String getOption(int index) {
    return options[index];
  }
}
