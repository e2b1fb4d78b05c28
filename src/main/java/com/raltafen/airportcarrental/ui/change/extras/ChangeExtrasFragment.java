/*
 * Shows the extras and insurance choices for changing an existing booking and sends the chosen set
 * on to the finish step. When the view is created, MyPresenter loads the cart for bookingId and
 * vehicleQuoteId and answers through setData, showContent or showError. setData subscribes to
 * change events from the insurance and extras widgets, and each event writes into the shared
 * NewBooking. The Next button asks the presenter to update the cart, and the presenter answers
 * with gotoFinal, which carries the new cart reference.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.base.ToolbarAction;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.widget.ExtrasListView;
import com.raltafen.airportcarrental.widget.InsuranceView;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.ResponseCart;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangeExtrasFragment extends BaseMvpFragment<MyView, MyPresenter>
        implements MyView {

    @dagger.Module
    public abstract static class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract ChangeExtrasFragment contributeInjector();
    }

    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.errorView) TextView errorView;
    @BindView(R.id.loadingView) View loadingView;
    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.extras_list) ExtrasListView extrasListView;
    @BindView(R.id.insurance) InsuranceView insuranceView;

    @Inject MyPresenter presenter_;
    @Inject ImageLoader imageLoader;

    /**
     * Set by the two-argument constructor, or restored in onCreate after the system recreates the
     * fragment. A vehicleQuoteId of 0 selects the path without a vehicle quote, both for the
     * options menu and for the presenter's loading.
     */
    long bookingId;
    long vehicleQuoteId;


    /**
     * Stored before setData checks whether the views are bound, so the last cart is kept even when
     * the method returns early.
     */
    private ResponseCart responseCart;

    public ChangeExtrasFragment(long bookingId, long vehicleQuoteId) {
        this.bookingId = bookingId;
        this.vehicleQuoteId = vehicleQuoteId;
    }

    /** Used by the system when it recreates the fragment; the values come from the saved state. */
    public ChangeExtrasFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, when the constructor has already set the
        // ids. On recreation the no-argument constructor leaves both at 0, so they are read back
        // under the same keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            bookingId = savedInstanceState.getLong("bookingId");
            vehicleQuoteId = savedInstanceState.getLong("vehicleQuoteId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("bookingId", bookingId);
        outState.putLong("vehicleQuoteId", vehicleQuoteId);
    }

    /**
     * Returns the Dagger-injected instance rather than building one, so presenter_ is still null
     * until injection has run.
     */
    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_change_extras;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without setHasOptionsMenu, onCreateOptionsMenu is not called. The load starts again each
        // time the view is created.
        setHasOptionsMenu(true);
        loadData();
    }

    public void loadData() {
        getPresenter().loadData(bookingId,vehicleQuoteId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // With no vehicle quote the menu is emptied; otherwise the change menu is inflated. In
        // both cases the toolbar title becomes the select-extras text with an empty subtitle.
        if (vehicleQuoteId==0) {
            menu.clear();
        } else {
            inflater.inflate(R.menu.menu_change, menu);
        }
        ifToolbarCallback(toolbarUpdater -> {
            toolbarUpdater.setNavigationIconTitleSubtitle(0, getString(R.string.select_extras), ToolbarAction.EMPTY_SUBTITLE);
        });
    }

    @Override
    public void setData(ResponseCart responseCart, NewBooking newBooking) {
        this.responseCart = responseCart;
        if (!isViewBinded()) return;
        // Drops the widget subscriptions from an earlier setData, so that a reload does not leave
        // two listeners writing into the same NewBooking.
        compositeDisposable.clear();

        // The insurance view is shown only when the cart has a policy. It is bound to the
        // booking's current extras quantities and the supplement messages, and every change event
        // updates newBooking.
        if (responseCart.getPolicy()!=null) {
            insuranceView.setImageLoader(imageLoader);
            insuranceView.bind(responseCart.getPolicy(), newBooking.getExtrasQty(), responseCart.getSupplement().getMessages());
            compositeDisposable.add(insuranceView.getChangesObservable().subscribe(event ->
                    event.update(newBooking)));
        } else {
            insuranceView.setVisibility(View.GONE);
        }

        List<Extra> extras = responseCart.getExtras();
        // The list is bound only when the cart has extras. It is made visible only when its
        // initial counter is above 0; otherwise it keeps the visibility it already had.
        if (extras!=null && !extras.isEmpty()) {
            extrasListView.bind(extras, newBooking.getExtrasQty());
            if (extrasListView.getInitialCounter()>0) {
                extrasListView.setVisibility(View.VISIBLE);
            }
            compositeDisposable.add(extrasListView.getChangesObservable().subscribe(event ->{
                Timber.d("Changes extras: " + event);
                event.update(newBooking);
            }));
        }
    }

    @Override
    public void gotoFinal(String newCartRef) {
        // Opens the finish screen for the same booking with the cart reference the update
        // returned, using the tag "changefinish".
        gotoFragmentRightLeft(new ChangeFinishFragment(bookingId, newCartRef), "changefinish");
    }

    @OnClick(R.id.btn_next)
    public void onNextClicked() {
        // Sends the selections collected in NewBooking. The result comes back as gotoFinal or as
        // showError.
        getPresenter().updateCart(bookingId);
    }


    @Override
    public void onResume() {
        super.onResume();
        // insuranceView is null whenever the views are not bound, because unbind clears the field.
        if (insuranceView !=null) {
            insuranceView.onResume();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The snackbar's action reruns loadData, so the retry repeats the whole load.
        showErrorSnackbar(contentView, throwable, v -> loadData());
    }

    @Override
    public void showContent() {
        if (!isViewBinded()) return;
        // Alpha is set to 0 before the views are made visible, so they fade in from transparent
        // instead of flashing in. The content and the button fade together over 300 ms, and the
        // loading view is then hidden.
        contentView.setAlpha(0);
        UiUtils.setVisibilityIfNot(contentView, View.VISIBLE);
        btnNext.setAlpha(0);
        UiUtils.setVisibilityIfNot(btnNext, View.VISIBLE);
        ObjectAnimator animatorShow = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1.0f);
        animatorShow.setDuration(300);
        animatorShow.start();
        ObjectAnimator animatorShow2 = ObjectAnimator.ofFloat(btnNext, "alpha", 0f, 1.0f);
        animatorShow2.setDuration(300);
        animatorShow2.start();
        UiUtils.setVisibilityIfNot(loadingView, View.GONE);
    }

    @Override
    public void displayLoadingOverlay(boolean show) {
        // The overlay is delegated to the activity only when the activity implements
        // LoadingOverlayView; otherwise the call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView)getActivity()).displayLoadingOverlay(show);
        }
    }
}
