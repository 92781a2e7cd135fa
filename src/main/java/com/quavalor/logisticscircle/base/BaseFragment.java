/*
 * Sets up a fragment's screen: it inflates the layout into parentView, builds the presenter
 * through BaseActivity.createPresenter with this fragment as the view, and only then calls
 * finishCreateView, so subclasses can use both. The loading dialog is created the first time it is
 * shown and is tied to the host activity. onDestroyView releases the dialog and drops it, so the
 * next view builds a new one.
 */
package com.quavalor.logisticscircle.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.LoadingDialog;

/**
 * Fragment基类: inflates the layout into parentView, builds the presenter the same way as
 * BaseActivity, then lets the fragment set up its views in finishCreateView.
 */
public abstract class BaseFragment<P, V> extends Fragment implements IBaseView {

    protected P mPresenter;
    protected Context mContext;
    /**
     * Root of the inflated layout. It is set before finishCreateView runs, so subclasses look up
     * their views in it.
     */
    protected View parentView;
    /**
     * 进入界面的时间, for the analytics of how long a screen was used.
     */
    protected long mPreviousTimeMillis;
    private LoadingDialog mLoadingDialog;

    public abstract int getLayoutResId();

    public abstract void finishCreateView(Bundle state);

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        parentView = inflater.inflate(getLayoutResId(), container, false);
        mContext = getActivity();
        mPreviousTimeMillis = System.currentTimeMillis();
        // Returns null when getPresenterClass() returns null. It tries a constructor that takes V
        // with this fragment as the argument, then the no-argument one, and wraps reflection
        // failures in IllegalStateException.
        mPresenter = BaseActivity.createPresenter(getPresenterClass(), getViewClass(), this);
        finishCreateView(savedInstanceState);
        return parentView;
    }

    @Override
    public void showToast(String msg) {
        // Skips null or empty messages, and skips the toast while the fragment has no host
        // activity to show it in.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            ToastUtil.show(getActivity(), msg);
        }
    }

    @Override
    public void showLoadView() {
        // Without a host activity nothing is shown and no dialog is created.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showDialog();
    }

    @Override
    public void finishLoadView() {
        // Does nothing if showLoadView never created a dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.release();
            // Set to null so that a later view gets a fresh dialog built on the activity current
            // at that time.
            mLoadingDialog = null;
        }
        super.onDestroyView();
    }
}
