/*
 * Builds the navigation actions that leave the booking details screen. One action goes to an HTML
 * page and carries three strings, and another goes to a terms screen and carries a
 * TermsFragmentParams. A third factory passes through to the action defined in
 * FinishFragmentNavDirections. Each action class keeps its arguments in a raw HashMap keyed by
 * argument name, rejects null on entry, and turns the map into a Bundle in getArguments when
 * navigation runs. getActionId names the graph action that the Bundle travels with, and equals,
 * hashCode and toString cover both the arguments and that id.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods; the private constructor below stops anyone from creating an
 * instance.
 */
public class BookingDetailsFragmentDirections {
    private BookingDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionFragmentBookingDetailsToFragmentHtml actionFragmentBookingDetailsToFragmentHtml(@NonNull String toolbarTitle, @NonNull String title, @NonNull String html) {
        // Argument order is toolbarTitle, title, html; a null in any of them throws
        // IllegalArgumentException from the constructor before the object is returned.
        return new ActionFragmentBookingDetailsToFragmentHtml(toolbarTitle, title, html);
    }

    @NonNull
    public static ActionFragmentBookingDetailsToFragmentTerms actionFragmentBookingDetailsToFragmentTerms(@NonNull TermsFragmentParams termsFragmentParams) {
        return new ActionFragmentBookingDetailsToFragmentTerms(termsFragmentParams);
    }

    @NonNull
    public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(long bookingId,
            @Nullable DetailsBean detailsBean) {
        // Delegates unchanged to FinishFragmentNavDirections, so the returned type and its rules
        // come from that class; detailsBean may be null and bookingId is passed as is.
        return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, detailsBean);
    }

    public static class ActionFragmentBookingDetailsToFragmentHtml implements NavDirections {
        /**
         * Raw map from argument name to value. The constructor writes every key and setters only
         * overwrite them, so all three keys are present for the whole life of the object.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentBookingDetailsToFragmentHtml(@NonNull String toolbarTitle,
                @NonNull String title, @NonNull String html) {
            // Checks and puts run one after another, so a null title throws after toolbarTitle has
            // already been stored, but the half-filled object never reaches the caller.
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

        /**
         * Each setter replaces one value and returns this for chaining; a null is rejected the
         * same way as in the constructor and leaves the old value in place.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentBookingDetailsToFragmentHtml setToolbarTitle(
                @NonNull String toolbarTitle) {
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentBookingDetailsToFragmentHtml setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentBookingDetailsToFragmentHtml setHtml(@NonNull String html) {
            if (html == null) {
                throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("html", html);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Only keys present in the map are copied, each as a String extra under the same name;
            // since the constructor fills all three, the Bundle always carries toolbarTitle, title
            // and html.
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
        @IdRes
        public int getActionId() {
            // Resource id of the graph action; navigation uses it to find the destination that
            // receives the Bundle from getArguments.
            return R.id.action_fragment_booking_details_to_fragment_html;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getToolbarTitle() {
            // Cast straight from the raw map; the result is non-null because the constructor and
            // the setters never store null.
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentBookingDetailsToFragmentHtml that = (ActionFragmentBookingDetailsToFragmentHtml) object;
            // Compares the presence of each key, then its value with null-aware equals, and
            // finally the action id. For this class the presence checks always match, because
            // every key is set at construction.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds toolbarTitle, title, html and the action id with multiplier 31, counting null
            // as 0. For three "a" strings (hash 97): 31+97=128, 128*31+97=4065, 4065*31+97=126112,
            // then 126112*31 plus the action id, wrapping silently on int overflow.
            int result = 1;
            result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the whole html string, so the text can be as long as the page itself.
            return "ActionFragmentBookingDetailsToFragmentHtml(actionId=" + getActionId() + "){"
                    + "toolbarTitle=" + getToolbarTitle()
                    + ", title=" + getTitle()
                    + ", html=" + getHtml()
                    + "}";
        }
    }

    public static class ActionFragmentBookingDetailsToFragmentTerms implements NavDirections {
        /**
         * Holds a single termsFragmentParams entry that the constructor sets and that is never
         * removed.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentBookingDetailsToFragmentTerms(
                @NonNull TermsFragmentParams termsFragmentParams) {
            if (termsFragmentParams == null) {
                throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("termsFragmentParams", termsFragmentParams);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentBookingDetailsToFragmentTerms setTermsFragmentParams(
                @NonNull TermsFragmentParams termsFragmentParams) {
            if (termsFragmentParams == null) {
                throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("termsFragmentParams", termsFragmentParams);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("termsFragmentParams")) {
                TermsFragmentParams termsFragmentParams = (TermsFragmentParams) arguments.get("termsFragmentParams");
                // Picks the Bundle method from the interfaces TermsFragmentParams declares,
                // checking Parcelable first and then Serializable. The null test can't decide the
                // branch here, because the key is only ever stored non-null. If the class
                // implements neither interface, every call that reaches this point throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(TermsFragmentParams.class) || termsFragmentParams == null) {
                    __result.putParcelable("termsFragmentParams", (Parcelable) Parcelable.class.cast(termsFragmentParams));
                } else if (Serializable.class.isAssignableFrom(TermsFragmentParams.class)) {
                    __result.putSerializable("termsFragmentParams", (Serializable) Serializable.class.cast(termsFragmentParams));
                } else {
                    throw new UnsupportedOperationException(TermsFragmentParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Graph action id for the terms destination; equals and hashCode include it alongside
            // the params.
            return R.id.action_fragment_booking_details_to_fragment_terms;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TermsFragmentParams getTermsFragmentParams() {
            return (TermsFragmentParams) arguments.get("termsFragmentParams");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentBookingDetailsToFragmentTerms that = (ActionFragmentBookingDetailsToFragmentTerms) object;
            if (arguments.containsKey("termsFragmentParams") != that.arguments.containsKey("termsFragmentParams")) {
                return false;
            }
            // Equality rests on TermsFragmentParams.equals, so two actions holding distinct but
            // equal-valued params compare equal only if that class overrides equals.
            if (getTermsFragmentParams() != null ? !getTermsFragmentParams().equals(that.getTermsFragmentParams()) : that.getTermsFragmentParams() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same fold as the HTML action: 31 plus the params hash (0 for null), then times 31
            // plus the action id.
            result = 31 * result + (getTermsFragmentParams() != null ? getTermsFragmentParams().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentBookingDetailsToFragmentTerms(actionId=" + getActionId() + "){"
                    + "termsFragmentParams=" + getTermsFragmentParams()
                    + "}";
        }
    }
}
