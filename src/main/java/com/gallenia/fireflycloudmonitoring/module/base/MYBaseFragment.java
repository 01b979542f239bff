package com.gallenia.fireflycloudmonitoring.module.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseFragment;
import com.welsalia.base.arch.BaseViewModel;

/**
 * The app's page base: a framework page with its data binding and its view model. Subclasses
 * override getViewModel() (Kotlin reads it as the property viewModel).
 */
public abstract class MYBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB> {

    public abstract VM getViewModel();

    /**
     * Hands the page's arguments to its view model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().initData(getArguments());
    }

    public VB getBinding() {
        return getMViewBinding();
    }

    /**
     * Whether the page shows a loading indicator while its view model works.
     */
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Leaves the page, as the system back button does.
     */
    public void navigateBack() {
        requireActivity().onBackPressed();
    }
}
