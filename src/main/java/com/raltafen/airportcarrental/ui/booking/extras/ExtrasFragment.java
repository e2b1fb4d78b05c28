/*
 * Renders the extras step of a booking: the car image and name, optional insurance, up to two
 * alert banners and the list of optional extras. It writes the user's choices into the shared
 * NewBooking. Once the view is created it asks the presenter to load data, and the presenter calls
 * back setData. setData fills every view and subscribes to the insurance and extras widgets, so
 * each change event updates the booking. Next asks the presenter to update the cart; the presenter
 * then routes to either the extra-policy fragment or the details fragment. Errors appear in a
 * snackbar whose retry action repeats the cart update.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.widget.ExtrasListView;
import com.raltafen.airportcarrental.widget.InsuranceView;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.utils.Lists;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ExtrasFragment extends BaseMvpFragment<MyView, MyPresenter>
        implements MyView {

    @BindView(R.id.image_car) ImageView imageCar;
    @BindView(R.id.txt_model) TextView txtModel;
    @BindView(R.id.extras_list) ExtrasListView extrasListView;
    @BindView(R.id.extras_note) TextView extrasNote;
    @BindView(R.id.insurance) InsuranceView insuranceView;
    @BindView(R.id.alert) View alert;
    @BindView(R.id.alert_message1) TextView alertMessage1;
    @BindView(R.id.alert_message2) TextView alertMessage2;
    @BindView(R.id.alert2) View alert2;
    @BindView(R.id.alert2_message) TextView alert2Message;
    @BindView(R.id.transition_container) ViewGroup transitionsContainer;

    /**
     * Must be injected before createPresenter runs, since that method hands this field over as it
     * is.
     */
    @Inject MyPresenter presenter_;
    @Inject ImageLoader imageLoader;
    /**
     * Set by every setData call, even when views are not bound, so the summary button shows the
     * cart the presenter delivered last. It is null before the first call.
     */
    private ResponseCart responseCart;

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void setData(final ResponseCart responseCart, NewBooking newBooking) {
        this.responseCart = responseCart;
        // When views are not bound, only the cart is stored and nothing is rendered.
        if (isViewBinded()) {
            // Drops the subscriptions from any earlier setData call. Otherwise a second call would
            // leave two listeners updating the booking for each change.
            compositeDisposable.clear();
            Quote q = responseCart.getQuote();
            // Loads the quote image resized to the booking car dimensions, passing the
            // no_image_found_car drawable along with the size resources.
            imageLoader.loadImageResize(q.getImage(),
                    imageCar,
                    R.dimen.booking_car_width,
                    R.dimen.booking_car_height,
                    R.drawable.no_image_found_car
            );
            // Puts the vehicle name in bold, then adds a space and the similar-vehicle text only
            // when that text is non-empty. For example, name "Compact" and similar "or similar"
            // give "Compact or similar", with only "Compact" in bold.
            SpannableStringBuilderExt builder = new SpannableStringBuilderExt();
            builder.append(q.getVeh_name(), new StyleSpan(Typeface.BOLD));
            if (!TextUtils.isEmpty(q.getVeh_similar())) {
                builder.append(" ");
                builder.append(q.getVeh_similar());
            }
            txtModel.setText(builder);

            List<Message> messages = responseCart.getSupplement().getMessages();

            // With no policy in the cart, the insurance view is hidden and no change subscription
            // is made; with one, it is shown again.
            if (responseCart.getPolicy() != null) {
                insuranceView.setVisibility(View.VISIBLE);
                insuranceView.setImageLoader(imageLoader);

                // Bound with the extras quantities already held in the booking, together with the
                // cart's messages.
                insuranceView.bind(responseCart.getPolicy(), newBooking.getExtrasQty(), messages);
                // Each change event applies itself to this same NewBooking instance, so the
                // booking reflects the choice without a call to the presenter.
                compositeDisposable.add(insuranceView.getChangesObservable().subscribe(event ->
                        event.update(newBooking)));
            } else {
                insuranceView.setVisibility(View.GONE);
            }


            // Only the first message of each type is shown, matched case-insensitively, with HTML
            // reduced to plain text. An alert whose message type is absent from the cart is hidden.
            Message msg = Lists.find(messages, message -> "instant".equalsIgnoreCase(message.getType()));
            if (msg != null) {
                alert2.setVisibility(View.VISIBLE);
                alert2Message.setText(Html.fromHtml(msg.getDescription()).toString());
            } else {
                alert2.setVisibility(View.GONE);
            }
            msg = Lists.find(messages, message -> "urgency".equalsIgnoreCase(message.getType()));
            if (msg != null) {
                alert.setVisibility(View.VISIBLE);
                alertMessage1.setText(Html.fromHtml(msg.getDescription()).toString());
                // The urgency alert uses only its first text line; the second line is hidden every
                // time.
                alertMessage2.setVisibility(View.GONE);
            } else {
                alert.setVisibility(View.GONE);
            }

            List<Extra> extras = responseCart.getExtras();
            // A null or empty extras list leaves the list, the note and their visibility as they
            // were, and adds no subscription.
            if (extras != null && !extras.isEmpty()) {
                extrasListView.bind(extras, newBooking.getExtrasQty());

                // When getInitialCounter() returns 0 the list is hidden, but the extras toggle can
                // still show it.
                if (extrasListView.getInitialCounter() == 0) {
                    extrasListView.setVisibility(View.GONE);
                }

                // Joins every extra's name with ", " by adding the separator only before the
                // second and later names. For example, GPS and Child seat give "GPS, Child seat".
                StringBuilder extras_note_ = new StringBuilder();
                for (Extra e : extras) {
                    if (extras_note_.length() > 0) {
                        extras_note_.append(", ");
                    }
                    extras_note_.append(e.getName());
                }
                extrasNote.setText(extras_note_);

                compositeDisposable.add(extrasListView.getChangesObservable().subscribe(event -> {
                    Timber.d("Changes extras: " + event);
                    event.update(newBooking);
                }));
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // The snackbar's retry action calls updateCart, not loadData, so a retry repeats the cart
        // update.
        super.showErrorSnackbar(getView(), e, v -> getPresenter().updateCart());
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_booking_step1;
    }

    @Override protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts each time a view is created, so a recreated view is filled again through
        // setData.
        getPresenter().loadData();

        Timber.d("ExtrasFragment::onViewCreated");

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        Timber.d("ExtrasFragment::onDestroyView");
    }

    @OnClick(R.id.summary) public void onSummaryClicked() {
        // The summary opens only when the host is BookingActivity; otherwise the click does
        // nothing. It passes the last stored cart, which is null if setData has not run yet.
        if (getActivity() instanceof BookingActivity) {
            ((BookingActivity) getActivity()).showSummary(responseCart);
        }
    }

    @Override public void onResume() {
        super.onResume();

        Timber.d("ExtrasFragment::onResume");
        // ExtrasFragment_ViewBinding.unbind nulls this field, so the check skips the call when no
        // view is bound.
        if (insuranceView != null) {
            insuranceView.onResume();
        }
    }

    @Override public void onStart() {
        super.onStart();

        Timber.d("ExtrasFragment::onStart");
        // Sets the back arrow and the select-extras title, with no subtitle, on every start, but
        // only when a toolbar callback is available.
        ifToolbarCallback(toolbarUpdater ->
                toolbarUpdater.setNavigationIconTitleSubtitle(
                        R.drawable.ic_arrow_back_white_24dp,
                        getString(R.string.select_extras),
                        null
                )
        );
    }

    @OnClick(R.id.extras_toggle) public void onExtrasToggleClicked() {
        if (extrasListView != null) {
            // Starting a delayed transition on the container before the change animates the show
            // or hide. Each click turns GONE into VISIBLE and any other state into GONE.
            TransitionManager.beginDelayedTransition(transitionsContainer);
            extrasListView.setVisibility(extrasListView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_next) public void onNextClicked() {
        // Navigation happens only after the presenter's cart update succeeds.
        getPresenter().updateCart();
    }

    @Override
    public void gotoExtraPolicy() {
        gotoFragmentRightLeft(new ExtraPolicyFragment(), "extrapolicy");
    }

    @Override
    public void gotoDetails() {
        gotoFragmentRightLeft(new DetailsFragment(), "details");
    }

    @Override
    public void displayLoadingOverlay(boolean loading) {
        // Delegates the overlay to the host activity, and does nothing when the host does not
        // implement LoadingOverlayView.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(loading);
        }
    }

    /**
     * Contributes a fragment-scoped injector for this class, which AndroidSupportInjection.inject
     * in injectDependencies relies on.
     */
    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract ExtrasFragment contributeInjector();
    }
}
