/*
 * Lets the user exchange cat points against a bound bank card. On start it asks
 * CatPointExchangePresenter for the current points. showGetCircleCatPointsNowPointsDataSuccessView
 * then fills in the bank name, card tail and exchangeable amount, and keeps that amount in
 * mCatPoints. The three clickable views go through onClick: unbind sends an unbind request, "all"
 * copies mCatPoints into the amount field, and "next" checks the amount and submits it. Results
 * come back through the two showPost callbacks, and each closes the screen on success.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.mine.presenter.CatPointExchangePresenter;
import com.quavalor.logisticscircle.mine.view.ICatPointExchangeView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CatPointExchangeSuccessDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 猫点兑换
 */
public class CatPointExchangeActivity extends BaseActivity<CatPointExchangePresenter, ICatPointExchangeView> implements ICatPointExchangeView {
    /**
     * Exchangeable amount as text from the last bank-bound response. It stays empty until then,
     * and while it is empty the "all" button does nothing.
     */
    public String mCatPoints = "";  //可兑换

    @BindView(R.id.cat_point_exchange_bank_name)
    TextView mCatPointExchangeBankName;
    @BindView(R.id.cat_point_exchange_bank_card_no)
    TextView mCatPointExchangeBankCardNo;
    @BindView(R.id.cat_point_exchange_amount_et)
    EditText mCatPointExchangeAmountEt;
    @BindView(R.id.cat_point_exchange_amount_can)
    TextView mCatPointExchangeAmountCan;

    @Override
    protected Class<CatPointExchangePresenter> getPresenterClass() {
        return CatPointExchangePresenter.class;
    }

    @Override
    protected Class<ICatPointExchangeView> getViewClass() {
        return ICatPointExchangeView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_point_exchange;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any use of the bound fields, including in the callback triggered by the
        // fetch below.
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_cat_point_detail_point_exchange));
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // The response arrives in showGetCircleCatPointsNowPointsDataSuccessView.
        mPresenter.getCircleCatPointsNowPointsData();
    }

    public static void skipToCatPointExchangeActivity(Activity activity) {
        Intent intent = new Intent(activity, CatPointExchangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleCatPointsNowPointsDataSuccessView(CatPointBean catPointBean) {
        if (catPointBean != null) {
            // Only a flag equal to "1" fills the bank views. Any other value, null or empty leaves
            // the layout's own texts and mCatPoints unchanged.
            if (!TextUtils.isEmpty(catPointBean.getIsBindBankCard()) && catPointBean.getIsBindBankCard().equals("1")) {
                //已绑定
                if(!TextUtils.isEmpty(catPointBean.getBankName())) {
                    mCatPointExchangeBankName.setText(catPointBean.getBankName());
                }
                // Each field is applied only when it is non-empty, so a partial response keeps the
                // earlier text for the missing parts.
                if(!TextUtils.isEmpty(catPointBean.getBankCardTailId())) {
                    mCatPointExchangeBankCardNo.setText(getResources().getString(R.string.str_cat_point_exchange_bank_card_no_hint, catPointBean.getBankCardTailId()));
                }
                if (!TextUtils.isEmpty(catPointBean.getCatPoints())) {
                    // Stored so that the "all" button copies exactly the amount shown into the
                    // input.
                    mCatPoints = catPointBean.getCatPoints();

                    mCatPointExchangeAmountCan.setText(getResources().getString(R.string.str_cat_point_exchange_can_exchange_amount_input_hint, catPointBean.getCatPoints()));
                }
            }
        }
    }

    @Override
    public void showPostCircleCatPointsUnbindBankCardData(Boolean isSuccess) {
        // A false result shows nothing here.
        if(isSuccess) {
            ToastUtil.show(this, getResources().getString(R.string.str_operating_success));

            //延迟关闭当前页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1500 ms after the toast is shown, so the message is visible before the
                    // screen closes.
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    public void showPostCircleCatPointsExchangePointsData(Boolean isSuccess) {
        if(isSuccess) {
            //兑换成功弹框
            CatPointExchangeSuccessDialog.Builder builder = new CatPointExchangeSuccessDialog.Builder(CatPointExchangeActivity.this);
            // The amount shown in the dialog is read from the input when the success result
            // arrives, not taken from the submitted value, so edits made while waiting appear in
            // the dialog.
            builder.setCatPoints(mCatPointExchangeAmountEt.getText().toString().trim())
                    .callback(new CatPointExchangeSuccessDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CatPointExchangeSuccessDialog dialog) {
                            dialog.dismiss();

                            // Posts the plain string "updateOrderCostConfirmData" to the default
                            // EventBus before finishing; subscribers receive it as a String event.
                            EventBus.getDefault().post("updateOrderCostConfirmData");

                            CatPointExchangeActivity.this.finish();
                        }
                    });

            CatPointExchangeSuccessDialog dialog = builder.build();
            dialog.show();
        }
    }

    @OnClick({R.id.cat_point_exchange_unbind, R.id.cat_point_exchange_amount_all, R.id.cat_point_exchange_next})
    public void onClick(View img) {
        // Chooses the action by view id; the three cases match the ids listed in the @OnClick
        // annotation.
        switch (img.getId()) {
            case R.id.cat_point_exchange_unbind :
                // 大数据
                BigDataUtils.submitBigData(
                        this,
                        "店铺概况",
                        BigDataUtils.createBigDataJsonStr("店铺概况-解绑", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                // The unbind request goes out right after the tracking call, with no confirmation
                // step in this method.
                mPresenter.postCircleCatPointsUnbindBankCardData();
                break;

            case R.id.cat_point_exchange_amount_all:
                // 大数据
                BigDataUtils.submitBigData(
                        this,
                        "店铺概况",
                        BigDataUtils.createBigDataJsonStr("店铺概况-全部兑换", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                // Before any bank-bound response mCatPoints is empty, and the input is left as it
                // is.
                if (!TextUtils.isEmpty(mCatPoints)) {
                    mCatPointExchangeAmountEt.setText(mCatPoints);
                }
                break;

            case R.id.cat_point_exchange_next:
                next();
                break;
        }
    }

    private void next() {
        String amount = mCatPointExchangeAmountEt.getText().toString().trim();
        // Only emptiness is checked here. The trimmed text (" 50 " becomes "50") is passed on with
        // no numeric check and no comparison against mCatPoints.
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show(this, getResources().getString(R.string.str_cat_point_exchange_exchange_amount_input_hint));
            return;
        }

        mPresenter.postCircleCatPointsExchangePointsData(amount);
    }
}
