/*
 * Static view helpers: sizing a ListView to fit all its rows, setting heights and visibility by
 * tag, converting between dp and px with the system density, hiding the keyboard, and setters that
 * tolerate null. setListViewHeightBasedOnChildren depends on getListViewHeightBasedOnChildren,
 * which measures every row the adapter produces.
 */
package com.raltafen.airportcarrental.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public final class UiUtils {
    
    /**
     * The adapter builds each row from scratch (no recycled view), and the rows are summed with
     * the dividers between them. For example, three rows of 48 px with a 2 px divider give 144 +
     * 2*2 = 148.
     */
    public static int getListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            // pre-condition
            return 0;
        }

        int totalHeight = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both dimensions, so each row
            // reports its natural height without regard to the list's width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // There is one divider fewer than rows; with an empty adapter this adds minus one divider
        // height, which can make the total negative.
        totalHeight += listView.getDividerHeight() * (adapter.getCount() - 1);

        return totalHeight;
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        int height = getListViewHeightBasedOnChildren(listView);
        // A total of zero or less (no adapter, or no rows) leaves the layout params untouched.
        if (height > 0) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = height;
            listView.setLayoutParams(params);
        }
    }

    /**
     * The view group must already have layout params, because they are read and changed in place.
     */
    public static void setViewGroupHeight(int height, ViewGroup viewGroup) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = height;
        viewGroup.setLayoutParams(params);
    }

    /**
     * Only direct children are checked, so nested views with the same tag are left alone. Children
     * with no tag never match, because tag.equals(null) is false.
     */
    public static void setVisibilityByTag(ViewGroup viewGroup, final String tag,
                                          final int visibility) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (tag.equals(view.getTag())) {
                if (view.getVisibility() != visibility) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    public static int dpToPx(float dp) {
        // Uses the system display density, not a context's. The result is rounded to the nearest
        // pixel: 10dp at density 1.0 gives round(10.0) = 10.
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Integer px divided by the float density is rounded and suffixed. For example, 30 px at
     * density 2.0 gives "15dp".
     */
    public static String pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density) + "dp";
    }


    public static void hideKeyboardFrom(Context context, View view) {
        // A null context makes this do nothing; the view must be non-null, because its window
        // token is read.
        if (context != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void clearFocus(View view) {
        if (view != null && view.hasFocus()) {
            view.clearFocus();
        }
    }

    /**
     * A null text leaves the current text in place instead of clearing it.
     */
    public static void setTextIfNotNull(TextView textView, CharSequence text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    public static void setVisibilityIfNot(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
