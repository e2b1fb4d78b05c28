/*
 * Base fragment for Mosby view-state screens. It inflates the layout that a subclass returns from
 * getLayoutRes, then binds ButterKnife views and creates a fresh CompositeDisposable once the view
 * exists. Both are released again in onDestroyView. The viewAvailable flag tracks the span between
 * those two callbacks. Subclasses can override injectDependencies, which runs before the
 * superclass onAttach, so injected fields are already set when the Mosby attach logic runs.
 */
package com.raltafen.airportcarrental.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseMvpViewStateFragment<V extends MvpView, P extends MvpPresenter<V>, VS extends ViewState<V>> extends MvpViewStateFragment<V, P, VS> {

    private Unbinder unbinder;
    private boolean viewAvailable = false;
    protected CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    protected void injectDependencies() {
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new CompositeDisposable is made for every view, because one that has been disposed
        // also disposes anything added to it later.
        compositeDisposable = new CompositeDisposable();
        this.unbinder = ButterKnife.bind(this, view);
        viewAvailable = true;
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared first, so isViewAvailable already reports false while the unbinding
        // and disposal below run.
        viewAvailable = false;
        // This relies on onViewCreated having run for this view, since that is the only place
        // unbinder is assigned.
        this.unbinder.unbind();
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Returns <code>true</code> if the fragment's view is available
     * (after {@link #onViewCreated(android.view.View, Bundle)} was called and
     * before {@link #onDestroyView()} is called.
     *
     * @return <code>true</code>, if the view is available.
     */
    protected final boolean isViewAvailable() {
        return viewAvailable;
    }
}
