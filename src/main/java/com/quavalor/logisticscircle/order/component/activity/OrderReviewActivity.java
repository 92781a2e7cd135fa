/*
 * Lets a user accept an order under review. skipToOrderReviewActivity packs the order data into
 * intent extras, and initViews reads them to choose which rows show and to seed both shipping
 * dates. onClick opens a year-month-day picker for the final shipping date, which toggles the
 * batch-reason row. It can also start a storage check that leads to a one-image pick, or call
 * next. A picked image is uploaded through the presenter, and showUploadSuccessView stores the
 * picture id that next later submits with the validated form.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.order.presenter.OrderReviewPresenter;
import com.quavalor.logisticscircle.order.view.IOrderReviewView;
import com.quavalor.logisticscircle.utils.GlideEngine;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.PrivacyPermissionDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 订单审核预受理（同意）界面
 */

public class OrderReviewActivity extends BaseActivity<OrderReviewPresenter, IOrderReviewView> implements IOrderReviewView {
    @BindView(R.id.order_review_bubbleratio_layout)
    LinearLayout mOrderReviewBubbleRatioLayout;
    @BindView(R.id.order_review_bubbleratio_et)
    EditText mOrderReviewBubbleRatioEt;
    @BindView(R.id.order_review_intoCabinCode_layout)
    LinearLayout mOrderReviewIntoCabinCodeLayout;
    @BindView(R.id.order_review_intoCabinCode_et)
    EditText mOrderReviewIntoCabinCodeEt;
    @BindView(R.id.order_review_shippingDate_tv)
    TextView mOrderReviewShippingDateTv;
    @BindView(R.id.order_review_last_shippingDate_tv)
    TextView mOrderReviewLastShippingDateTv;
    @BindView(R.id.order_review_remark_layout)
    LinearLayout mOrderReviewRemarkLayout;
    @BindView(R.id.order_review_remark_et)
    EditText mOrderReviewRemarkEt;
    @BindView(R.id.order_review_upload_file_tv)
    TextView mOrderReviewUploadFileTv;

    public String mOrderBillCode;//订单号编号
    /**
     * Only the value "0" together with a non-empty maximum shows the bubble-weight row; any other
     * value hides it and sends empty bubble fields.
     */
    public String mIsCanBubbleRatioWeight = "";//是否可吃泡
    public String mIsInputIntoCabinCode = "";//是否需要入仓号，0否，1是
    public String mCanBubbleRatioWeightMax = "";//允许吃泡最大值
    public String mShippingDate = "";//当前发货日期
    /**
     * Starts equal to mShippingDate and is replaced by the picker, so the two differ only after
     * the user picks another day.
     */
    public String mLastShippingDate = "";//最终发货日期
    private PrivacyPermissionDialog privacyPermissionDialog;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code handed to requestPermissions; onRequestPermissionsResult does not check it, it
     * only dismisses the privacy dialog.
     */
    private int REQUEST_RECORD_STORAGE_PERMISSION = 0x0000;
    private int mChoosePhotoMax = 1; //指定图片可选最大为1
    private List<LocalMedia> mPhotoChooseResultLists = new ArrayList<>();//选择的图片列表
    public static final int CHOOSE_IMAGE = 3;//选择图片
    /**
     * Empty until an upload reports a non-empty id, and sent as-is by next, so submitting without
     * uploading sends "".
     */
    public String mOrderPicID = "";//上传文件编号

    @Override
    protected Class<OrderReviewPresenter> getPresenterClass() {
        return OrderReviewPresenter.class;
    }

