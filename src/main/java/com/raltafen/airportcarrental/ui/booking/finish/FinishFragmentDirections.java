/*
 * Builds the navigation actions that leave the finish screen, each a NavDirections pairing a fixed
 * action id with its arguments. The HTML action takes three required strings and the terms action
 * a TermsFragmentParams. Both check for null at runtime, since @NonNull alone does not stop a
 * null. A third factory forwards to FinishFragmentNavDirections. getArguments turns each stored
 * map into a Bundle for the navigator, and equals and hashCode cover both the arguments and the
 * action id.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import java.io.Serializable;
import java.util.HashMap;

public class FinishFragmentDirections {
  private FinishFragmentDirections() {
  }

  /**
   * All three parameters are Strings, so the compiler cannot catch a swapped order: toolbar title
   * first, then title, then html.
   */
  @NonNull
  public static ActionFragmentFinishToFragmentHtml actionFragmentFinishToFragmentHtml(
      @NonNull String toolbarTitle, @NonNull String title, @NonNull String html) {
    return new ActionFragmentFinishToFragmentHtml(toolbarTitle, title, html);
  }

  @NonNull
  public static FramentFinishToFragmentTerms framentFinishToFragmentTerms(
      @NonNull TermsFragmentParams termsFragmentParams) {
    return new FramentFinishToFragmentTerms(termsFragmentParams);
  }

  /**
   * Forwards unchanged to FinishFragmentNavDirections, so callers can reach that action through
   * this class too.
   */
  @NonNull
  public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long bookingId, DetailsBean details) {
    return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(bookingId, details);
  }

  public static class ActionFragmentFinishToFragmentHtml implements NavDirections {
    /**
     * Holds the three strings by name; the constructor and setters keep every value non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentFinishToFragmentHtml(@NonNull String toolbarTitle, @NonNull String title,
        @NonNull String html) {
      // Each argument is checked before it is stored, so a null fails here, naming the argument,
      // instead of later in the destination.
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
     * Each setter replaces one argument and returns this for chaining; the action id stays the
     * same.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentFinishToFragmentHtml setToolbarTitle(@NonNull String toolbarTitle) {
      if (toolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentFinishToFragmentHtml setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentFinishToFragmentHtml setHtml(@NonNull String html) {
      if (html == null) {
        throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("html", html);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, using the keys the destination reads; all three keys
      // are present after construction.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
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
      ActionFragmentFinishToFragmentHtml that = (ActionFragmentFinishToFragmentHtml) object;
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      // After checking that both sides hold the same keys, values are compared with equals in a
      // null-safe way.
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
      // The action id is compared as well, even though it is fixed for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes are combined with a factor of 31 in the order toolbar title, title, html, then
      // action id, the same fields equals checks.
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentFinishToFragmentHtml(actionId=" + getActionId() + "){"
          + "toolbarTitle=" + getToolbarTitle()
          + ", title=" + getTitle()
          + ", html=" + getHtml()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id from the navigation graph; the navigator uses it to pick the destination.
      return R.id.action_fragment_finish_to_fragment_html;
    }
  }

  public static class FramentFinishToFragmentTerms implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FramentFinishToFragmentTerms(@NonNull TermsFragmentParams termsFragmentParams) {
      if (termsFragmentParams == null) {
        // Rejects null up front, so the destination always receives params.
        throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsFragmentParams", termsFragmentParams);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FramentFinishToFragmentTerms setTermsFragmentParams(
        @NonNull TermsFragmentParams termsFragmentParams) {
      if (termsFragmentParams == null) {
        throw new IllegalArgumentException("Argument \"termsFragmentParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsFragmentParams", termsFragmentParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("termsFragmentParams")) {
        TermsFragmentParams termsFragmentParams = (TermsFragmentParams) arguments.get("termsFragmentParams");
        // The storage form depends on the class: Parcelable is tried first, and a null value also
        // goes that way; Serializable comes next. A class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TermsFragmentParams.class) || termsFragmentParams == null) {
          __result.putParcelable("termsFragmentParams", Parcelable.class.cast(termsFragmentParams));
        } else if (Serializable.class.isAssignableFrom(TermsFragmentParams.class)) {
          __result.putSerializable("termsFragmentParams", Serializable.class.cast(termsFragmentParams));
        } else {
          throw new UnsupportedOperationException(TermsFragmentParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TermsFragmentParams getTermsFragmentParams() {
      // Returns the stored object itself, so changes to it also change these directions.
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
      FramentFinishToFragmentTerms that = (FramentFinishToFragmentTerms) object;
      if (arguments.containsKey("termsFragmentParams") != that.arguments.containsKey("termsFragmentParams")) {
        return false;
      }
      // Equality relies on TermsFragmentParams.equals; if that class does not override it, only
      // the same instance compares equal.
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
      result = 31 * result + (getTermsFragmentParams() != null ? getTermsFragmentParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FramentFinishToFragmentTerms(actionId=" + getActionId() + "){"
          + "termsFragmentParams=" + getTermsFragmentParams()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.frament_finish_to_fragment_terms;
    }
  }
}
