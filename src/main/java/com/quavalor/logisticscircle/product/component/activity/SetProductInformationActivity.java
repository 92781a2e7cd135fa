/*
 * Shows the settings of one product passed in by intent. The user can pick an automatic
 * weight-review limit from a dialog and edit the base space. On confirm, it sends only the values
 * that changed through the presenter. initViews binds the views and attaches a text watcher, and
 * then initView fills them from the bean. The dialog, the watcher and initView keep
 * mAutoWeightReviewStr and mBaseSpaceStr up to date, and next() reads them. After a successful
 * save the presenter calls one of the success views. That view toasts, waits 1.5 s, posts a
 * refresh event on EventBus and closes the screen.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.product.presenter.SetProductInformationPresenter;
import com.quavalor.logisticscircle.product.view.ISetProductInformationView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ProductUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.ProductAutoReviewLimitDialog;

import org.greenrobot.eventbus.EventBus;

public class SetProductInformationActivity extends BaseActivity<SetProductInformationPresenter, ISetProductInformationView> implements ISetProductInformationView {
    //------------------------------------bean-------------------------------------------------------------------------
    public static final String EXTRA_PRODUCT_BEAN = "extra_product_bean";
    //------------------------------------view-------------------------------------------------------------------------
    @BindView(R.id.set_product_information_product_name_tv)
    TextView mSetProductInformationProductNameTv;
    @BindView(R.id.set_product_information_auto_weight_review_tv)
    TextView mSetProductInformationAutoWeightReviewTv;
    @BindView(R.id.set_product_information_basic_space_et)
    EditText mSetProductInformationBasicSpaceEt;
    @BindView(R.id.set_product_information_direct_point_tv)
    TextView mSetProductInformationDirectPointTv;
    @BindView(R.id.set_product_information_booking_orders_tv)
    TextView mSetProductInformationBookingOrdersTv;
    @BindView(R.id.set_product_information_pv_uv_tv)
    TextView mSetProductInformationPvUvTv;
    @BindView(R.id.set_product_information_news_tv)
    TextView mSetProductInformatioNewsTv;
    //------------------------------------data--------------------------------------------------------------------------
    public ProductBean mProductBean = new ProductBean();
    private String mAutoWeightReviewStr = "";//自动考核KG
    /**
     * Mirrors the base-space field through the text watcher; next() requires it to be non-empty.
     */
    private String mBaseSpaceStr = "";
    /**
     * Product number read from the bean and sent with every save request.
     */
    private String mProductNo = "";

    @Override
    protected Class<SetProductInformationPresenter> getPresenterClass() {
        return SetProductInformationPresenter.class;
    }

    @Override
    protected Class<ISetProductInformationView> getViewClass() {
        return ISetProductInformationView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_product_information;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first so the bound view fields are set before the watcher is attached and
        // initView writes to them.
        ButterKnife.bind(this);
        TextView mCommonToolbarTitle = findViewById(R.id.common_toolbar_title);
        mCommonToolbarTitle.setText(getResources().getString(R.string.str_set));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener((v) -> finish());
        // Only afterTextChanged does anything; it copies the field's text into mBaseSpaceStr after
        // each edit and after initView's setText.
        mSetProductInformationBasicSpaceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseSpaceStr = s.toString();
            }
        });
        if (getIntent() != null) {
            // getSerializableExtra returns null when no extra is stored under the key, so initView
            // then leaves every view empty.
            mProductBean = (ProductBean) getIntent().getSerializableExtra(EXTRA_PRODUCT_BEAN);
            initView();
        }
    }

    private void initView() {
        if (mProductBean != null) {
            mProductNo = mProductBean.getProductNo();
            mSetProductInformationProductNameTv.setText(
                    TextUtils.isEmpty(mProductBean.getProductName()) ? "" : mProductBean.getProductName());
            mAutoWeightReviewStr =
                    TextUtils.isEmpty(mProductBean.getAutoWeightReview()) ? "" : mProductBean.getAutoWeightReview();
            // A limit of "20" is shown as "20KG以下"; an empty limit shows nothing.
            mSetProductInformationAutoWeightReviewTv.setText(
                    TextUtils.isEmpty(mAutoWeightReviewStr) ? "" : mAutoWeightReviewStr + "KG以下");
            mBaseSpaceStr = TextUtils.isEmpty(mProductBean.getBaseSpace()) ? "" : mProductBean.getBaseSpace();
            // This setText fires the watcher, which writes the same value back into mBaseSpaceStr.
            mSetProductInformationBasicSpaceEt.setText(mBaseSpaceStr);
            mSetProductInformationDirectPointTv.setText(
                    TextUtils.isEmpty(mProductBean.getDirectPoint()) ? "" : mProductBean.getDirectPoint());
            mSetProductInformationBookingOrdersTv.setText(
                    TextUtils.isEmpty(mProductBean.getBookingOrders()) ? "" : mProductBean.getBookingOrders());
            // Joins pv and uv with a slash, each empty when missing; pv "120" with no uv shows
            // "120/".
            mSetProductInformationPvUvTv.setText((TextUtils.isEmpty(mProductBean.getPv()) ? "" : mProductBean.getPv())
                    + "/"
                    + (!TextUtils.isEmpty(mProductBean.getUv()) ? mProductBean.getUv() : ""));
            // The text comes from ProductUtils.getNewsStr, given the news type and day count.
            mSetProductInformatioNewsTv.setText(
                    ProductUtils.getNewsStr(mProductBean.getNews().getType(), mProductBean.getNews().getDays()));
        }
    }

    /**
     * The limit text and its surrounding layout both open the picker dialog, and the confirm
     * button saves.
     */
    @OnClick({R.id.set_product_information_auto_weight_review_tv,
              R.id.set_product_information_auto_weight_review_layout, R.id.set_product_information_sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_product_information_auto_weight_review_layout:
            case R.id.set_product_information_auto_weight_review_tv:
                // A new dialog is built on each click and given the current bean.
                ProductAutoReviewLimitDialog dialog = new ProductAutoReviewLimitDialog(this);
                dialog.setData(mProductBean);
                dialog.setListener(new ProductAutoReviewLimitDialog.ProductAutoReviewLimitItemClickListener() {
                    @Override
                    public void onItemClick(String autoReviewLimit) {
                        // An empty choice is ignored and leaves the dialog open; a real choice
                        // updates the field and label, then closes the dialog.
                        if (!TextUtils.isEmpty(autoReviewLimit)) {
                            mAutoWeightReviewStr = autoReviewLimit;
                            mSetProductInformationAutoWeightReviewTv.setText(mAutoWeightReviewStr + "KG以下");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.set_product_information_sure_tv:
                next();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the two required values, then compares each with the bean's original value to
     * choose which request to send.
     */
    private void next() {
        if (TextUtils.isEmpty(mAutoWeightReviewStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_product_management_input_auto_weight_review));
            return;
        }
        if (TextUtils.isEmpty(mBaseSpaceStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_product_management_input_basic_space));
            return;
        }
        // Both start as true, so with no bean both values count as changed and the combined
        // request is sent.
        boolean isPostAutoWeight = true;
        boolean isBaseSpace = true;
        if (mProductBean != null) {
            // A value counts as changed if the original is empty or differs; original "20" with
            // current "20" gives false.
            isPostAutoWeight =
                    TextUtils.isEmpty(mProductBean.getAutoWeightReview()) || !mProductBean.getAutoWeightReview()
                            .equals(mAutoWeightReviewStr);
            isBaseSpace =
                    TextUtils.isEmpty(mProductBean.getBaseSpace()) || !mProductBean.getBaseSpace().equals(mBaseSpaceStr);
        }
        L.d("3JmLogisticsCircle", "isPostAutoWeight->" + isPostAutoWeight + "，isBaseSpace->" + isBaseSpace);
        // When neither value changed, nothing is sent, no message is shown and the screen stays
        // open.
        if (isPostAutoWeight || isBaseSpace) {
            // Only the weight-review request carries the base space as well. It gets true when
            // only the weight changed and false when both changed. The success views below act
            // only when they receive true.
            if (isPostAutoWeight && !isBaseSpace) {
                //只修改了自动考核KG
                mPresenter.postCircleProductAutoWeightReviewData(mProductNo, mAutoWeightReviewStr, mBaseSpaceStr, true);
            } else if (isBaseSpace && !isPostAutoWeight) {
                //只修改了基舱
                mPresenter.postCircleProductBaseSpaceData(mProductNo, mBaseSpaceStr, true);
            } else if (isBaseSpace && isPostAutoWeight) {
                //自动考核KG和基舱都修改了
                mPresenter.postCircleProductAutoWeightReviewData(mProductNo, mAutoWeightReviewStr, mBaseSpaceStr, false);
            }
        }
    }

    /**
     * Launches this screen with the product attached under EXTRA_PRODUCT_BEAN.
     */
    public static void skipToSetProductInformationActivity(Activity mActivity, ProductBean mProductBean) {
        Intent mIntent = new Intent(mActivity, SetProductInformationActivity.class);
        mIntent.putExtra(SetProductInformationActivity.EXTRA_PRODUCT_BEAN, mProductBean);
        mActivity.startActivity(mIntent);
    }

    @Override
    public void showPostCircleProductAutoWeightReviewAndBaseSpaceDataSuccessView(Boolean isSwitchPage) {
        // When false, this callback does nothing, and the screen stays open.
        if (isSwitchPage) {
            ToastUtil.show(this, getResources().getString(R.string.str_save_success));
            //延迟1.5秒跳转
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //通知刷新
                    EventBus.getDefault().post("updateProductManagementData");
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    public void showPostCircleProductBaseSpaceDataSuccessView(Boolean isSwitchPage) {
        if (isSwitchPage) {
            ToastUtil.show(this, getResources().getString(R.string.str_save_success));
            //延迟1.5秒跳转
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //通知刷新
                    EventBus.getDefault().post("updateProductManagementData");
                    finish();
                }
            }, 1500);
        }
    }
}
