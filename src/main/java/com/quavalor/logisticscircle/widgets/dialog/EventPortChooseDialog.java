/*
 * Lets the user sort ports into a regular adjustment group, a single adjustment group and an
 * unchosen pool, then hands the three groups back through ButtonCallback. The Builder carries the
 * context, port list, starting mode and callback into the constructor, which splits the list by
 * each port's adjust type and draws the three grids. Every tap on a port moves it between the
 * lists held in fields and calls initLayout again, which rebuilds each grid from those lists. The
 * mode picked with the two icons decides which group unchosen ports join and which group confirm
 * requires to be non-empty.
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
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.product.component.adapter.BargainPortChooseRecyclerViewAdapter;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

public class EventPortChooseDialog extends Dialog {

	/**
	 * Values of mAdjustType; since the Builder's mode defaults to 0, regular (batch) adjustment is
	 * the starting mode unless set otherwise.
	 */
	public static final int TYPE_BATCH = 0; //常规调整组
	public static final int TYPE_SINGLE = 1;//单组调整组

	public Context mContext;

	public TextView mCancel;
	public TextView mSure;

	public ImageView mBatchChooseIcon;
	public ImageView mSingleChooseIcon;

	public LinearLayout mBatchLayout;
	public RecyclerView mBatchRv;
	public LinearLayout mSingleLayout;
	public RecyclerView mSingleRv;

	public LinearLayout mUnChooseLayout;
	public ImageView mUnChooseAllIcon;
	public LinearLayout mUnchooseAllLayout;
	public RecyclerView mUnChooseRv;

	public BargainPortChooseRecyclerViewAdapter mBatchRvAdapter;
	public BargainPortChooseRecyclerViewAdapter mSingleRvAdapter;
	public BargainPortChooseRecyclerViewAdapter mUnChooseRvAdapter;

	//调整类型
	public int mAdjustType = TYPE_BATCH;
	/**
	 * Each entry of the port list goes into at most one of these three working lists, and the
	 * clicks below only move ports between them; the confirm callback receives these same list
	 * objects.
	 */
	private ArrayList<ProductBargainPortDataBean> mBatchDataBeans = new ArrayList<>();
	private ArrayList<ProductBargainPortDataBean> mSingleDataBeans = new ArrayList<>();
	private ArrayList<ProductBargainPortDataBean> mUnChooseDataBeans = new ArrayList<>();
	/**
	 * Replaced by the Builder's list, which may be null; initData treats null as no ports.
	 */
	public ArrayList<ProductBargainPortDataBean> mPortList = new ArrayList<>();

	/**
	 * setDialogTheme runs first because requestWindowFeature has to be called before
	 * setContentView, which initDialog does.
	 */
	public EventPortChooseDialog(Builder builder) {
		super(builder.context);
		setDialogTheme();
		initDialog(builder);
	}

	private void initDialog(final Builder builder) {
		this.setContentView(R.layout.dialog_bargain_port_choose);
		this.mContext = builder.context;

		mCancel = (TextView) findViewById(R.id.dialog_bargain_port_choose_cancel);
		mSure = (TextView) findViewById(R.id.dialog_bargain_port_choose_sure);

		mBatchChooseIcon = (ImageView) findViewById(R.id.dialog_bargain_port_choose_batch_choose_icon);
		mSingleChooseIcon = (ImageView) findViewById(R.id.dialog_bargain_port_choose_single_choose_icon);

		mBatchLayout = (LinearLayout) findViewById(R.id.dialog_bargain_port_choose_batch_layout);
		mBatchRv = (RecyclerView) findViewById(R.id.dialog_bargain_port_choose_batch_rv);

		mSingleLayout = (LinearLayout) findViewById(R.id.dialog_bargain_port_choose_single_layout);
		mSingleRv = (RecyclerView) findViewById(R.id.dialog_bargain_port_choose_single_rv);

		mUnChooseLayout = (LinearLayout) findViewById(R.id.dialog_bargain_port_choose_unchoose_layout);
		mUnchooseAllLayout = (LinearLayout) findViewById(R.id.dialog_bargain_port_choose_unchoose_all_layout);
		mUnChooseAllIcon = (ImageView) findViewById(R.id.dialog_bargain_port_choose_unchoose_all_icon);
		mUnChooseRv = (RecyclerView) findViewById(R.id.dialog_bargain_port_choose_unchoose_rv);

		// The list and mode must be in place before initData splits the ports, and initLayout
		// needs the split lists to draw the grids.
		mPortList = builder.getPortList();
		mAdjustType = builder.getAdjustType();

		initData();
		initLayout();

		//取消按钮
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is the only way to close it from the UI, since setDialogTheme turns off
				// back-key and outside-touch cancelling.
				dismiss();
			}
		});

		//确认按钮
		mSure.setOnClickListener(new View.OnClickListener() {//确认按钮
			@Override
			public void onClick(View view) {
				// Only the group for the current mode must be non-empty; e.g. in single mode with
				// two regular ports and no single ports the toast shows and the callback is
				// skipped.
				if (mAdjustType == TYPE_BATCH && mBatchDataBeans != null) {
					if (mBatchDataBeans.size() == 0) {
						ToastUtil.show(mContext, "请选择至少一个港口!");
						return;
					}
				}
				if (mAdjustType == TYPE_SINGLE && mSingleDataBeans != null) {
					if (mSingleDataBeans.size() == 0) {
						ToastUtil.show(mContext, "请选择至少一个港口!");
						return;
					}
				}
				// Passes the live field lists, not copies, and does not dismiss; the callback gets
				// the dialog to close it. With no callback the tap does nothing further.
				if (builder.callback != null) {
					builder.callback.onPositiveForSure(EventPortChooseDialog.this, mBatchDataBeans, mSingleDataBeans, mUnChooseDataBeans, mAdjustType);
				}
			}
		});
	}

	//初始化数据
	private void initData() {
		// Ports whose adjust type is empty or anything other than 0, 1 or 2 land in no list, so
		// they never appear in the grids or the callback results.
		if (mPortList != null && mPortList.size() > 0) {
			for (int i = 0; i < mPortList.size(); i++) {
				ProductBargainPortDataBean productBargainPortDataBean = mPortList.get(i);
				String adjustType = productBargainPortDataBean.getAdjustType();
				if (TextUtils.isEmpty(adjustType)) {
					continue;
				}
				if (adjustType.equals("0")) {
					mUnChooseDataBeans.add(productBargainPortDataBean);
				} else if (adjustType.equals("1")) {//1,常规调整组;
					mBatchDataBeans.add(productBargainPortDataBean);
				} else if (adjustType.equals("2")) {//2,单组调整组；
					mSingleDataBeans.add(productBargainPortDataBean);
				}
			}
		}
	}

	//初始化UI和数据
	private void initLayout() {
		//设置调整类型
		initAdjustLayout();

		//批量调整点击
		mBatchChooseIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switching mode only recolors the two icons; ports already in a group stay where
				// they are.
				mAdjustType = TYPE_BATCH;
				initAdjustLayout();
			}
		});
		//单组调整点击
		mSingleChooseIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAdjustType = TYPE_SINGLE;
				initAdjustLayout();
			}
		});
		//非常规调整点击
		mUnChooseAllIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//批量全选
				if (mAdjustType == TYPE_BATCH) {
					// Moves every unchosen port into the current mode's group and empties the
					// pool; running initLayout again hides the unchosen section and shows the
					// added ports.
					mBatchDataBeans.addAll(mUnChooseDataBeans);
					//单组全选
				} else if (mAdjustType == TYPE_SINGLE) {
					mSingleDataBeans.addAll(mUnChooseDataBeans);
				}
				//清空unChoose
				mUnChooseDataBeans.clear();
				initLayout();
			}
		});

		//初始化列表
		//批量调整
		if (mBatchDataBeans != null && mBatchDataBeans.size() > 0) {
			// Each call builds fresh four-column grids and adapters from the current lists and
			// re-registers the icon listeners, so a list change is shown by calling initLayout
			// again rather than by notifying an adapter. A group with no ports hides its whole
			// section.
			mBatchLayout.setVisibility(View.VISIBLE);
			mBatchRv.setLayoutManager(new GridLayoutManager(mContext, 4));
			// The last argument (1 here, 2 for single, 0 for unchosen) is the same adjust type
			// code initData mapped to this list.
			mBatchRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mBatchDataBeans, 1);
			mBatchRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
				@Override
				public void onItemClick(ProductBargainPortDataBean data, int position) {
					//move
					mBatchDataBeans.remove(data);
					mUnChooseDataBeans.add(data);					
					//再次初始化布局和数据
					initLayout();
				}
			});
			mBatchRv.setAdapter(mBatchRvAdapter);
		} else {
			mBatchLayout.setVisibility(View.GONE);
		}
		//单组调整
		if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
			mSingleLayout.setVisibility(View.VISIBLE);
			mSingleRv.setLayoutManager(new GridLayoutManager(mContext, 4));
			mSingleRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mSingleDataBeans, 2);
			mSingleRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
				@Override
				public void onItemClick(ProductBargainPortDataBean data, int position) {
					//move
					mSingleDataBeans.remove(data);
					mUnChooseDataBeans.add(data);
					//再次初始化布局和数据
					initLayout();
				}
			});
			mSingleRv.setAdapter(mSingleRvAdapter);
		} else {
			mSingleLayout.setVisibility(View.GONE);
		}
		//非常规调整
		if (mUnChooseDataBeans != null && mUnChooseDataBeans.size() > 0) {
			mUnChooseLayout.setVisibility(View.VISIBLE);
			mUnChooseRv.setLayoutManager(new GridLayoutManager(mContext, 4));
			mUnChooseRvAdapter = new BargainPortChooseRecyclerViewAdapter(mContext, mUnChooseDataBeans, 0);
			mUnChooseRvAdapter.setOnItemClickListner(new BargainPortChooseRecyclerViewAdapter.OnItemClickListner() {
				@Override
				public void onItemClick(ProductBargainPortDataBean data, int position) {
					//move
					mUnChooseDataBeans.remove(data);
					// An unchosen port joins the group of the current mode; e.g. in batch mode it
					// moves to the regular grid. With any other mode value it leaves the pool and
					// joins no list.
					if (mAdjustType == TYPE_BATCH) {
						mBatchDataBeans.add(data);
					} else if (mAdjustType == TYPE_SINGLE) {
						mSingleDataBeans.add(data);
					}
					//再次初始化布局和数据
					initLayout();
				}
			});
			mUnChooseRv.setAdapter(mUnChooseRvAdapter);
		} else {
			mUnChooseLayout.setVisibility(View.GONE);
		}
	}

	//标记点击的调整方式
	private void initAdjustLayout() {
		if (mAdjustType == TYPE_BATCH) {
			// Green marks batch as selected, blue marks single; any other mode value leaves the
			// icons as they were.
			mBatchChooseIcon.setImageResource(R.mipmap.bg_choose_green_icon);
			mSingleChooseIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
		} else if (mAdjustType == TYPE_SINGLE) {
			mBatchChooseIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
			mSingleChooseIcon.setImageResource(R.mipmap.bg_choose_blue_icon);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Full screen width and three quarters of its height, e.g. a 1080 by 1920 pixel screen
		// gives a 1080 by 1440 window; applied once the window is attached.
		lp.width = (int) (dm.widthPixels);
		lp.height = (int) (dm.heightPixels * 0.75f);
		dialogWindow.setAttributes(lp);
	}

	private void setDialogTheme() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Transparent background drops the default window frame; with the dim flag and bottom
		// gravity the dialog sits at the bottom over a darkened screen.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		getWindow().getAttributes().gravity = Gravity.BOTTOM;
	}

	/**
	 * 按钮回调接口
	 */
	public interface ButtonCallback {

		/**
		 * Called on confirm once the current mode's group passed the non-empty check; adjustType
		 * is the mode last picked by icon, or the Builder's value if no icon was tapped.
		 */
		void onPositiveForSure(EventPortChooseDialog dialog,
		                       ArrayList<ProductBargainPortDataBean> batchDataBeans,
		                       ArrayList<ProductBargainPortDataBean> singleDataBeans,
		                       ArrayList<ProductBargainPortDataBean> unChooseDataBeans,
		                       int adjustType);
	}

	public static class Builder {

		/****** 基本参数 **********/
		protected Context context;
		private ButtonCallback callback;
		private ArrayList<ProductBargainPortDataBean> portList;
		/**
		 * Starting mode; stays 0 (TYPE_BATCH) unless setAdjustType is called.
		 */
		private int mAdjustType;


		public Builder(Context context) {
			this.context = context;
		}

		public ArrayList<ProductBargainPortDataBean> getPortList() {
			return portList;
		}

		public Builder setPortList(ArrayList<ProductBargainPortDataBean> portList) {
			this.portList = portList;
			return this;
		}

		public int getAdjustType() {
			return mAdjustType;
		}

		public Builder setAdjustType(int adjustType) {
			this.mAdjustType = adjustType;
			return this;
		}

		@SuppressWarnings("ResourceType")
		public EventPortChooseDialog build() {
			// The port list and mode are read in the constructor, so set them before build; the
			// callback is looked up on the Builder at each confirm tap, so setting it afterwards
			// still takes effect.
			EventPortChooseDialog dialog = new EventPortChooseDialog(this);

			return dialog;
		}

		public Builder callback(ButtonCallback callback) {
			this.callback = callback;
			return this;
		}

	}
}
