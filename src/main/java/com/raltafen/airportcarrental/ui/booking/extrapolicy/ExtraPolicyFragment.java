/*
 * Shows the insurance policy offer during a booking: the car image and name, the policy details,
 * and buttons to continue with or without the policy. After the view is created it asks the
 * presenter for the cart response. setData fills the screen and remembers the policy's extra id.
 * Either button writes quantity 1 or 0 for that id into the booking and requests a cart update. On
 * success the presenter calls gotoDetails, which replaces this step with the details step. Errors
 * show a snackbar whose action retries the cart update.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.model.events.NewBookingExtras;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.widget.InsuranceView;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.quote.Quote;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ExtraPolicyFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {


    @BindView(R.id.image_car)
    ImageView imageCar;
    @BindView(R.id.txt_model)
    TextView txtModel;
    @BindView(R.id.insurance)
    InsuranceView insuranceView;
    @BindView(R.id.btn_without_policy)
    Button btnWithout;
    @BindView(R.id.btn_with_policy)
    Button btnWith;

    /**
     * createPresenter returns this field, so injection has to happen before the presenter is
     * created.
     */
    @Inject
    MyPresenter presenter_;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AnalyticsEvents analyticsEvents;

    /**
     * Kept for the summary button. It stays null until the first setData call.
     */
    private ResponseCart responseCart;
    /**
     * Policy extra id sent by both buttons. It is set only when setData runs with bound views;
     * before that it stays 0.
     */
    private int extraId;

    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector
        abstract ExtraPolicyFragment contributeInjector();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts after the views exist, so setData normally finds them bound.
        getPresenter().loadData();
    }


    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including a return to this step, so the toolbar title is reset each
        // time.
        ifToolbarCallback(updater -> {
            updater.setNavigationIconTitleSubtitle(R.drawable.ic_arrow_back_white_24dp, getString(R.string.select_extras), null);
        });
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_booking_step1policy;
    }

    /**
     * The cart response is stored, and the checkout analytics event fires, even when the views are
     * not bound. Only the screen contents and extraId depend on binding.
     */
    @Override
    public void setData(ResponseCart responseCart, NewBooking booking) {
        this.responseCart = responseCart;
        if (isViewBinded()) {
            Quote quote = responseCart.getQuote();
            imageLoader.loadImageResize(
                    quote.getImage(), imageCar,
                    R.dimen.booking_car_width,
                    R.dimen.booking_car_height,
                    R.drawable.no_image_found_car);

            SpannableStringBuilderExt builder = new SpannableStringBuilderExt();
            builder.append(quote.getVeh_name(),
                    new StyleSpan(Typeface.BOLD)
            );
            // The similar-vehicle text is added after a single space only when it is non-empty, so
            // the bold name never gets a trailing space.
            if (!TextUtils.isEmpty(quote.getVeh_similar())) {
                builder.append(" ");
                builder.append(quote.getVeh_similar());
            }
            txtModel.setText(builder);

            insuranceView.setImageLoader(imageLoader);
            insuranceView.bind(responseCart.getPolicy(), booking.getExtrasQty(), responseCart.getSupplement().getMessages());

            btnWithout.setText(
                    getString(R.string.continue_without_policy_name,
                            responseCart.getPolicy().getShort_name())
            );
            btnWith.setText(
                    getString(R.string.continue_with_policy_name,
                            responseCart.getPolicy().getShort_name())
            );

            // Both buttons send this id, with quantity 0 or 1.
            extraId = responseCart.getPolicy().getExtra_id();
        }
        analyticsEvents.checkoutProgressEvent(responseCart.getQuote(), "policy offer");
    }

    @Override
    public void showError(Throwable e) {
        // The retry action always calls updateCart, even when the error came from loadData.
        super.showErrorSnackbar(getView(), e, view -> {
            getPresenter().updateCart();
        });
    }

    @Override
    public void gotoDetails() {
        gotoFragment(new DetailsFragment(), "details");
    }

    /**
     * Does nothing when detached from an activity. The entry that showed this step is popped first,
     * so back from the next step returns to the step before this one, not here.
     */
    private void gotoFragment(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().popBackStack();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.contentView, fragment, tag)
                    .commit();
        }
    }

    /**
     * Opens the summary only when the host is BookingActivity; responseCart is passed as is, even
     * if still null.
     */
    @OnClick(R.id.summary)
    public void onSummaryClicked() {
        if (getActivity() instanceof BookingActivity) {
            ((BookingActivity) getActivity()).showSummary(responseCart);
        }
    }

    @OnClick(R.id.btn_without_policy)
    public void onWithoutPolicyClicked() {
        // updateBooking runs before updateCart so the booking already holds the choice when the
        // cart update request is built.
        getPresenter().updateBooking(new NewBookingExtras(extraId, 0));
        getPresenter().updateCart();
    }

    @OnClick(R.id.btn_with_policy)
    public void onWithPolicyClicked() {
        // Same path as the button above, with quantity 1 to accept the policy.
        getPresenter().updateBooking(new NewBookingExtras(extraId, 1));
        getPresenter().updateCart();
    }

    @Override
    public void displayLoadingOverlay(boolean flag) {
        // The host activity owns the overlay. With any other host, or with no activity, the call
        // does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(flag);
        }
    }

    @Override
    protected void injectDependencies() {
        // Fills presenter_, imageLoader, analyticsEvents and the base class's Gson through the
        // fragment's Dagger subcomponent.
        AndroidSupportInjection.inject(this);
    }
}
