/*
 * Holds the two navigation arguments of the FAQ category screen, an int id and a non-null title,
 * in a raw map keyed by their names. fromBundle reads and checks them from a Bundle, and toBundle
 * writes them back under the same keys. Builder creates or edits a set of arguments in code.
 * fromBundle and the Builder's two-argument constructor both reject a missing or null title, so
 * every instance carries both keys.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FaqCategoryFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed, the id as an Integer and the title as a String. The getters cast
     * them back.
     */
    private final HashMap arguments = new HashMap();

    private FaqCategoryFragmentArgs() {
    }

    private FaqCategoryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FaqCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FaqCategoryFragmentArgs returnValue = new FaqCategoryFragmentArgs();
        // The bundle's class loader is set to this class's loader before anything is read from it.
        bundle.setClassLoader(FaqCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("faqCategoryId")) {
            int faqCategoryId;
            // The containsKey check matters because getInt returns 0 for an absent key, which
            // would otherwise pass silently as a valid id.
            faqCategoryId = bundle.getInt("faqCategoryId");
            returnValue.arguments.put("faqCategoryId", faqCategoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"faqCategoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("faqCategoryTitle")) {
            String faqCategoryTitle;
            faqCategoryTitle = bundle.getString("faqCategoryTitle");
            // A key that is present but holds null is rejected, just like a missing key.
            if (faqCategoryTitle == null) {
                throw new IllegalArgumentException("Argument \"faqCategoryTitle\" is marked as non-null but was passed a null value.");
            }
            returnValue.arguments.put("faqCategoryTitle", faqCategoryTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"faqCategoryTitle\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unused")
    public int getFaqCategoryId() {
        // Casting the boxed Integer to int would throw NullPointerException if the key were
        // absent. That cannot happen for instances built through fromBundle or Builder.
        return (int) arguments.get("faqCategoryId");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getFaqCategoryTitle() {
        return (String) arguments.get("faqCategoryTitle");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Only keys present in the map are written, and they use the same names fromBundle reads.
        // So toBundle followed by fromBundle gives an equal object.
        if (arguments.containsKey("faqCategoryId")) {
            int faqCategoryId = (int) arguments.get("faqCategoryId");
            result.putInt("faqCategoryId", faqCategoryId);
        }
        if (arguments.containsKey("faqCategoryTitle")) {
            String faqCategoryTitle = (String) arguments.get("faqCategoryTitle");
            result.putString("faqCategoryTitle", faqCategoryTitle);
        }
        return result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FaqCategoryFragmentArgs that = (FaqCategoryFragmentArgs) object;

        // Key presence is compared first, then the values. The title is compared with equals, not
        // by reference.
        if (arguments.containsKey("faqCategoryId") != that.arguments.containsKey("faqCategoryId")) {
            return false;
        }
        if (getFaqCategoryId() != that.getFaqCategoryId()) {
            return false;
        }
        if (arguments.containsKey("faqCategoryTitle") != that.arguments.containsKey("faqCategoryTitle")) {
            return false;
        }
        if (getFaqCategoryTitle() != null ? !getFaqCategoryTitle().equals(that.getFaqCategoryTitle()) : that.getFaqCategoryTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: id 5 and title "A" (hash 65) give 31*1+5 = 36, then 31*36+65 = 1181.
        result = 31 * result + getFaqCategoryId();
        result = 31 * result + (getFaqCategoryTitle() != null ? getFaqCategoryTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String mString = "FaqCategoryFragmentArgs{"
                + "faqCategoryId=" + getFaqCategoryId()
                + ", faqCategoryTitle=" + getFaqCategoryTitle()
                + "}";
        return mString;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int faqCategoryId, @NonNull String faqCategoryTitle) {
            this.arguments.put("faqCategoryId", faqCategoryId);
            if (faqCategoryTitle == null) {
                throw new IllegalArgumentException("Argument \"faqCategoryTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("faqCategoryTitle", faqCategoryTitle);
        }

        /**
         * Copies all entries of an existing instance so that single values can be changed before
         * build.
         */
        public Builder(@NonNull FaqCategoryFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public FaqCategoryFragmentArgs build() {
            FaqCategoryFragmentArgs result = new FaqCategoryFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFaqCategoryId(int faqCategoryId) {
            this.arguments.put("faqCategoryId", faqCategoryId);
            return this;
        }

        @NonNull
        public Builder setFaqCategoryTitle(@NonNull String faqCategoryTitle) {
            // Same null check as fromBundle, so a null title can't get in through the setter
            // either.
            if (faqCategoryTitle == null) {
                throw new IllegalArgumentException("Argument \"faqCategoryTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("faqCategoryTitle", faqCategoryTitle);
            return this;
        }

        @SuppressWarnings("unused")
        public int getFaqCategoryId() {
            return (int) arguments.get("faqCategoryId");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getFaqCategoryTitle() {
            return (String) arguments.get("faqCategoryTitle");
        }
    }
}
