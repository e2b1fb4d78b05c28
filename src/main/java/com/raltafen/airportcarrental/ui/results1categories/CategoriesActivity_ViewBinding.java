/*
 * Finds the four views that CategoriesActivity marks with @BindView and assigns them to its
 * fields, after the base class has bound its own; unbind sets them back to null and then lets the
 * base class unbind.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class CategoriesActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private CategoriesActivity target;

    @UiThread
    public CategoriesActivity_ViewBinding(CategoriesActivity target) {
        // The window's decor view is the lookup root, so the layout must already be set; otherwise
        // findRequiredView throws for the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoriesActivity_ViewBinding(CategoriesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
        target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CategoriesActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.errorView = null;
        target.loadingView = null;
        target.toolbar = null;

        super.unbind();
    }
}
