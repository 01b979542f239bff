package com.gallenia.fireflycloudmonitoring.module.base;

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
