/*
 * Shows one about-us category. onCreate reads the title and HTML content from the navigation
 * arguments, and onCreateView puts the title in a label and renders the content as HTML. onStart
 * sets the same title on the host toolbar, but only when the hosting activity implements
 * ToolbarUpdater.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.ToolbarAction;
import com.raltafen.airportcarrental.base.ToolbarUpdater;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutCategoryFragment extends Fragment{

    /**
     * Both fields are filled in onCreate, which runs before onCreateView and onStart read them.
     */
    private String categoryContent;
    private String categoryTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException if either argument is missing or null, so a
        // bad navigation fails here rather than while the views are being filled.
        AboutCategoryFragmentArgs fragmentArgs = AboutCategoryFragmentArgs.fromBundle(getArguments());
        categoryContent = fragmentArgs.getCategoryContent();
        categoryTitle = fragmentArgs.getCategoryTitle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        ifToolbarAttached(toolbarUpdater -> {
            // The category title becomes the toolbar title, and the subtitle is passed as null.
            toolbarUpdater.setNavigationIconTitleSubtitle(0, categoryTitle, null);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_aboutus_category, container, false);
        ((TextView) layout.findViewById(R.id.txt_label)).setText(categoryTitle);
        if (categoryContent != null) {
            ((HtmlTextView) layout.findViewById(R.id.txt_content)).setHtml(categoryContent);
        }
        return layout;
    }

    /**
     * The action runs only when the host activity implements ToolbarUpdater. Otherwise nothing
     * happens, and that includes a detached fragment, because getActivity() is then null and
     * instanceof on null is false.
     */
    protected void ifToolbarAttached(ToolbarAction action) {
        if (getActivity() instanceof ToolbarUpdater) {
            action.action((ToolbarUpdater) getActivity());
        }
    }

}
