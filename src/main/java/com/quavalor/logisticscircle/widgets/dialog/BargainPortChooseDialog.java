/*
 * Shows a bottom sheet that sorts a product's ports into three groups (batch-adjusted,
 * individually adjusted, and not adjusted next time) and lets the user move ports between them
 * before confirming. The constructor applies the window settings, inflates the layout, fills the
 * three lists once from the bean given to the Builder, then draws them. Every later tap changes
 * the lists and calls initLayout again, which rebuilds all three grids. mCurrentType decides which
 * of the bean's two adjust fields drives the first sort, and mAdjustType decides which group an
 * unchosen port joins. The confirm button hands all three lists to the Builder's callback.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.product.component.adapter.BargainPortChooseRecyclerViewAdapter;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 港口选择dialog
 */
public class BargainPortChooseDialog extends Dialog {

    /**
     * The two pairs of constants share the values 0 and 1, so TYPE_BARGAIN and TYPE_COMPENSATE
     * belong with mCurrentType, and TYPE_BATCH and TYPE_SINGLE belong with mAdjustType. Comparing
     * a field against the wrong pair still compiles and matches without any error.
     */
    public static final int TYPE_BARGAIN = 0;//议价
    public static final int TYPE_COMPENSATE = 1;//补基价
    public static final int TYPE_BATCH = 0;//批量选址
    public static final int TYPE_SINGLE = 1;//单独选址
    public TextView mCancel, mSure;
    public RecyclerView mBatchRv;//批量选址
    public LinearLayout mBatchLayout;
    public LinearLayout mSingleLayout;
    public RecyclerView mSingleRv;//单独选址
    public RecyclerView mUnChooseRv;//未选择
    public BargainPortChooseRecyclerViewAdapter mBatchRvAdapter;
    public BargainPortChooseRecyclerViewAdapter mSingleRvAdapter;
    public BargainPortChooseRecyclerViewAdapter mUnChooseRvAdapter;
    public Context mContext;
    public ImageView mBatchChooseIcon,mSingleChooseIcon;
    public LinearLayout mUnChooseLayout;
    public LinearLayout mUnchooseAllLayout;
    public ImageView mUnChooseAllIcon;
    public ProductBargainDataBean mProductBargainDataBean;
    /**
     * Both defaults are overwritten in initDialog from the Builder, whose int fields start at 0,
     * so a Builder left unset gives TYPE_BARGAIN and TYPE_BATCH.
     */
    public int mCurrentType = TYPE_BARGAIN;
    public int mAdjustType = TYPE_BATCH;
    //批量选址集合
    private ArrayList<ProductBargainPortDataBean> mBatchDataBeans = new ArrayList<>();
    //单独选址集合
    private ArrayList<ProductBargainPortDataBean> mSingleDataBeans = new ArrayList<>();
    //未选择下一次调整集合
    private ArrayList<ProductBargainPortDataBean> mUnChooseDataBeans = new ArrayList<>();


