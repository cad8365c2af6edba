/*
 * Base for pager pages that defers data loading until the page is both built and visible. Two
 * flags gate the load: isPrepared turns true once the view is bound, and isLoaded turns true once
 * lazyLoad has run. loadIfVisible is tried on view creation and on every visibility change, so
 * whichever of the two comes last triggers the single load.
 */
package com.sh.hardware.huntingrock.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * ViewPager 里的页：第一次可见时才 lazyLoad
 */
public abstract class BaseLazyLoadFragment extends Fragment {
    protected Context context;
    protected boolean isUserLook;
    private boolean isPrepared;
    private boolean isLoaded;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        processingLogic();
        isPrepared = true;
        // A page that is already marked visible when its view is built loads here.
        loadIfVisible();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserLook = isVisibleToUser;
        // A hint that arrives before onCreateView only records visibility; the load then waits for
        // view creation.
        loadIfVisible();
    }

    private void loadIfVisible() {
        // Example: an offscreen page is built with the hint false and skips. Swiping to it sets
        // the hint true and loads once. Swiping away and back loads nothing more.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isUserLook = true;
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Resetting both flags makes the next view creation load again.
        isLoaded = false;
        unbinder.unbind();
    }

    protected abstract int layoutId();

    protected abstract void processingLogic();

    protected abstract void lazyLoad();

    public void showLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingView();
        }
    }

    public void hideLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingView();
        }
    }

    public void refreshOrLoadMoreStop(SwipeToLoadLayout layout) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).refreshOrLoadMoreStop(layout);
        }
    }
}
