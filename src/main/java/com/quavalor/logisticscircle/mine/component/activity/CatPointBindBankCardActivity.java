/*
 * Form screen that collects a bank card number, real name and ID number and submits them through
 * the presenter to bind a card. Each EditText's watcher copies its text into a matching String
 * field, toggles that field's clear button and re-evaluates the next button. Clear buttons empty
 * their EditText, which fires the same watcher, so the fields and button state stay in step. A
 * successful result shows a dialog, and confirming it finishes the screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.CatPointBindBankCardPresenter;
import com.quavalor.logisticscircle.mine.view.ICatPointBindBankCardView;
import com.quavalor.logisticscircle.widgets.dialog.CatPointBindCardSuccessDialog;

/**
 * Implements the same view contract it returns from getViewClass, so this activity itself receives
 * the bind result callback.
 */
public class CatPointBindBankCardActivity extends BaseActivity<CatPointBindBankCardPresenter, ICatPointBindBankCardView> implements ICatPointBindBankCardView {

    @BindView(R.id.cat_point_bind_bank_card_bank_card_id_et)
    EditText mCatPointBindBankCardBankCardIdEt;
    @BindView(R.id.cat_point_bind_bank_card_real_name_et)
    EditText mCatPointBindBankCardRealNameEt;
    @BindView(R.id.cat_point_bind_bank_card_id_number_et)
    EditText mCatPointBindBankCardIdNumberEt;
    @BindView(R.id.cat_point_bind_bank_card_bank_card_id_delete_layout)
    LinearLayout mCatPointBindBankCardBankCardIdDeleteLayout;
    @BindView(R.id.cat_point_bind_bank_card_realname_delete_layout)
    LinearLayout mCatPointBindBankCardRealNameDeleteLayout;
    @BindView(R.id.cat_point_bind_bank_card_idnumber_delete_layout)
    LinearLayout mCatPointBindBankCardIdNumberDeleteLayout;
    @BindView(R.id.cat_point_bind_bank_card_next)
    TextView mCatPointBindBankCardNextTv;
    /**
     * Mirror the three EditTexts; starting as empty strings means checkNextBtn treats an untouched
     * field as missing.
     */
    public String mBankCardId = "";
    public String mRealName = "";
    public String mIdNumber = "";

    @Override
    protected Class<CatPointBindBankCardPresenter> getPresenterClass() {
        return CatPointBindBankCardPresenter.class;
    }

    @Override
    protected Class<ICatPointBindBankCardView> getViewClass() {
        return ICatPointBindBankCardView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_point_bind_bank_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before initEdit, which adds watchers to the bound EditText fields;
        // those fields are null until bound.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_cat_point_detail_bind_bank_card));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> {
            finish();
        });
        initEdit();
    }

    private void initEdit() {
        mCatPointBindBankCardBankCardIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the first digit sets mBankCardId to that digit, shows the clear
                // button, and enables next only if name and ID number are already non-empty.
                mBankCardId = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mCatPointBindBankCardBankCardIdDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mCatPointBindBankCardBankCardIdDeleteLayout.setVisibility(View.GONE);
                }
                checkNextBtn();
            }
        });

        mCatPointBindBankCardRealNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mRealName = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mCatPointBindBankCardRealNameDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mCatPointBindBankCardRealNameDeleteLayout.setVisibility(View.GONE);
                }
                checkNextBtn();
            }
        });

        mCatPointBindBankCardIdNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIdNumber = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mCatPointBindBankCardIdNumberDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mCatPointBindBankCardIdNumberDeleteLayout.setVisibility(View.GONE);
                }
                checkNextBtn();
            }
        });
    }

    /**
     * Next is enabled only when all three fields are non-empty; TextUtils.isEmpty does not trim,
     * so a lone space counts as content. Example: card "6222", name "", ID "110" disables the
     * button and swaps to the disabled background.
     */
    private void checkNextBtn() {
        if (TextUtils.isEmpty(mBankCardId) || TextUtils.isEmpty(mRealName) || TextUtils.isEmpty(mIdNumber)) {
            mCatPointBindBankCardNextTv.setEnabled(false);
            mCatPointBindBankCardNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_25dp);
        } else {
            mCatPointBindBankCardNextTv.setEnabled(true);
            mCatPointBindBankCardNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
        }
    }

    /**
     * setText("") fires the matching watcher, which resets the String field, hides this clear
     * button and disables next.
     */
    @OnClick({R.id.cat_point_bind_bank_card_bank_card_id_delete_layout, R.id.cat_point_bind_bank_card_realname_delete_layout, R.id.cat_point_bind_bank_card_idnumber_delete_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cat_point_bind_bank_card_bank_card_id_delete_layout:
                mCatPointBindBankCardBankCardIdEt.setText("");
                break;
            case R.id.cat_point_bind_bank_card_realname_delete_layout:
                mCatPointBindBankCardRealNameEt.setText("");
                break;
            case R.id.cat_point_bind_bank_card_idnumber_delete_layout:
                mCatPointBindBankCardIdNumberEt.setText("");
                break;
        }
    }

    /**
     * Sends the three values as last captured by the watchers, with no further validation here.
     */
    @OnClick(R.id.cat_point_bind_bank_card_next)
    public void onClick() {
        mPresenter.postCircleCatPointsBindBankCardData(mBankCardId, mRealName, mIdNumber);
    }

    /**
     * Starts this screen with no extras, so the caller supplies no input.
     */
    public static void skipToCatPointBindBankCardActivity(Activity activity) {
        Intent intent = new Intent(activity, CatPointBindBankCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A false result leaves the form as it is; on success, confirming the dialog dismisses it and
     * finishes this screen.
     */
    @Override
    public void showPostCircleCatPointsBindBankCardDataSuccessView(Boolean isSuccess) {
        if (isSuccess) {
            new CatPointBindCardSuccessDialog.Builder(this)
                    .callback(new CatPointBindCardSuccessDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CatPointBindCardSuccessDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .build().show();
        }
    }
}
