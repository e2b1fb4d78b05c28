/*
 * Binds AboutFragment's three view fields to views in its layout by id and wires the version
 * label's click to onVersionClick. unbind clears those fields and the listener. The
 * findRequiredView calls throw if a view is missing or has the wrong type, so a changed layout
 * fails at binding time.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.SimpleListView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressWarnings({"ClassReferencesSubclass", "CheckResult"})
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  // Kept so that unbind can remove the listener it set.
  private View txtVersionView;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    View view;
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_version, "field 'txtVersion' and method 'onVersionClick'");
    target.txtVersion = Utils.castView(view, R.id.txt_version, "field 'txtVersion'", TextView.class);
    txtVersionView = view;
    // A debouncing listener can ignore a click that comes in before the previous one has been
    // handled. Very fast taps may therefore not each reach onVersionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClick();
      }
    });
    target.simpleListView = Utils.findRequiredViewAsType(source, R.id.list_sections, "field 'simpleListView'", SimpleListView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntro = null;
    target.txtVersion = null;
    target.simpleListView = null;

    txtVersionView.setOnClickListener(null);
    txtVersionView = null;
  }
}