    /**
     * setDialogTheme must run before initDialog, because requesting FEATURE_NO_TITLE is only
     * accepted by Android before setContentView adds content.
     */
    public BargainPortChooseDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }


    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_bargain_port_choose);
        mContext = builder.context;
        mCancel = findViewById(R.id.dialog_bargain_port_choose_cancel);
        mSure = findViewById(R.id.dialog_bargain_port_choose_sure);
        mBatchChooseIcon = findViewById(R.id.dialog_bargain_port_choose_batch_choose_icon);
        mSingleChooseIcon = findViewById(R.id.dialog_bargain_port_choose_single_choose_icon);
        mBatchLayout = findViewById(R.id.dialog_bargain_port_choose_batch_layout);
        mBatchRv = findViewById(R.id.dialog_bargain_port_choose_batch_rv);

        mSingleLayout = findViewById(R.id.dialog_bargain_port_choose_single_layout);
        mSingleRv = findViewById(R.id.dialog_bargain_port_choose_single_rv);

        mUnChooseLayout = findViewById(R.id.dialog_bargain_port_choose_unchoose_layout);
        mUnchooseAllLayout = findViewById(R.id.dialog_bargain_port_choose_unchoose_all_layout);
        mUnChooseAllIcon = findViewById(R.id.dialog_bargain_port_choose_unchoose_all_icon);
        mUnChooseRv = findViewById(R.id.dialog_bargain_port_choose_unchoose_rv);

        // Builder values are read before initData and initLayout, because both depend on the bean
        // and the two types.
        mProductBargainDataBean = builder.getBean();
        mCurrentType = builder.getType();
        mAdjustType = builder.getAdjustType();

        //初始化数据
        initData();
        //初始化布局
        initLayout();

        // Cancel only dismisses, and the group changes made so far are not passed anywhere.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BargainPortChooseDialog.this.dismiss();
            }
        });
        // Validation looks only at the list of the currently selected scheme. With TYPE_BATCH and
        // an empty batch list, a toast asks for at least one port even when the single list has
        // ports. The dialog is not dismissed here; the callback receives it.
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdjustType == TYPE_BATCH && mBatchDataBeans != null && mBatchDataBeans.size() == 0) {
                    ToastUtil.show(mContext, "请选择至少一个港口!");
                } else if (mAdjustType == TYPE_SINGLE && mSingleDataBeans != null && mSingleDataBeans.size() == 0) {
                    ToastUtil.show(mContext, "请选择至少一个港口!");
                } else {
                    if (builder.callback != null) {
                        builder.callback.onPositiveForSure(BargainPortChooseDialog.this, mBatchDataBeans, mSingleDataBeans, mUnChooseDataBeans, mAdjustType);
                    }
                }
            }
        });


    }

    /**
     * Sorts the bean's ports by an adjust code string, read from getAdjustBargainType for
     * TYPE_BARGAIN or from getAdjustCompensateType for TYPE_COMPENSATE: "0" goes to unchosen, "1"
     * to batch and "2" to single. A null, empty or other code leaves the port out of all three
     * lists, so it is neither shown nor passed to the callback. If mCurrentType matches neither
     * constant, adjustType stays "" and every port is skipped. A null bean or an empty port list
     * leaves all lists empty.
     */
    private void initData() {
        if (mProductBargainDataBean != null) {
            if (mProductBargainDataBean.getPortList() != null && mProductBargainDataBean.getPortList().size() > 0) {
                for (int index = 0; index < mProductBargainDataBean.getPortList().size(); index++) {
                    ProductBargainPortDataBean mPortListBean = mProductBargainDataBean.getPortList().get(index);
                    String adjustType = "";
                    if (mCurrentType == TYPE_BARGAIN) {
                        adjustType = mPortListBean.getAdjustBargainType();
                    } else if (mCurrentType == TYPE_COMPENSATE) {
                        adjustType = mPortListBean.getAdjustCompensateType();
                    }
                    if (!TextUtils.isEmpty(adjustType)) {
                        if (adjustType.equals("0")) {
                            //未选择下一次调整
                            mUnChooseDataBeans.add(mPortListBean);
                        } else if (adjustType.equals("1")) {
                            //批量选址
                            mBatchDataBeans.add(mPortListBean);
                        } else if (adjustType.equals("2")) {
                            //单独选址
                            mSingleDataBeans.add(mPortListBean);
                        }
                    }

                }
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Runs again after every move, so it re-registers the listeners and recreates the layout
        // manager and adapter of each visible grid from the current lists, instead of updating the
        // old adapters.
        initAdjustLayout();
        // Switching scheme only changes the icons and where later moves out of the unchosen group
        // go. Ports already in the batch or single lists stay where they are.
        mBatchChooseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdjustType = TYPE_BATCH;
                initAdjustLayout();
            }
        });
        mSingleChooseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdjustType = TYPE_SINGLE;
                initAdjustLayout();
            }
        });
        mUnChooseAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves every unchosen port into the current scheme's group. For example, with
                // TYPE_SINGLE and unchosen [A, B], A and B are appended to the single list, and
                // the unchosen section hides on the rebuild because its list is now empty. clear
                // runs after addAll so the beans are not lost.
                if (mAdjustType == TYPE_BATCH) {
                    mBatchDataBeans.addAll(mUnChooseDataBeans);
                } else if (mAdjustType == TYPE_SINGLE) {
                    mSingleDataBeans.addAll(mUnChooseDataBeans);
                }
                mUnChooseDataBeans.clear();
                //初始化布局
                initLayout();
            }
        });
        // Each section is visible only while its list is non-empty, so a list emptied by moves
        // hides its section on the next rebuild.
        if (mBatchDataBeans != null && mBatchDataBeans.size() > 0) {
            //批量选址
            mBatchLayout.setVisibility(View.VISIBLE);
            // Four columns per row. The number given to the adapter (1 here, 2 for single, 0 for
            // unchosen) matches the code that sorted a port into that group in initData.
            mBatchRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            mBatchRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mBatchDataBeans, 1);
            mBatchRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onItemClick(ProductBargainPortDataBean itemBean, int Position) {
                    // Tapping a batch port moves it to the unchosen list, then rebuilds so that
                    // both sections reflect the change.
                    mBatchDataBeans.remove(itemBean);
                    mUnChooseDataBeans.add(itemBean);
                    //初始化布局
                    initLayout();
                }
            });
            mBatchRv.setAdapter(mBatchRvAdapter);
        } else {
            //批量选址
            mBatchLayout.setVisibility(View.GONE);
        }

        if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
            //单独选址
            mSingleLayout.setVisibility(View.VISIBLE);
            mSingleRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            mSingleRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mSingleDataBeans, 2);
            mSingleRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onItemClick(ProductBargainPortDataBean itemBean, int Position) {
                    mSingleDataBeans.remove(itemBean);
                    mUnChooseDataBeans.add(itemBean);
                    //初始化布局
                    initLayout();
                }
            });
            mSingleRv.setAdapter(mSingleRvAdapter);
        } else {
            //单独选址
            mSingleLayout.setVisibility(View.GONE);
        }

        if (mUnChooseDataBeans != null && mUnChooseDataBeans.size() > 0) {
            //未选择下一次调整
            mUnChooseLayout.setVisibility(View.VISIBLE);
            mUnChooseRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            mUnChooseRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mUnChooseDataBeans, 0);
            mUnChooseRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onItemClick(ProductBargainPortDataBean itemBean, int Position) {
                    mUnChooseDataBeans.remove(itemBean);
                    // An unchosen port joins whichever scheme is currently selected, not the group
                    // it came from.
                    if (mAdjustType == TYPE_BATCH) {
                        mBatchDataBeans.add(itemBean);
                    } else if (mAdjustType == TYPE_SINGLE) {
                        mSingleDataBeans.add(itemBean);
                    }
                    //初始化布局
                    initLayout();
                }
            });
            mUnChooseRv.setAdapter(mUnChooseRvAdapter);
        } else {
            //未选择下一次调整
            mUnChooseLayout.setVisibility(View.GONE);
        }
    }

    //初始化调整方案布局
    private void initAdjustLayout() {
        // Only the icon images change. If mAdjustType is outside the two constants, neither branch
        // runs and the icons keep their previous images.
        if (mAdjustType == TYPE_BATCH) {
            mBatchChooseIcon.setImageResource(R.mipmap.bg_choose_green_icon);
            mSingleChooseIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        } else if (mAdjustType == TYPE_SINGLE) {
            mBatchChooseIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
            mSingleChooseIcon.setImageResource(R.mipmap.bg_choose_blue_icon);
        }
    }


    /**
     * Sizing is applied once the window exists: full screen width and three quarters of the
     * height. For example, a 1080×1920 screen gives a 1080×1440 dialog.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        final Window window = getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = dm.widthPixels;
        wlp.height = (int) (dm.heightPixels * 0.75f);
        window.setAttributes(wlp);
    }

    /**
     * The transparent background lets the layout's own shape show, and the area behind is dimmed.
     * With both cancel flags false, back presses and outside taps do not close the sheet; in this
     * class only the cancel button dismisses it. Gravity is written into the window's attribute
     * object, which onAttachedToWindow later reapplies with setAttributes together with the size.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }


    /**
     * Receives the dialog and the three live lists, plus the chosen scheme, so the caller knows
     * whether batch or single was the list that passed validation.
     */
    public interface ButtonCallback {
        void onPositiveForSure(BargainPortChooseDialog dialog, ArrayList<ProductBargainPortDataBean> batchDataBeans, ArrayList<ProductBargainPortDataBean> singleDataBeans,
                               ArrayList<ProductBargainPortDataBean> unChooseDataBeans, int adjustType);
    }

    /**
     * Collects the bean, type and scheme before build(). The setters return the Builder for
     * chaining, and any int left unset stays 0. The callback is read from the Builder at tap time,
     * so calling callback() after build() on the same Builder still takes effect.
     */
    public static class Builder {
        protected Context context;
        private ProductBargainDataBean bean;
        private int type;
        private int mAdjustType;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public ProductBargainDataBean getBean() {
            return bean;
        }

        public Builder setBean(ProductBargainDataBean bean) {
            this.bean = bean;
            return this;
        }

        public int getAdjustType() {
            return mAdjustType;
        }

        public Builder setAdjustType(int adjustType) {
            this.mAdjustType = adjustType;
            return this;
        }

        public int getType() {
            return type;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public BargainPortChooseDialog build() {
            return new BargainPortChooseDialog(this);
        }

        public Builder callback(ButtonCallback buttonCallback) {
            callback = buttonCallback;
            return this;
        }
    }

}
