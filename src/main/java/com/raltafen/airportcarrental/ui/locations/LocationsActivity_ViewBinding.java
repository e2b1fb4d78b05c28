/*
 * Binds LocationsActivity's annotated fields to the views in its layout and wires the back button
 * to onButtonBackClicked; unbind reverses all of it. Lookups start from the given root, and the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.raltafen.airportcarrental.ui.locations;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.SimpleListView;

public class LocationsActivity_ViewBinding implements Unbinder {
  private LocationsActivity target;

  private View btnBackView;

  @UiThread
  public LocationsActivity_ViewBinding(LocationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationsActivity_ViewBinding(final LocationsActivity target, View source) {
    this.target = target;

    // These lookups throw if the id is absent from the layout or the view has another type, so a
    // layout change that drops or retypes one of these views fails here rather than later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.card1View = Utils.findRequiredView(source, R.id.card_locations_1, "field 'card1View'");
    target.list1View = Utils.findRequiredViewAsType(source, R.id.list_locations_1, "field 'list1View'", SimpleListView.class);
    target.card1TitleView = Utils.findRequiredView(source, R.id.card_title1, "field 'card1TitleView'");
    target.card2View = Utils.findRequiredView(source, R.id.card_locations_2, "field 'card2View'");
    target.list2View = Utils.findRequiredViewAsType(source, R.id.list_locations_2, "field 'list2View'", SimpleListView.class);
    target.card2TitleView = Utils.findRequiredView(source, R.id.card_title2, "field 'card2TitleView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.location, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onButtonBackClicked'");
    btnBackView = view;
    // The debouncing listener drops taps that follow the first before it has been handled, so a
    // double tap does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationsActivity target = this.target;
    // A second unbind throws; after the first, every bound field is null, which is why the
    // activity null-checks progressBar, scrollView and the cards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.card1View = null;
    target.list1View = null;
    target.card1TitleView = null;
    target.card2View = null;
    target.list2View = null;
    target.card2TitleView = null;
    target.progressBar = null;
    target.editText = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
