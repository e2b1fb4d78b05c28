/*
 * Butter Knife binding that finds the fragment's annotated views in the inflated root, assigns
 * them to its fields, and routes the search button to onSearchClicked. The constructor throws if
 * any required id is missing or has the wrong type. unbind nulls every field and removes the click
 * listener. It may be called only once, and a second call throws IllegalStateException.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private CategoriesFragment target;

  private View btnSearchView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the view is absent or not a RecyclerView, and the quoted field name appears in
    // the error message.
    target.logosList = Utils.findRequiredViewAsType(source, R.id.view_logos, "field 'logosList'", RecyclerView.class);
    target.categoriesList = Utils.findRequiredViewAsType(source, R.id.view_depots, "field 'categoriesList'", RecyclerView.class);
    target.textFound = Utils.findRequiredViewAsType(source, R.id.txt_found, "field 'textFound'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.groupNoResults = Utils.findRequiredViewAsType(source, R.id.groupNoResults, "field 'groupNoResults'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchClicked'");
    btnSearchView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logosList = null;
    target.categoriesList = null;
    target.textFound = null;
    target.progressBar = null;
    target.loadingView = null;
    target.errorView = null;
    target.groupNoResults = null;

    // Removes the listener so the button no longer refers to the fragment after unbind.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
