/*
 * Lets the user request a receive-payment date lock for a set of waybill codes, with an invoice
 * number that is either typed in or recognised from an uploaded invoice. A caller starts the
 * screen through skipToBillReceivePaymentDateLockActivity, passing the amount, count, codes and
 * invalid-invoice flag as extras. initViews reads these and shows the amount and count. The upload
 * button checks storage permission and offers a photo or a PDF. onActivityResult hands the chosen
 * file to the presenter, and showUpLoadFileSuccessView stores the returned number, file id and
 * price. Next validates the number, may show a warning, then has the presenter post the request.
 * On success an event is broadcast and the screen closes after 1.5 seconds.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BillInvoiceNoDataBean;
import com.quavalor.logisticscircle.bill.presenter.BillReceivePaymentDateLockPresenter;
import com.quavalor.logisticscircle.bill.view.IBillReceivePaymentDateLockView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.FileUtil;
import com.quavalor.logisticscircle.utils.GlideEngine;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.BillUploadChooseDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.PrivacyPermissionDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillReceivePaymentDateLockActivity extends BaseActivity<BillReceivePaymentDateLockPresenter, IBillReceivePaymentDateLockView> implements IBillReceivePaymentDateLockView {

    /**
     * Extra keys shared by the static launcher and initViews. Amount and count travel as strings,
     * codes as a serializable ArrayList, and the flag as a boolean.
     */
    public static final String EXTRA_TOLL_AMOUNT = "extra_toll_amount";
    public static final String EXTRA_TOLL_COUNT = "extra_toll_count";
    public static final String EXTRA_ORDER_BILL_CODE_LIST = "extra_order_bill_code_list";//运单单号
    public static final String EXTRA_IS_INVOICE_INVALID_RETURNED = "extra_is_invoice_invalid_returned";
    @BindView(R.id.bill_receive_payment_date_lock_invoice_no_et)
    EditText mBillReceivePaymentDateLockInvoiceNoEt;
    @BindView(R.id.bill_receive_payment_date_lock_toll_total)
    TextView mBillReceivePaymentDateLockTollTotal;
    @BindView(R.id.bill_receive_payment_date_lock_toll_count)
    TextView mBillReceivePaymentDateLockTollCount;
    @BindView(R.id.bill_receive_payment_date_lock_upload_invoice)
    TextView mBillReceivePaymentDateLockUploadInvoice;
    /**
     * Replaced by getStringExtra, which may yield null when an extra is absent. initView tests
     * them with TextUtils.isEmpty, which treats null as empty.
     */
    public String mTollAmount = "";
    public String mTollCount = "";
    public boolean mIsInvoiceInvalidReturned;
    /**
     * Both storage permissions are checked and requested together; the picker opens only when both
     * are granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private PrivacyPermissionDialog privacyPermissionDialog;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult does not compare
     * against it.
     */
    private int REQUEST_RECORD_STORAGE_PERMISSION = 0;
    /**
     * These two codes tell the PDF chooser result apart from the image picker result in
     * onActivityResult.
     */
    public static final int CHOOSE_FILE_CODE = 1;
    public static final int CHOOSE_IMAGE = 3;//图片选择
    /**
     * Passed to the picker as its maximum. onActivityResult accepts a result only when it has
     * exactly one item.
     */
    private int mChoosePhotoMax = 1;// 图片选择要求数量
    /**
     * Given to the picker as the already-selected media when it opens.
     */
    private List<LocalMedia> mPhotoChooseResultLists = new ArrayList<>();
    /**
     * Starts as manual ("1"). An upload that returns a number sets it to "0" for the rest of this screen,
     * after which next() no longer reads the text field and submits invoiceNo as last set.
     */
    private String type = "1"; //（1 手填 0自动）
    private String invoiceNo = "";//发票编号
    private String fileId = ""; //发票真实文件的ID
    /**
     * Set in initViews to the toll amount, so a submission without an upload still sends that
     * amount. A recognised non-empty price replaces it.
     */
    private String invoicePrice = "";  //需要核销的运单对应的总发票金额（元）
    private ArrayList<String> orderBillCodeList = new ArrayList<>();//运单单号

    @Override
    protected Class<BillReceivePaymentDateLockPresenter> getPresenterClass() {
        return BillReceivePaymentDateLockPresenter.class;
    }

    @Override
    protected Class<IBillReceivePaymentDateLockView> getViewClass() {
        return IBillReceivePaymentDateLockView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_receive_payment_date_lock;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before initView, which writes to the bound TextViews.
        ButterKnife.bind(this);
        TextView title = findViewById(R.id.common_toolbar_title);
        title.setText(getResources().getString(R.string.str_bill_receive_payment_date_lock_title));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(view -> finish());
        if (getIntent() != null) {
            mTollAmount = getIntent().getStringExtra(EXTRA_TOLL_AMOUNT);
            mTollCount = getIntent().getStringExtra(EXTRA_TOLL_COUNT);
            mIsInvoiceInvalidReturned = getIntent().getBooleanExtra(EXTRA_IS_INVOICE_INVALID_RETURNED, false);
            orderBillCodeList = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_ORDER_BILL_CODE_LIST);
            // Seeds invoicePrice from the toll amount. For example, an extra of "120.50" is
            // submitted as the price unless an upload returns another one.
            invoicePrice = mTollAmount;
        }
        initView();
    }

    /**
     * Empty or absent amount and count leave the layout's own text in place. The amount is
     * formatted through str_money.
     */
    private void initView() {
        if (!TextUtils.isEmpty(mTollAmount)) {
            mBillReceivePaymentDateLockTollTotal.setText(getResources().getString(R.string.str_money, mTollAmount));
        }
        if (!TextUtils.isEmpty(mTollCount)) {
            mBillReceivePaymentDateLockTollCount.setText(mTollCount);
        }
    }

    /**
     * Static entry point that packs the four values under the EXTRA_ keys. The ArrayList goes in
     * as a Serializable, which is how initViews reads it back.
     */
    public static void skipToBillReceivePaymentDateLockActivity(Activity mActivity, String tollAmount, String tollCount, boolean isInvoiceInvalidReturned, ArrayList<String> orderBillCodeList) {
        Intent mIntent = new Intent(mActivity, BillReceivePaymentDateLockActivity.class);
        mIntent.putExtra(EXTRA_TOLL_AMOUNT, tollAmount);
        mIntent.putExtra(EXTRA_TOLL_COUNT, tollCount);
        mIntent.putExtra(EXTRA_ORDER_BILL_CODE_LIST, orderBillCodeList);
        mIntent.putExtra(EXTRA_IS_INVOICE_INVALID_RETURNED, isInvoiceInvalidReturned);
        mActivity.startActivity(mIntent);
    }

    @OnClick({R.id.bill_receive_payment_date_lock_next, R.id.bill_receive_payment_date_lock_upload_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_receive_payment_date_lock_next:
                next();
                // The analytics call runs after next() on every tap, whether next() submitted or
                // only showed a dialog. It uses mPreviousTimeMillis as the start time for the
                // elapsed-time string.
                BigDataUtils.submitBigData(BillReceivePaymentDateLockActivity.this, "账单管理", BigDataUtils.createBigDataJsonStr("账单管理-提交申请", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            case R.id.bill_receive_payment_date_lock_upload_invoice:
                checkStoragePermissionThenPick();
                break;
        }
    }

    /**
     * Checks in order. An empty number shows a notice and nothing is submitted. A true
     * invalid-invoice flag shows an information dialog and submits only after it is confirmed.
     * Otherwise the request is submitted at once.
     */
    private void next() {
        // Only manual mode reads the field, trimming it, so "  12345 " becomes "12345". In
        // automatic mode the recognised number set by the upload is used.
        if (type.equals("1")) {
            invoiceNo = mBillReceivePaymentDateLockInvoiceNoEt.getText().toString().trim();
        }
        if (TextUtils.isEmpty(invoiceNo)) {
            new CommonCenterDialog.Builder(this)
                    .setOrange(true)
                    .setShowTitle(true)
                    .setSingleTxt(getResources().getString(R.string.str_sure_n))
                    .setSingle(true)
                    .setContentCenter(true)
                    .setContent(getResources().getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint6))
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog commonCenterDialog) {
                            commonCenterDialog.dismiss();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog commonCenterDialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog commonCenterDialog) {

                        }
                    }).build().show();
        } else if (mIsInvoiceInvalidReturned) {//运单中包含无效发票
            // Submission is deferred to the dialog's single button. Dismissing the dialog any
            // other way sends nothing.
            new CommonCenterDialog.Builder(this)
                    .setOrange(true)
                    .setShowTitle(true)
                    .setSingleTxt(getResources().getString(R.string.str_know))
                    .setSingle(true)
                    .setContentCenter(true)
                    .setContent(getResources().getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint7))
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog commonCenterDialog) {
                            commonCenterDialog.dismiss();
                            postCircleBillOrdersReceivePaymentDateData();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog commonCenterDialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog commonCenterDialog) {

                        }
                    }).build().show();
        } else {
            postCircleBillOrdersReceivePaymentDateData();
        }
    }

    // 申请账单收款锁定日期接口
    private void postCircleBillOrdersReceivePaymentDateData() {
        // Sends the current type, invoiceNo, fileId (empty if no upload returned one) and
        // invoicePrice along with the waybill codes.
        mPresenter.postCircleBillOrdersReceivePaymentDateData(orderBillCodeList, type, invoiceNo, fileId, invoicePrice);
    }

    private void checkStoragePermissionThenPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionret = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            int permissionret2 = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            // A value of 0 is PackageManager.PERMISSION_GRANTED, so the upload chooser appears
            // only when both checks pass.
            if (permissionret == 0 && permissionret2 == 0) {
                new BillUploadChooseDialog.Builder(this)
                        .setCallback(new BillUploadChooseDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForPhoto(BillUploadChooseDialog dialog) {
                                onOpenPhoto();
                            }

                            @Override
                            public void onPositiveForPdf(BillUploadChooseDialog dialog) {
                                onOpenFile();
                            }
                        }).build().show();
            } else {
                // An explanatory dialog stays on screen while the system permission prompt is
                // pending. onRequestPermissionsResult closes it.
                privacyPermissionDialog = new PrivacyPermissionDialog.Builder(this).build();
                privacyPermissionDialog.show();
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_RECORD_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * Only dismisses the explanatory dialog. It does not open the upload chooser, so after
     * granting, the user taps upload again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (privacyPermissionDialog != null) {
            privacyPermissionDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks any app that can return an openable PDF. If no app handles the intent, a toast is shown
     * instead of crashing.
     */
    private void onOpenFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), CHOOSE_FILE_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil.show(BillReceivePaymentDateLockActivity.this, getResources().getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint4));
        }
    }

    /**
     * Opens a single-image gallery with a camera option and compression, without cropping. The
     * result comes back to onActivityResult under CHOOSE_IMAGE.
     */
    private void onOpenPhoto() {
        PictureSelector.create(BillReceivePaymentDateLockActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mChoosePhotoMax)//最大图片选择数量
                .imageFormat(".PNG")// 拍照保存图片格式后缀,默认jpeg
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)
                .enableCrop(false)
                .selectionMedia(mPhotoChooseResultLists)// 是否传入已选图片
                .forResult(CHOOSE_IMAGE);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, such as after a cancelled pick, is ignored. Any exception in the block is
        // logged and swallowed, so a failed path lookup uploads nothing instead of crashing.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                if (requestCode == CHOOSE_IMAGE) {//图片选择
                    // Exactly one selected image is required; any other count uploads nothing.
                    if (PictureSelector.obtainMultipleResult(data) != null && PictureSelector.obtainMultipleResult(data).size() == 1) {
                        L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                        L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getPath());
                        L.d("3JmLogisticsCircle", "photoPath.siz()->" + PictureSelector.obtainMultipleResult(data).get(0).getSize());
                        // The compressed path is the one uploaded. If it is empty, nothing is
                        // sent.
                        if (!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())) {
                            String docType = "";
                            // The MIME type is chosen from the path: a path containing ".jpg"
                            // gives image/jpeg, ".png" gives image/png, and anything else falls
                            // back to image/jpeg. For example, "a.png" is sent as image/png.
                            if (PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".jpg") || PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().equals(".jpeg")) {
                                docType = "image/jpeg";
                            } else if (PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".png")) {
                                docType = "image/png";
                            } else {
                                docType = "image/jpeg";
                            }
                            upLoadFile(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), docType);
                        }
                    }
                } else if (requestCode == CHOOSE_FILE_CODE) {
                    Uri path = data.getData();
                    // FileUtil resolves the returned content Uri to a file path so the size can be
                    // read from a File.
                    String filePath = FileUtil.getPath(BillReceivePaymentDateLockActivity.this, path);
                    File file = new File(filePath);
                    L.d("3JmLogisticsCircle", "path->" + path.getPath());
                    L.d("3JmLogisticsCircle", "filePath->" + filePath);
                    L.d("3JmLogisticsCircle", "file->" + file.length());
                    // 4 × 1048576 = 4,194,304 bytes. A 5 MB PDF (5,242,880 bytes) gets the size
                    // toast and is not uploaded, while smaller files go on to the upload.
                    if (file.length() > 4 * 1048576) {//文件大小超过4M
                        ToastUtil.show(BillReceivePaymentDateLockActivity.this, getResources().getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint5));
                        return;
                    } else {
                        if (!TextUtils.isEmpty(filePath)) {
                            upLoadFile(filePath, "application/pdf");
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * The type parameter here is a MIME type such as "application/pdf", not the manual/automatic
     * invoice type field.
     */
    public void upLoadFile(String filePath, String type) {
        mPresenter.upLoadFile(filePath, type);
    }

    @Override
    public void showUpLoadFileSuccessView(BillInvoiceNoDataBean billInvoiceNoDataBean) {
        // When recognition returns a number, type switches to automatic and the text field is
        // filled and locked. fileId and invoicePrice change only when non-empty, so empty
        // values keep the earlier ones.
        if (billInvoiceNoDataBean != null) {
            ToastUtil.show(BillReceivePaymentDateLockActivity.this, "识别成功！");
            // The upload button text changes to the re-upload prompt after any non-null result,
            // even when no number was recognised.
            mBillReceivePaymentDateLockUploadInvoice.setText(getResources().getString(R.string.str_bill_receive_payment_date_lock_re_upload_invoice_hint));
            if (!TextUtils.isEmpty(billInvoiceNoDataBean.getInvoiceNo())) {
                type = "0";//（1 手填 0自动）
                invoiceNo = billInvoiceNoDataBean.getInvoiceNo();
                mBillReceivePaymentDateLockInvoiceNoEt.setEnabled(false);
                mBillReceivePaymentDateLockInvoiceNoEt.setText(invoiceNo);
            }
            if (!TextUtils.isEmpty(billInvoiceNoDataBean.getFileId())) {
                fileId = billInvoiceNoDataBean.getFileId();
            }
            if (!TextUtils.isEmpty(billInvoiceNoDataBean.getInvoicePrice())) {
                invoicePrice = billInvoiceNoDataBean.getInvoicePrice();
            }
        }
    }

    @Override
    public void showPostCircleBillOrdersReceivePaymentDateDataSuccessView(Boolean success) {
        // Only a true result acts; false leaves the screen open with nothing shown here.
        if (success) {
            ToastUtil.show(BillReceivePaymentDateLockActivity.this, getResources().getString(R.string.str_bill_lock_date_success_hint));
            // The 1.5 s delay keeps the success toast visible before closing. The string event is
            // posted to the default EventBus just before finish so that subscribers can reload
            // bill order data.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateBillOrderListData");
                    finish();
                }
            }, 1500);
        }
    }
}
