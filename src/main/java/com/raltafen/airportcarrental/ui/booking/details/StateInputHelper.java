/*
 * Converts between the state text a user enters and the stored state value, as RxJava functions
 * that can be used in map operators. ArrayHelper looks the trimmed text up in one array and
 * returns the entry at the same index in the other. EchoHelper returns the trimmed text unchanged
 * in both directions. Both return an empty string for null input.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import com.raltafen.utils.Lists;

import io.reactivex.functions.Function;

import timber.log.Timber;

public interface StateInputHelper {
    Function<CharSequence, String> mapperInputToValue();

    Function<CharSequence, String> mapperValueToInput();

    /**
     * inputs and values are parallel arrays: entry i of one corresponds to entry i of the other,
     * so they need the same length.
     */
    class ArrayHelper implements StateInputHelper {
        private final String[] inputs;
        private final String[] values;

        public ArrayHelper(String[] states, String[] state_value) {
            this.inputs = states;
            this.values = state_value;
        }

        @Override
        public Function<CharSequence, String> mapperInputToValue() {
            // For example, with inputs {"New York"} and values {"NY"}, the text " New York " is
            // trimmed first and, if findIndex locates it at index 0, maps to "NY".
            return value -> value != null ? map(value.toString().trim(), inputs, values) : "";
        }

        @Override
        public Function<CharSequence, String> mapperValueToInput() {
            return value -> value != null ? map(value.toString().trim(), values, inputs) : "";
        }

        /**
         * A negative index from Lists.findIndex means no match. In that case the method returns an
         * empty string rather than null, so callers always get a String.
         */
        private String map(String query, String[] from, String[] to) {
            int index = Lists.findIndex(from, query);
            if (index >= 0) {
                Timber.d("State mapped: " + query + " > " + to[index]);
                return to[index];
            }

            return "";
        }
    }

    class EchoHelper implements StateInputHelper {

        @Override
        public Function<CharSequence, String> mapperInputToValue() {
            return value -> value != null ? value.toString().trim() : "";
        }

        @Override
        public Function<CharSequence, String> mapperValueToInput() {
            return value -> value != null ? value.toString().trim() : "";
        }
    }
}
