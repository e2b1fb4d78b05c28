/*
 * Shows a terms screen built from a TermsFragmentParams: an optional title, a list of
 * header-and-body paragraphs, and a control that opens the full HTML terms in a dialog when such
 * terms exist. The params arrive through the constructor, are written to the saved state, and are
 * read back in onCreate after recreation. They must therefore be present before onViewCreated uses
 * them. The options menu is cleared, and the toolbar callback receives a close icon and the terms
 * title.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseFragmentNoDagger;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams.Para;
import com.raltafen.airportcarrental.ui.quote.details.FullTermsDialog;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.widget.SimpleListView;

import java.util.List;

public class TermsFragment extends BaseFragmentNoDagger {

  @BindView(R.id.title)
  TextView titleView;
  @BindView(R.id.list_items)
  SimpleListView listTerms;
  /**
   * Must be non-null by onViewCreated, which reads it directly. It is set by the constructor or
   * restored in onCreate.
   */
  TermsFragmentParams termsFragmentParams;

  public TermsFragment(TermsFragmentParams termsFragmentParams) {
    super();
    this.termsFragmentParams = termsFragmentParams;
  }

  /** Used by the system when it recreates the fragment; the params come from the saved state. */
  public TermsFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a recreated fragment has saved state, so on first creation the value from the
    // constructor is kept.
    if (savedInstanceState != null) {
      termsFragmentParams = savedInstanceState.getParcelable("termsFragmentParams");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key that onCreate reads, so the params survive recreation through the
    // no-argument constructor.
    outState.putParcelable("termsFragmentParams", termsFragmentParams);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_terms;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHasOptionsMenu(true);

    // An empty title hides the view rather than leaving a blank line above the list.
    if (TextUtils.isEmpty(termsFragmentParams.getTitle())) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setText(termsFragmentParams.getTitle());
    }

    String fullTerms = termsFragmentParams.getHtmlTerms();
    // With no HTML terms the control is hidden, so it never opens an empty dialog.
    if (TextUtils.isEmpty(fullTerms)) {
      view.findViewById(R.id.display_full_terms).setVisibility(View.GONE);
    } else {
      view.findViewById(R.id.display_full_terms).setOnClickListener(v -> {
        // Each tap creates a new dialog around the same captured HTML string.
        new FullTermsDialog(fullTerms).show(getFragmentManager(), "FullTermsDialog");
      });
    }

    List<Para> paraList = termsFragmentParams.getParaList();

    listTerms.setAdapter(new TermsListAdapter(this.getContext(), paraList));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first drops any items added by other menus, so this screen shows none of its own.
    menu.clear();

    ifToolbarCallback(it -> {
      it.setNavigationIconTitleSubtitle(R.drawable.ic_close_white_24dp,
          getString(R.string.terms_and_conditions), null
      );
      it.setLogo(0);
    });
  }


  /**
   * Fills each list row with one paragraph: its header in the group view and its body in the body
   * view.
   */
  public static class TermsListAdapter extends ArrayAdapter<Para> {


    TermsListAdapter(@NonNull Context context, List<Para> paraList) {
      // Resource 0 is passed because getView inflates its own row layout instead of using
      // ArrayAdapter's default one.
      super(context, 0, paraList);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
      // A recycled row is reused as is, and a new one is inflated only when none is offered.
      if (convertView == null) {
        convertView = LayoutInflater.from(getContext())
            .inflate(R.layout.list_terms_item2, parent, false);
      }

      Para paragraph = getItem(position);

      TextView group = convertView.findViewById(R.id.group);
      group.setText(paragraph.getHeader());

      TextView bodyView = convertView.findViewById(R.id.body);
      bodyView.setText(paragraph.getBody());

      return convertView;
    }
  }
}
