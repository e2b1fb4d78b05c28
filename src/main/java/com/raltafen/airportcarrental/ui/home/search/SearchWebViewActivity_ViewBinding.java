/*
 * Binds the toolbar, close icon and WebView into a SearchWebViewActivity on top of the base
 * activity binding, and clears them again in unbind.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity_ViewBinding;

public class SearchWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchWebViewActivity target;

  public SearchWebViewActivity_ViewBinding(SearchWebViewActivity target) {
    // Uses the window's decor view as the root, so it can only find the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchWebViewActivity_ViewBinding(SearchWebViewActivity target, View source) {
    // The base binding runs first, so the fields it binds are already set before this class binds
    // its own views.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    SearchWebViewActivity target = this.target;
    // A second unbind throws here, before any field or base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivClose = null;
    target.wvContent = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
