package com.quavalor.logisticscircle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quavalor.logisticscircle.base.web.IBaseProgressDialogView;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.LoadingDialog;

/**
 * 界面基类: sets the layout, builds the screen's presenter from the view it is given, then lets the
 * screen set up its views. Loading is shown as a LoadingDialog, messages as toasts.
 *
 * @param <P> the presenter, built by reflection from getPresenterClass(); none when that is null
 * @param <V> the view interface the presenter's constructor takes
 */
public abstract class BaseActivity<P, V> extends AppCompatActivity implements IBaseView, IBaseProgressDialogView {

    protected P mPresenter;
    protected Context mContext;
    protected Activity activity;
    /**
     * 进入界面的时间, for the analytics of how long a screen was used.
     */
    protected long mPreviousTimeMillis;
    private LoadingDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        activity = this;
        mPreviousTimeMillis = System.currentTimeMillis();
        mPresenter = createPresenter(getPresenterClass(), getViewClass(), this);
        initViews(savedInstanceState);
    }

    /**
     * The presenter's constructor that takes the view interface, or else its no-argument one.
     */
    static <P> P createPresenter(Class<P> presenterClass, Class<?> viewClass, Object view) {
        if (presenterClass == null) {
            return null;
        }
        try {
            if (viewClass != null) {
                try {
                    return presenterClass.getConstructor(viewClass).newInstance(view);
                } catch (NoSuchMethodException e) {
                    // 无参构造的presenter
                }
            }
            return presenterClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("presenter " + presenterClass.getName() + " can't be built", e);
        }
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void showLoadView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!isFinishing()) {
            mLoadingDialog.showDialog();
        }
    }

    @Override
    public void finishLoadView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissDialog();
        }
    }

    @Override
    public void showLoadProgressDialogView() {
        showLoadView();
    }

    @Override
    public void finishLoadProgressDialogView() {
        finishLoadView();
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.release();
        }
        super.onDestroy();
    }
}
