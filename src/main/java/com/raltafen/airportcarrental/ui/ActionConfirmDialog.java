/*
 * A confirmation dialog fragment that shows a message, an optional title, and two buttons. The
 * positive button disables both buttons, shows the progress bar if that is enabled, and notifies
 * the listener; the negative button dismisses the dialog. The title and message resource ids are
 * set before showing and survive recreation through the saved instance state; the listener and the
 * progress-bar flag are not saved. Click subscriptions live from onStart to onStop, and view
 * bindings from onCreateView to onDestroyView.
 */
package com.raltafen.airportcarrental.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltafen.airportcarrental.R;

import io.reactivex.disposables.CompositeDisposable;

public class ActionConfirmDialog extends AppCompatDialogFragment {
    @BindView(R.id.btn_negative) Button negativeButton;
    @BindView(R.id.btn_positive) Button positiveButton;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.progress_bar) View progressBar;
    /**
     * Null until the first changeState call in onViewCreated, so that first switch to USER_INPUT
     * is never skipped by the equality check.
     */
    private State state;
    private Unbinder unbinder;
    private ActionConfirmDialogListener listener;
    public enum State {
        USER_INPUT,
        PROGRESSBAR
    }
    private boolean withProgressBar = true;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * A value of 0 means no title: onCreate picks the no-title style and onViewCreated skips
     * setTitle.
     */
    private int titleResId = 0;
    private int messageResId = 0;

    public ActionConfirmDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            titleResId = savedInstanceState.getInt("titleResId", titleResId);
            messageResId = savedInstanceState.getInt("messageResId", messageResId);
        }
        // The style must be chosen here, before the dialog itself is built, which is why the title
        // id is restored from the bundle first.
        setStyle(0, titleResId > 0 ? R.style.MyDialog : R.style.MyDialog_NoTitle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("titleResId", titleResId);
        outState.putInt("messageResId", messageResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_action, container, false);

        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(titleResId > 0) {
            getDialog().setTitle(titleResId);
        }
        message.setText(messageResId);
        // Each new view starts with both buttons enabled, even if this instance was last left in
        // PROGRESSBAR.
        changeState(State.USER_INPUT);
    }

    public void setWithProgressBar(boolean withProgressBar) {
        this.withProgressBar = withProgressBar;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }
    public void setListener(ActionConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is not dismissed on a positive click; the caller closes it or calls
        // changeState(USER_INPUT). Disabling the buttons before notifying the listener blocks a
        // second tap while the action runs.
        compositeDisposable.add(RxView.clicks(positiveButton).subscribe(o -> {
            changeState(State.PROGRESSBAR);
            if(listener != null) {
                listener.onDialogPositiveClicked();
            }
        }));
        compositeDisposable.add(RxView.clicks(negativeButton).subscribe(o -> dismiss()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear rather than dispose, so the same container can take new subscriptions on the next
        // onStart.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void changeState(ActionConfirmDialog.State state) {
        // Repeating the current state is a no-op; for example, calling USER_INPUT twice touches no
        // views the second time.
        if (state == this.state) {
            return;
        }
        this.state = state;
        if (state == ActionConfirmDialog.State.USER_INPUT) {
            negativeButton.setEnabled(true);
            positiveButton.setEnabled(true);
            // With withProgressBar false, the progress bar keeps its layout visibility and only
            // the buttons toggle.
            if(withProgressBar) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            negativeButton.setEnabled(false);
            positiveButton.setEnabled(false);
            if(withProgressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface ActionConfirmDialogListener {
        void onDialogPositiveClicked();
    }
}
