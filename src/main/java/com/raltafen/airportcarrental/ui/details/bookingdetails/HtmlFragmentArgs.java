/*
 * Reads and writes the three string arguments of the HTML destination: toolbarTitle, title and
 * html. fromBundle requires all three and rejects nulls, and toBundle writes them back under the
 * same keys, so a Bundle round trip gives an equal object. Values live in a raw HashMap keyed by
 * argument name. The nested Builder fills its own map, and build copies that map into a new
 * instance, which has no setters of its own.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HtmlFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself.
     */
    private HtmlFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private HtmlFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later Builder setter calls don't change an instance that was
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static HtmlFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HtmlFragmentArgs __result = new HtmlFragmentArgs();
        // Sets the class loader before any read, so values in the Bundle unmarshal with this app's
        // classes.
        bundle.setClassLoader(HtmlFragmentArgs.class.getClassLoader());
        // Keys are checked in the order toolbarTitle, title, html, and the first missing key or
        // null value throws IllegalArgumentException without returning an object. For example, a
        // Bundle with toolbarTitle and html but no title fails on title before html is looked at.
        if (bundle.containsKey("toolbarTitle")) {
            String toolbarTitle;
            // getString returns null both for a stored null and for a value of another type under
            // this key, and the check below throws in either case.
            toolbarTitle = bundle.getString("toolbarTitle");
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("html")) {
            String html;
            html = bundle.getString("html");
            if (html == null) {
                throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("html", html);
        } else {
            throw new IllegalArgumentException("Required argument \"html\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
        // Non-null for objects from fromBundle or the Builder, since both refuse null.
        return (String) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHtml() {
        return (String) arguments.get("html");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes only the keys present; fromBundle and the Builder's string constructor always
        // store all three.
        Bundle __result = new Bundle();
        if (arguments.containsKey("toolbarTitle")) {
            String toolbarTitle = (String) arguments.get("toolbarTitle");
            __result.putString("toolbarTitle", toolbarTitle);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("html")) {
            String html = (String) arguments.get("html");
            __result.putString("html", html);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HtmlFragmentArgs that = (HtmlFragmentArgs) object;
        // Same checks as the action classes but with no action id, so two args objects with equal
        // strings are equal whichever action produced them.
        if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
            return false;
        }
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("html") != that.arguments.containsKey("html")) {
            return false;
        }
        if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For three "a" strings (hash 97): 31+97=128, 128*31+97=4065, 4065*31+97=126112; int
        // overflow wraps silently.
        int result = 1;
        result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HtmlFragmentArgs{"
                + "toolbarTitle=" + getToolbarTitle()
                + ", title=" + getTitle()
                + ", html=" + getHtml()
                + "}";
    }

    /**
     * Mutable counterpart for creating or editing arguments before calling build.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(HtmlFragmentArgs original) {
            // Starting from an existing object copies its entries, so edits here leave that object
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String toolbarTitle, @NonNull String title, @NonNull String html) {
            // Same null checks, in the same order, as fromBundle, but no key can be missing
            // because all three are parameters.
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (html == null) {
                throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("html", html);
        }

        @NonNull
        public HtmlFragmentArgs build() {
            // Each build call makes a new instance from the current map, so one builder can
            // produce several objects that differ by the setter calls made between builds.
            HtmlFragmentArgs result = new HtmlFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setToolbarTitle(@NonNull String toolbarTitle) {
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHtml(@NonNull String html) {
            if (html == null) {
                throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("html", html);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getToolbarTitle() {
            // Reads the builder's pending value, not the value of any object already built.
            return (String) arguments.get("toolbarTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHtml() {
            return (String) arguments.get("html");
        }
    }
}
