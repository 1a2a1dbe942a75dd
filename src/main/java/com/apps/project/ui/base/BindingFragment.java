/*
 * Gives a fragment a typed view binding. onCreateView calls the subclass's inflate, keeps the
 * result and returns its root. onViewCreated then calls initUI, so initUI can reach the views
 * through getBinding.
 */
package com.apps.project.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** A screen whose views come from a binding; initUI() runs once they are made. */
public abstract class BindingFragment<B extends ViewBinding> extends BaseFragment {
    private B binding;

    public B getBinding() {
        return binding;
    }

    protected abstract B inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initUI();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be stored before its root is returned, because initUI reads it later
        // through getBinding.
        binding = inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }
}
