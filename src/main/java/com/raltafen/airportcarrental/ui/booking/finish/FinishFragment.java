/*
 * Shows the confirmed booking and sends the user on to its related screens. The booking id is
 * restored across recreation, handed to the injected presenter once the view exists, and the
 * MyView callback setData fills the bound views and keeps the booking in a field. The button
 * handlers read that stored booking to stack contact details, pick-up instructions or terms
 * screens over the current content. The Manage button and the Done menu item instead start other
 * activities. The policy offer view gets start and pause events, and a tap on its details opens
 * the offer link.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.bookingdetails.HtmlFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.TermsFragment;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.widget.BookingDetailsView2;
import com.raltafen.airportcarrental.widget.PolicyOfferView;
import com.raltafen.api.cars.v1.ContentParagraph;
import com.raltafen.api.cars.v1.PolicyOffer;
import com.raltafen.api.cars.v1.Terms;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Fragment showing the booking confirmation on the 4th step of the booking.
 * Shows the booking details and links to the contact details, pick-up instructions and terms and conditions.
 */
public class FinishFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * FinishFragment_MembersInjector assigns these fields directly, so they must not be private;
     * createPresenter returns this instance to the base class.
     */
    @Inject     MyPresenter presenter_;
    @Inject     ImageLoader imageLoader;
    @Inject     AnalyticsEvents analyticsEvents;
    @BindView(R.id.view_bookingdetails) BookingDetailsView2 bookingDetailsView;
    @BindView(R.id.txt_emailed_to) TextView txtEmailedTo;
    @BindView(R.id.btn_contact) TextView btnContact;
    @BindView(R.id.txt_thanks) TextView txtThanks;
    @BindView(R.id.txt_confirmed_with) TextView txtConfirmedWith;
    @BindView(R.id.view_policyoffer) PolicyOfferView policyOfferView;

    /**
     * Last booking passed to setData; the click handlers read it, so they rely on setData having
     * run first.
     */
    private Booking booking;
    /**
     * Set by the constructor, or from the saved state when the system recreates the fragment. It
     * is passed to the presenter each time the view is created.
     */
    Long bookingId;


    public FinishFragment(Long bookingId) {
        this.bookingId = bookingId;
    }

    /** Used by the system when it recreates the fragment; the booking id comes from the saved state. */
    public FinishFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation, where the constructor already set the id;
        // otherwise the saved Long, possibly null, replaces it.
        if (savedInstanceState != null) {
            bookingId = (Long) savedInstanceState.getSerializable("bookingId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed so onCreateOptionsMenu runs and adds the Done item and the toolbar setup.
        setHasOptionsMenu(true);

        // setData only draws while the view is bound, so loading is started once the view exists.
        getPresenter().loadData(bookingId);
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected field, so injection must have run before the base class asks for
        // the presenter.
        return presenter_;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Bound views are null while no view is bound, so the offer view only gets pause and start
        // events when it exists.
        if (policyOfferView != null) {
            policyOfferView.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (policyOfferView != null) {
            policyOfferView.onStart();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirmation, menu);
        // If a toolbar callback is available, it shows a close icon, the capitalised confirmation
        // title and no subtitle.
        ifToolbarCallback(updater ->
                updater.setNavigationIconTitleSubtitle(R.drawable.ic_close_white_24dp, getString(R.string.confirmation_with_capital), null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done opens the home screen on its bookings tab; the item still goes to the base handler
        // afterwards.
        if (item.getItemId() == R.id.menu_done){
            HomeActivity.startWithFragment(getActivity(), R.id.navigation_bookings);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData(Booking booking) {
        this.booking = booking;
        // Without a bound view only the field is updated and nothing is drawn.
        if (isViewBinded()) {
            // Clearing first drops the details subscription from any earlier call, so repeated
            // setData calls do not stack subscriptions and open the link several times per tap.
            compositeDisposable.clear();

            bookingDetailsView.setImageLoader(imageLoader);
            bookingDetailsView.bind(booking);
            bookingDetailsView.setOnPickupInstructionsClickListener(v -> {onPickupInstructions();});

            btnContact.setText(getString(R.string.contact_details_for_provider, booking.getBookingShort().getCompany().getName()));

            // First name and email come from the full booking's customer, the provider name from
            // the short booking's company; each of these must be non-null here.
            Customer c = booking.getBookingFull().getCustomer();
            String providerName = booking.getBookingShort().getCompany().getName();
            txtThanks.setText(getString(R.string.thanks_name_your_booking_is_confirmed, c.getFirstname()));
            txtConfirmedWith.setText(getString(R.string.we_have_confirmed_with, providerName));
            txtEmailedTo.setText(getString(R.string.we_have_sent_confirmation_to, c.getEmail()));

            PolicyOffer policyOffer = booking.getBookingFull().getPolicy_offer();
            if (policyOffer != null)
            {
                policyOfferView.bind(policyOffer,booking.getTsAdded());
                String link = policyOffer.getLink();
                // The link is read once, at bind time; a tap when the offer has no link does
                // nothing.
                compositeDisposable.add(policyOfferView.getDetailsObservable()
                        .subscribe(o -> {
                            if (link != null) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(link)));
                            }
                        }));
            }
            else
            {
                // No offer means the whole offer block is hidden rather than left empty.
                policyOfferView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as a Serializable because the id is a boxed Long that may be null; onCreate reads
        // it back under the same key.
        outState.putSerializable("bookingId", bookingId);
    }

    @OnClick(R.id.btn_manage)
    public void onManageClicked()
    {
        // Opens the details screen by id alone, so it works even before the booking has loaded.
        DetailsActivity.startForBookingId(getContext(), bookingId);
    }

    // Without a summary, the full terms are shown as plain HTML instead of the terms screen
    @OnClick(R.id.btn_terms)
    public void onTermsClicked(){
        Terms terms = booking.getBookingFull().getTerms();
        if(terms.getSummary().isEmpty()){
            // A fresh ContentParagraph only wraps the full text; its title is not set here, and
            // the HTML screen gets the terms string as its toolbar title.
            ContentParagraph contentParagraph = new ContentParagraph();
            contentParagraph.setContent(terms.getFull());
            showFragment(new HtmlFragment(contentParagraph.getContent(), contentParagraph.getTitle(), getString(R.string.terms_and_conditions)), "html");
        }else{
            showFragment(new TermsFragment(new TermsFragmentParams(terms)), "terms");
        }
    }

    @OnClick(R.id.btn_contact)
    public void onContactClicked()
    {
        // The screen's title names the provider, the same text as the contact button.
        ContentParagraph contentParagraph = booking.getBookingFull().getContact_details();
        HtmlFragment frag = new HtmlFragment(contentParagraph.getContent(), contentParagraph.getTitle(), getString(R.string.contact_details_for_provider, booking.getBookingShort().getCompany().getName()));
        showFragment(frag, "html");
    }

    public void onPickupInstructions()
    {
        ContentParagraph contentParagraph = booking.getBookingFull().getPickup_instructions();
        showFragment(new HtmlFragment(contentParagraph.getContent(), contentParagraph.getTitle(), getString(R.string.pick_up_procedure)), "html");
    }

    /**
     * Adds f over contentView instead of replacing it, and puts the transaction on the back stack,
     * so Back removes it and returns to the confirmation.
     */
    private void showFragment(Fragment f, String tag)
    {
        // getActivity is null once the fragment is detached, and then the request is dropped.
        FragmentActivity v = getActivity();
        if (v != null)
        {
            // setCustomAnimations comes before add because it only applies to operations added
            // after it; the four animations are enter, exit, pop enter and pop exit.
            v.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.grow_fade_in_from_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.shrink_fade_out_from_bottom)
                    .add(R.id.contentView, f, tag)
                    .commit();
        }

    }

    @Override
    public void showError(Throwable e) {
        // Errors are shown as a snackbar on this fragment's view.
        super.showErrorSnackbar(getView(), e, null);
    }


    @Override
    protected void injectDependencies() {
        // Runs the injector that FinishFragment_Module_ContributeInjector registers for this
        // class, which fills the @Inject fields.
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_booking_step4;
    }

    /**
     * Asks Dagger for a fragment-scoped injector for FinishFragment, which
     * AndroidSupportInjection.inject then uses.
     */
    @dagger.Module
    public static abstract class Module {

        @ContributesAndroidInjector
        @FragmentScope
        abstract FinishFragment contributeInjector();
    }
}
