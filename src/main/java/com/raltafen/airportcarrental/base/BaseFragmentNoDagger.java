package com.raltafen.airportcarrental.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import timber.log.Timber;

/**
 * Base fragment without injection or presenter. It inflates getLayoutRes() and binds views for
 * one view lifetime, as BaseMvpFragment does.
 */
public abstract class BaseFragmentNoDagger extends Fragment {

    private Unbinder unbinder;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Checks whether the activity hosting this fragment implements ToolbarUpdater
     * and runs requested action, otherwise logs a warning
     * @param action Action to be taken if it is an instance of ToolbarUpdater
     */
    protected void ifToolbarCallback(@NonNull ToolbarAction action) {
        if (getActivity() != null && getActivity() instanceof ToolbarUpdater) {
            action.action((ToolbarUpdater) getActivity());
        } else {
            Timber.w("activity is not instance of ToolbarUpdater");
        }
    }
}
