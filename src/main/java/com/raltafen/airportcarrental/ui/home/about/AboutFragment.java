/*
 * Loads and shows the about-us screen. The presenter fetches a ResponseAbout, and setData caches
 * it and fills the intro HTML, a version-and-year line and a list of content sections. Tapping a
 * section navigates to the category screen with that section's title and content. The cached
 * response lets a recreated view be filled at once in onViewCreated without a new load, and taps
 * on the version label count down clickCounter until a dialog shows.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.ContentParagraph;
import com.raltafen.api.cars.v1.ResponseAbout;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutFragment extends BaseLceMvpFragment<ConstraintLayout, ResponseAbout, MyView, MyPresenter> implements MyView {
    private boolean contentAnimatedIn = false;
    /**
     * Holds the last loaded response. It outlives view recreation, so onViewCreated can rebind
     * without calling the presenter.
     */
    private ResponseAbout responseAbout;

    /**
     * Set during injectDependencies; createPresenter hands this same instance to the MVP base
     * class.
     */
    @Inject
    MyPresenter presenter_;
    // Taps left on the version label before the credits dialog shows
    private AtomicInteger clickCounter = new AtomicInteger(10);


    @BindView(R.id.txt_intro)
    HtmlTextView txtIntro;

    @BindView(R.id.txt_version)
    TextView txtVersion;

    @BindView(R.id.list_sections)
    SimpleListView simpleListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_aboutus;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cached data the loading view is hidden and the content shown directly, because no
        // load will run to call showContent.
        if (responseAbout != null) {
            bindData(responseAbout);
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            loadData(false);
        }
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void setData(ResponseAbout data) {
        this.responseAbout = data;
        // setData can arrive when no view exists. The data is then only cached, and it is bound on
        // the next onViewCreated.
        if (contentView != null) {
            bindData(data);
        }
    }

    private void bindData(ResponseAbout responseAbout) {
        txtIntro.setHtml(responseAbout.getIntro());

        // The year comes from the device calendar at bind time.
        txtVersion.setText(getString(R.string.version_copy_airportrentals_com,
            "3.2.0", Calendar.getInstance().get(Calendar.YEAR)));

        AboutSectionsListAdapter aboutSectionsListAdapter = new AboutSectionsListAdapter(getContext(), responseAbout.getContent());
        // The subscription is added to compositeDisposable. Because of take(1) it completes after
        // the first tap, so each bound adapter navigates at most once.
        compositeDisposable.add(
            aboutSectionsListAdapter
                .geContentParagraphObservable()
                .take(1)
                .subscribe(this::onContentParagraphClicked));

        simpleListView.setAdapter(aboutSectionsListAdapter);
    }

    private void onContentParagraphClicked(ContentParagraph contentParagraph) {
        // The directions constructor throws IllegalArgumentException if the paragraph's title or
        // content is null.
        AboutFragmentDirections.ActionNavigationAboutToNavigationAboutCategory directions =
            AboutFragmentDirections.actionNavigationAboutToNavigationAboutCategory(contentParagraph.getTitle(), contentParagraph.getContent());
        NavHostFragment.findNavController(this).navigate(directions);

    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        // The loading state shows first. The presenter later calls setData and showContent on
        // success, or showError on failure.
        showLoading(pullToRefresh);
        getPresenter().loadData();
    }

    @OnClick(R.id.txt_version)
    public void onVersionClick() {
        // Starting from 10, taps one to nine leave counts of 9 down to 1 and do nothing. The tenth
        // tap reaches 0 and shows the dialog, and every later tap goes below zero and shows it
        // again.
        if (clickCounter.decrementAndGet() <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Developed by Sam Porter")
                .setPositiveButton(R.string.ok_capitals, (dialog, id) -> dialog.cancel());
            builder.create().show();
        }
    }

    /**
     * This Dagger module declares a FragmentScope subcomponent that injects AboutFragment.
     */
    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract AboutFragment contributeInjector();
    }

}
