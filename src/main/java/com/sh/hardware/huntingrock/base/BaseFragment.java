/*
 * Base for fragments that follows the activity setup order inside onCreateView: inflate, bind,
 * subclass setup, then data loading. The loading-dialog and refresh helpers forward to the host
 * activity and do nothing when the host is not a BaseActivity. The binding is released when the
 * view is destroyed.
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
 * 所有页签的基类：先 processingLogic 再 requestData
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken each time the view is created, so it is null before the first onCreateView.
        context = getActivity();
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a fragment that comes back from the back stack loads its
        // data again.
        processingLogic(savedInstanceState);
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after its view is gone.
        unbinder.unbind();
    }

    protected abstract int layoutId();

    protected abstract void processingLogic(Bundle savedInstanceState);

    protected abstract void requestData();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) getActivity()).startActivity(cls, bundle);
    }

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
