/*
 * Navigation directions from the FAQ screen: a typed action to one FAQ category that carries its
 * id and title, plus global actions handed through from HomeActivityNavDirections. The action
 * keeps its arguments in a map keyed by argument name and rejects a null title in both the
 * constructor and the setter. When navigation asks for arguments, it copies the map into a Bundle.
 * Equality and hashing cover the id, the title and the action id.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.HomeActivityNavDirections;
import com.raltafen.airportcarrental.R;

import java.util.HashMap;

public class FaqFragmentDirections {
    private FaqFragmentDirections() {
    }

    /**
     * The only way to build the action, since its constructor is private.
     */
    public static ActionNavigationFaqToNavigationFaqCategory actionNavigationFaqToNavigationFaqCategory(
            int faqCategoryId, @NonNull String faqCategoryTitle) {
        return new ActionNavigationFaqToNavigationFaqCategory(faqCategoryId, faqCategoryTitle);
    }

    /**
     * Global actions take no arguments and return the HomeActivityNavDirections objects unchanged.
     */
    public static NavDirections actionGlobalSigninActivity() {
        return HomeActivityNavDirections.actionGlobalSigninActivity();
    }

    public static NavDirections actionGlobalNavigationProfile() {
        return HomeActivityNavDirections.actionGlobalNavigationProfile();
    }

    public static NavDirections actionGlobalNavigationSearch() {
        return HomeActivityNavDirections.actionGlobalNavigationSearch();
    }

    public static class ActionNavigationFaqToNavigationFaqCategory implements NavDirections {
        /**
         * Raw map of boxed values under the names the destination reads; the constructor fills
         * both keys and nothing removes them, so the getters below find them.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavigationFaqToNavigationFaqCategory(int faqCategoryId,
                                                           @NonNull String faqCategoryTitle) {
            this.arguments.put("faqCategoryId", faqCategoryId);
            // @NonNull is only an annotation, so this check is what enforces it at run time.
            if (faqCategoryTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"faqCategoryTitle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("faqCategoryTitle", faqCategoryTitle);
            }
        }

        @NonNull
        public ActionNavigationFaqToNavigationFaqCategory setFaqCategoryId(int faqCategoryId) {
            this.arguments.put("faqCategoryId", faqCategoryId);
            return this;
        }

        @NonNull
        public ActionNavigationFaqToNavigationFaqCategory setFaqCategoryTitle(
                @NonNull String faqCategoryTitle) {
            if (faqCategoryTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"faqCategoryTitle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("faqCategoryTitle", faqCategoryTitle);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only keys present in the map are copied, so after construction the Bundle gets
            // faqCategoryId as an int and faqCategoryTitle as a String.
            if (this.arguments.containsKey("faqCategoryId")) {
                __result.putInt("faqCategoryId", (int) this.arguments.get("faqCategoryId"));
            }

            if (this.arguments.containsKey("faqCategoryTitle")) {
                __result.putString("faqCategoryTitle",
                        (String) this.arguments.get("faqCategoryTitle"));
            }

            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_navigation_faq_to_navigation_faq_category;
        }

        public int getFaqCategoryId() {
            // Unboxes the Integer stored under faqCategoryId.
            return (int) this.arguments.get("faqCategoryId");
        }

        @NonNull
        public String getFaqCategoryTitle() {
            return (String) this.arguments.get("faqCategoryTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    FaqFragmentDirections.ActionNavigationFaqToNavigationFaqCategory that =
                            (FaqFragmentDirections.ActionNavigationFaqToNavigationFaqCategory) object;
                    // Two actions are equal only when they carry the same argument keys, id, title
                    // and action id.
                    if (this.arguments.containsKey("faqCategoryId")
                            != that.arguments.containsKey("faqCategoryId")) {
                        return false;
                    }

                    if (this.getFaqCategoryId() != that.getFaqCategoryId()) {
                        return false;
                    }

                    if (this.arguments.containsKey("faqCategoryTitle")
                            != that.arguments.containsKey("faqCategoryTitle")) {
                        return false;
                    }

                    // Null-safe title comparison: the titles match when both are null or when they
                    // are equal by equals.
                    if (this.getFaqCategoryTitle() != null ?
                            !this.getFaqCategoryTitle().equals(that.getFaqCategoryTitle()) :
                            that.getFaqCategoryTitle() != null) {
                        return false;
                    }

                    if (this.getActionId() != that.getActionId()) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // A 31-multiplier hash over the same fields equals compares. For example, id 3 gives
            // 31*1+3 = 34, then 31*34+titleHash = 1054+titleHash, then 31 times that plus the
            // action id.
            int _result = 1;
            _result = 31 * _result + this.getFaqCategoryId();
            _result = 31 * _result +
                    (this.getFaqCategoryTitle() != null ? this.getFaqCategoryTitle().hashCode() : 0);
            _result = 31 * _result + this.getActionId();
            return _result;
        }

        @Override
        public String toString() {
            // Produces
            // ActionNavigationFaqToNavigationFaqCategory(actionId=<id>){faqCategoryId=<id>,
            // faqCategoryTitle=<title>}.
            String str = "ActionNavigationFaqToNavigationFaqCategory(actionId=" +
                    this.getActionId() + "){";
            str += "faqCategoryId=" + this.getFaqCategoryId() + ", ";
            str += "faqCategoryTitle=" + this.getFaqCategoryTitle();
            return str + "}";
        }
    }
}