    @Override
    protected Class<IOrderReviewView> getViewClass() {
        return IOrderReviewView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before the visibility calls below, which use the bound fields.
        ButterKnife.bind(this);
        ((TextView) (findViewById(R.id.common_toolbar_title))).setText("订单审核");
        Toolbar commonToolbarRoot = (Toolbar) findViewById(R.id.common_toolbar_root);
        commonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys must match the ones written in skipToOrderReviewActivity; a missing extra
        // yields null, which the isEmpty checks below treat like "".
        if (getIntent() != null) {
            mIsCanBubbleRatioWeight = getIntent().getStringExtra("isCanBubbleRatioWeight");
            mIsInputIntoCabinCode = getIntent().getStringExtra("isInputIntoCabinCode");
            mCanBubbleRatioWeightMax = getIntent().getStringExtra("canBubbleRatioWeightMax");
            mShippingDate = getIntent().getStringExtra("shippingDate");
            mOrderBillCode = getIntent().getStringExtra("orderBillCode");
        }
        // The maximum is also prefilled as the default input, so an untouched field submits with
        // flag "2" in next.
        if (!TextUtils.isEmpty(mIsCanBubbleRatioWeight) && mIsCanBubbleRatioWeight.equals("0") && !TextUtils.isEmpty(mCanBubbleRatioWeightMax)) {
            mOrderReviewBubbleRatioLayout.setVisibility(View.VISIBLE);
            mOrderReviewBubbleRatioEt.setText(mCanBubbleRatioWeightMax);
        } else {
            mOrderReviewBubbleRatioLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mIsInputIntoCabinCode) && mIsInputIntoCabinCode.equals("1")) {
            mOrderReviewIntoCabinCodeLayout.setVisibility(View.VISIBLE);
        } else {
            mOrderReviewIntoCabinCodeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mShippingDate)) {
            mOrderReviewShippingDateTv.setText(mShippingDate);
            // Seeding the final date with the current one makes next send no batch reason unless
            // the user picks a different day, and gives the picker its default date.
            mLastShippingDate = mShippingDate;
        } else {
            mOrderReviewShippingDateTv.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_review;
    }

    @OnClick({R.id.order_review_upload_file_layout, R.id.order_review_last_shippingDate_layout, R.id.order_review_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_review_upload_file_layout://二程文件，上传图片
                // Sends a tracking event that uses mPreviousTimeMillis, inherited from
                // BaseActivity, as the start time before asking for storage access.
                BigDataUtils.submitBigData(OrderReviewActivity.this, "订单管理", BigDataUtils.createBigDataJsonStr("订单管理-上传二程", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                checkStoragePermissionThenPick();
                break;
            case R.id.order_review_last_shippingDate_layout://最终发货日期
                TimePickerBuilder timePickerBuilderStart = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted as year-month-day, so the comparison below
                        // only matches if mShippingDate uses the same format.
                        mLastShippingDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mOrderReviewLastShippingDateTv.setText(mLastShippingDate);
                        if (mLastShippingDate.equals(mShippingDate)) {
                            mOrderReviewRemarkLayout.setVisibility(View.GONE);//如果最终发货日期和当前发货日期一致，则隐藏掉“分批原因”备注项
                        } else {
                            mOrderReviewRemarkLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
                timePickerBuilderStart.setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title));
                // The six flags map to year, month, day, hour, minute, second, so only the date
                // wheels show; the range starts at the current shipping date, so an earlier day
                // cannot be picked.
                boolean[] boo = new boolean[]{true, true, true, false, false, false};
                timePickerBuilderStart.setType(boo)//只显示年月日
                        .setDate(DateUtils.getCalendarForStr(mLastShippingDate))//默认最终发货日期
                        .setRangDate(DateUtils.getCalendarForStr(mShippingDate), DateUtils.getEndTimeForCalendar())//起始终止年月日,从当前发货日期起
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F)).setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "").build().show();
                break;
            case R.id.order_review_sure://完成，提交审核资料
                next();
                break;
        }
    }

    /**
     * 完成，提交审核资料
     */
    private void next() {
        // A NumberFormatException from a non-numeric bubble input or max shows a toast. Any other
        // exception is only logged. In both cases nothing is submitted.
        try {
            // These two values are what the presenter receives; both stay empty whenever the
            // bubble row was hidden in initViews.
            String isCanBubbleRatioWeight = "";
            String canBubbleRatioWeightMax = "";
            if (TextUtils.isEmpty(mIsCanBubbleRatioWeight)) {//不允许输入吃泡重量，控件隐藏
                isCanBubbleRatioWeight = "";
                canBubbleRatioWeightMax = "";
            } else {
                if (!mIsCanBubbleRatioWeight.equals("0") || TextUtils.isEmpty(mCanBubbleRatioWeightMax)) {
                    isCanBubbleRatioWeight = "";
                    canBubbleRatioWeightMax = "";
                } else {
                    isCanBubbleRatioWeight = "0";
                    if (TextUtils.isEmpty(mOrderReviewBubbleRatioEt.getText().toString().trim())) {
                        ToastUtil.show(OrderReviewActivity.this, "请输入吃泡重量!");
                        return;
                    } else {
                        // Both values are parsed as int, so decimal or non-numeric text ends in
                        // the NumberFormatException toast. Example with maximum "50": input 60 is
                        // refused, 0 is refused, 50 sends flag "2" with "50", and 30 sends flag
                        // "0" with "30".
                        int maxBubbleRatio = Integer.parseInt(mCanBubbleRatioWeightMax);
                        int inputBubbleRatio = Integer.parseInt(mOrderReviewBubbleRatioEt.getText().toString().trim());
                        if (inputBubbleRatio > maxBubbleRatio) {
                            ToastUtil.show(OrderReviewActivity.this, "输入的吃泡重量已超过最大值！");
                            return;
                        } else if (inputBubbleRatio == 0) {
                            ToastUtil.show(OrderReviewActivity.this, "输入的大于0的吃泡重量!");
                            return;
                        } else if (inputBubbleRatio == maxBubbleRatio) {
                            isCanBubbleRatioWeight = "2";
                            canBubbleRatioWeightMax = mCanBubbleRatioWeightMax;
                        } else {
                            isCanBubbleRatioWeight = "0";
                            canBubbleRatioWeightMax = mOrderReviewBubbleRatioEt.getText().toString().trim();
                        }
                    }
                }
            }
            String batchReason = "";
            // An empty last date (no shipping date given and none picked) means no batching.
            if (TextUtils.isEmpty(mLastShippingDate) || mLastShippingDate.equals(mShippingDate)) {
                batchReason = "";//最终发货日期为当前发货日期,不用输入分批原因
            } else {
                // The batch reason sent is the chosen final date string; the typed reason travels
                // separately as the remark, which must then be non-empty.
                batchReason = mLastShippingDate;
                if (TextUtils.isEmpty(mOrderReviewRemarkEt.getText().toString().trim())) {
                    ToastUtil.show(OrderReviewActivity.this, "请输入分批原因!");
                    return;
                }
            }
            // The into-cabin code and remark are sent as typed even when their rows are hidden;
            // the result comes back through showPostCircleOrderReviewAcceptDataSuccessView.
            mPresenter.postCircleOrderReviewAcceptData(mOrderBillCode, isCanBubbleRatioWeight, canBubbleRatioWeightMax, mOrderReviewIntoCabinCodeEt.getText().toString().trim(), batchReason, mOrderReviewRemarkEt.getText().toString().trim(), mOrderPicID);
        } catch (NumberFormatException e) {
            ToastUtil.show(OrderReviewActivity.this, "请输入正确的吃泡重量!");
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * 跳转至OrderReviewActivity
     *
     * @param activity
     * @param orderBillCode        订单编号
     * @param isCanBubbleRatioWeig 是否可吃泡
     * @param isInputIntoCabinCode 是否需要入仓号
     * @param canBubbleRatioWeightMax      允许吃泡最大值
     * @param shippingDate         发货日期
     */
    public static void skipToOrderReviewActivity(Activity activity, String orderBillCode, String isCanBubbleRatioWeig, String isInputIntoCabinCode, String canBubbleRatioWeightMax, String shippingDate) {
        // Each extra key here is read back with the same string in initViews, so renaming one side
        // alone drops that value.
        Intent intent = new Intent(activity, OrderReviewActivity.class);
        intent.putExtra("orderBillCode", orderBillCode);
        intent.putExtra("isCanBubbleRatioWeight", isCanBubbleRatioWeig);
        intent.putExtra("isInputIntoCabinCode", isInputIntoCabinCode);
        intent.putExtra("canBubbleRatioWeightMax", canBubbleRatioWeightMax);
        intent.putExtra("shippingDate", shippingDate);
        activity.startActivity(intent);
    }

    /**
     * When both storage permissions are already held the picker opens at once; otherwise a privacy
     * dialog is shown while the system request runs, and onRequestPermissionsResult dismisses it.
     */
    private void checkStoragePermissionThenPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                onOpenPhoto();
            } else {
                privacyPermissionDialog = new PrivacyPermissionDialog.Builder(this).build();
                privacyPermissionDialog.show();
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_RECORD_STORAGE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        if (null != privacyPermissionDialog) {
            privacyPermissionDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 打开图片列表
     */
    private void onOpenPhoto() {
        // Results come back to onActivityResult under CHOOSE_IMAGE; compression is on because that
        // method uploads only the compressed path.
        PictureSelector.create(OrderReviewActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mChoosePhotoMax)// 最大选择数量
                .imageFormat(".PNG")
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .enableCrop(false)// 是否裁剪
                .selectionMedia(mPhotoChooseResultLists)// 是否传入已选图片
                .forResult(CHOOSE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for the image request and only when exactly one item came back;
        // a missing compressed path means nothing is uploaded.
        if (data != null && requestCode == CHOOSE_IMAGE) {
            try {
                if (PictureSelector.obtainMultipleResult(data) != null && PictureSelector.obtainMultipleResult(data).size() == 1) {
                    L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    L.d("3JmLogisticsCircle", "photoPath.siz()->" + PictureSelector.obtainMultipleResult(data).get(0).getSize());
                    if (!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())) {//成功选取了图片
                        String fileType;
                        // The MIME type follows the compressed path's extension: ".jpg" gives
                        // JPEG, ".png" gives PNG, and anything else falls back to JPEG.
                        if (PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".jpg") || PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().equals(".jpeg")) {
                            fileType = "image/jpeg";
                        } else if (PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".png")) {
                            fileType = "image/png";
                        } else {
                            fileType = "image/jpeg";
                        }
                        mPresenter.upLoadFile(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), fileType);
                    }
                }
            } catch (Exception e) {
                L.d("3JmLogisticsCircle", e.getMessage());
            }
        }
    }

    @Override
    public void showUploadSuccessView(UploadFileSuccessBean uploadFileSuccessBean) {
        // A null bean or empty id leaves the earlier id and label unchanged, so a failed re-upload
        // keeps the last good picture.
        if (uploadFileSuccessBean != null && !TextUtils.isEmpty(uploadFileSuccessBean.getOrderPicID())) {
            mOrderPicID = uploadFileSuccessBean.getOrderPicID();
            mOrderReviewUploadFileTv.setText("上传二程（已上传）");
        }
    }

    @Override
    public void showPostCircleOrderReviewAcceptDataSuccessView(Boolean flag) {
        // A false result shows nothing here; with true, confirming the dialog closes this screen
        // and then posts two string events that other screens listen for to refresh their order
        // data.
        if (flag) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder(OrderReviewActivity.this)
                    .setOrange(true)
                    .setShowTitle(true)
                    .setSingleTxt("我知道了")
                    .setSingle(true)
                    .setContentCenter(true)
                    .setContent("审核成功")
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            OrderReviewActivity.this.finish();
                            //此处更新“待处理”订单列表数据
                            EventBus.getDefault().post("updateOrderPendingOrderListData");
                            //此处更新订单节点内状态更新
                            EventBus.getDefault().post("updateOrderStatusNodeData");
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {

                        }
                    })
                    .build();
            dialog.show();
        }
    }
}
