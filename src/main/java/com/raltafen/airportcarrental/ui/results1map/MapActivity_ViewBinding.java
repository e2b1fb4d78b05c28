/*
 * ButterKnife binding for MapActivity. The constructor lets the base binding run first, then finds
 * seven views by id in source (the window's decor view by default), checks the types of the typed
 * ones, and stores them in the activity's fields. unbind clears those fields and the target before
 * calling the base unbind.
 */
package com.raltafen.airportcarrental.ui.results1map;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from source, naming the field in the message.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.textFound = Utils.findRequiredViewAsType(source, R.id.txt_found, "field 'textFound'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.textFound = null;

    // The base unbind runs after this class's fields are cleared, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
