package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementBaseQuoteNewDateViewAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import java.util.ArrayList;
import java.util.List;

public class ProductManagementAdjustmentQuoteNewActivity
    extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView>
    implements IProductManagementAdjustmentQuoteNewView {


  private String mProductNo = "";
  public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
  public ProductManagementBaseQuoteNewDateViewAdapter mProductManagementBaseQuoteDateViewAdapter;
  public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
  public BargainAndCompensateFlagBean mBargainAndCompensateFlagBean;



  public int positionCurron = 0;
  private int situation = 1;

  private String newQuotedPriceDate = "";
  private boolean bargainFlag = true;
  private boolean compensateFlag = true;

  private ProductBargainDataBean mProductBargainDataBean = new ProductBargainDataBean();

  private boolean isRefreshOptions = false;

  private boolean isSwitchDate = false;
  private boolean isClickDate = true;

  private int startIndex = 0;
  private int endIndex = 0;

  private int proportion = -1;

  /**
   * Alternates on each call: the first call only arms isSwitchDate and shows the hint. The next
   * call clears it and either shows the same hint (when UtilString.isNULL gives "-") or loads the
   * quotes for newQuotedPriceDate.
   */
  private void isNullPrice() {
        if (isSwitchDate) {
            isSwitchDate = false;
            if (UtilString.isNULL(newQuotedPriceDate).equals("-")) {
                // The single button both dismisses the dialog and finishes the activity, so this
                // hint always ends the screen.
                mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                    .setContent("目前没有最新的基础报价可以选择，请前去电脑端处理。")
                    .setSingle(true)
                    .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                        @Override
                        public void sureSingle() {
                            mAdjustmentQuoteHintDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void sureDouble() {

                        }

                        @Override
                        public void cancelDouble() {

                        }
                    })
                    .build();
                mAdjustmentQuoteHintDialog.show();
            } else {
                // priceDate is set before the request so it already names the date being loaded
                // when the result arrives.
                priceDate = newQuotedPriceDate;
              mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, newQuotedPriceDate);
            }
        } else {
            isSwitchDate = true;
            // Same closing hint as above. The next call will take the other branch because
            // isSwitchDate is now true.
            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                .setContent("目前没有最新的基础报价可以选择，请前去电脑端处理。")
                .setSingle(true)
                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                    @Override
                    public void sureSingle() {
                        mAdjustmentQuoteHintDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void sureDouble() {

                    }

                    @Override
                    public void cancelDouble() {

                    }
                })
                .build();
            mAdjustmentQuoteHintDialog.show();

        }
    }



  // 设置比例差
  private void setProportionDifference(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cK) {
    // situation 1 to 4 picks which price table is used, with the same mapping in setAreaDifference
    // and setTypePrive. Any other value leaves the field unchanged.
    if (situation == 1) {
      adjustmentQuoteEditProportion.setText(cK.getPriceList().getProportionPriceDiff());
    } else if (situation == 2) {
      adjustmentQuoteEditProportion.setText(cK.getPricePalletPriceDiffList().getProportionPriceDiff());
    } else if (situation == 3) {
      adjustmentQuoteEditProportion.setText(cK.getReadinessPalletPriceDiff().getProportionPriceDiff());
    } else if (situation == 4) {
      adjustmentQuoteEditProportion.setText(cK.getReadinessPriceDiff().getProportionPriceDiff());
    }
  }

  // 设置地区差
  private void setAreaDifference() {
    // positioningIdex must be a valid index into destAreaListBeanList.
    CircleProductQuotedPriceListDataBean.DestAreaListBean destAreaListBean = destAreaListBeanList.get(positioningIdex);
    // Proportion and level are reset to "0.00" every time the area changes. Only a pending refresh
    // below brings the proportion back.
    adjustmentQuoteEditProportion.setText("0.00");
    adjustmentQuoteEditLevel.setText("0.00");

    adjustmentQuoteAreaTxt.setText("" + destAreaListBean.getDestArea());
    initAreaBargainLayout();

    if (situation == 1) {
      adjustmentQuoteEditArea.setText(destAreaListBean.getTransportPriceDiff());
    } else if (situation == 2) {
      adjustmentQuoteEditArea.setText(destAreaListBean.getTransportPricePalletPriceDiffList());
    } else if (situation == 3) {
      adjustmentQuoteEditArea.setText(destAreaListBean.getTransportReadinessPalletPriceDiff());
    } else if (situation == 4) {
      adjustmentQuoteEditArea.setText(destAreaListBean.getTransportReadinessPriceDiff());
    }

    // Restores the proportion once per refresh. The flag is cleared even when cKProportion is
    // null, so a later area change will not retry.
    if (isRefreshOptions && proportion != -1) {
      if (cKProportion != null) setProportionDifference(cKProportion);
      isRefreshOptions = false;
    }
  }

  // 设置对应的值
  private void setPriveData(int type, CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceListBean, String data) {
    for (CircleProductQuotedPriceListDataBean.DestAreaListBean bean : destAreaListBeanList) {
      List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = bean.getQuotePriceList();
      for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : quotePriceList) {
        // Matches by reference, not by value, so only the exact bean instance passed in is
        // written.
        if (quotePriceListBean == mQuotePriceListBean) {
          setTypePrive(quotePriceListBean ,type, data);
        }
      }
    }
  }

  // 设置不同情况下的值
  private void setTypePrive(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean bean, int type, String data) {
    if (situation == 1) {
      CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = bean.getPriceList();
      // type 1 to 6 maps to W100, W300, W500, W1000, W2000, W3000. Other types write nothing.
      if (type == 1) {
        priceListBean.setW100(data);
      } else if (type == 2) {
        priceListBean.setW300(data);
      } else if (type == 3) {
        priceListBean.setW500(data);
      } else if (type == 4) {
        priceListBean.setW1000(data);
      } else if (type == 5) {
        priceListBean.setW2000(data);
      } else if (type == 6) {
        priceListBean.setW3000(data);
      }
    } else if (situation == 2) {
      CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean mPricePalletPriceDiffListBean = bean.getPricePalletPriceDiffList();
      if (type == 1) {
        mPricePalletPriceDiffListBean.setW100(data);
      } else if (type == 2) {
        mPricePalletPriceDiffListBean.setW300(data);
      } else if (type == 3) {
        mPricePalletPriceDiffListBean.setW500(data);
      } else if (type == 4) {
        mPricePalletPriceDiffListBean.setW1000(data);
      } else if (type == 5) {
        mPricePalletPriceDiffListBean.setW2000(data);
      } else if (type == 6) {
        mPricePalletPriceDiffListBean.setW3000(data);
      }
    } else if (situation == 3) {
      CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean mReadinessPalletPriceDiffBean = bean.getReadinessPalletPriceDiff();
      if (type == 1) {
        mReadinessPalletPriceDiffBean.setW100(data);
      } else if (type == 2) {
        mReadinessPalletPriceDiffBean.setW300(data);
      } else if (type == 3) {
        mReadinessPalletPriceDiffBean.setW500(data);
      } else if (type == 4) {
        mReadinessPalletPriceDiffBean.setW1000(data);
      } else if (type == 5) {
        mReadinessPalletPriceDiffBean.setW2000(data);
      } else if (type == 6) {
        mReadinessPalletPriceDiffBean.setW3000(data);
      }
    } else if (situation == 4) {
      CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean mReadinessPriceDiffBean = bean.getReadinessPriceDiff();
      if (type == 1) {
        mReadinessPriceDiffBean.setW100(data);
      } else if (type == 2) {
        mReadinessPriceDiffBean.setW300(data);
      } else if (type == 3) {
        mReadinessPriceDiffBean.setW500(data);
      } else if (type == 4) {
        mReadinessPriceDiffBean.setW1000(data);
      } else if (type == 5) {
        mReadinessPriceDiffBean.setW2000(data);
      } else if (type == 6) {
        mReadinessPriceDiffBean.setW3000(data);
      }
    }
  }

  @Override
  public void postCircleProductAddSpaceDaysData(ProductShippingSpaceListBean mProductShippingSpaceListBean, boolean isNextWeek) {
    if (mProductShippingSpaceListBean != null) {
      ArrayList<ProductShippingSpaceBean> list = mProductShippingSpaceListBean.getSpaceList();
      if (list != null) {
        // Next week is appended after the current dates, previous week is prepended before them.
        if (isNextWeek) {
          // 下一周
          this.mBargainSpaceDataBeans.addAll(mProductShippingSpaceListBean.getSpaceList());
          if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
            isSwitchDate = false;
            // 更新报价
            priceDate = newQuotedPriceDate;
            mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, newQuotedPriceDate);
            // startIndex is the first index the appended week will occupy. For example, 7 existing
            // dates give startIndex 7.
            startIndex = mBaseQuoteDateList.size();

            // Clears only the first selected existing date, so at most one selection is removed
            // before the new week picks its own.
            for (ProductShippingSpaceBean bean : mBaseQuoteDateList) {
              if (bean.isiSelected()) {
                bean.setiSelected(false);
                break;
              }
            }
          }

          if (list != null && list.size() > 0) {
            for (ProductShippingSpaceBean bean : list) {
              // Selects the first new date whose noData is "0". If none matches, nothing in the
              // list stays selected.
              if (bean.getNoData().equals("0")) {
                bean.setiSelected(true);
                break;
              }
            }
          }
          int item = mBaseQuoteDateList.size();
          mBaseQuoteDateList.addAll(list);
          // endIndex is the last index after appending. For example, 7 old plus 7 new dates give
          // 13.
          endIndex = mBaseQuoteDateList.size() - 1;
          adjustmentQuoteDateRv.scrollToPosition(item + 1);
          // Cleared so this programmatic change is not treated as a user date click.
          isClickDate = false;
          mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
          mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
        } else {
          // 上一周
          ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans = new ArrayList<>();
          mProductShippingSpaceBeans.addAll(list);
          // position is the index the first old date has after prepending.
          int position = list.size();
          mProductShippingSpaceBeans.addAll(mBaseQuoteDateList);
          // The old list is emptied after its items were copied. The adapter gets the new list on
          // the setDatas call below.
          this.mBaseQuoteDateList.clear();
          this.mBaseQuoteDateList = mProductShippingSpaceBeans;
          // Shifted by the prepended count so it keeps pointing at the same date. For example, 7
          // new dates move 2 to 9.
          positionCurron = positionCurron + list.size();
          adjustmentQuoteDateRv.scrollToPosition(position + 1);
          // Requires the old list to have at least two dates, or this index is out of range.
          this.mBaseQuoteDateList.get(position + 1).setTankBegan(true);
          mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
          mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
        }

      }
    }
  }

  private String priceDate = "";
  private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
  private CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cKProportion;
  private int positioningIdex = 0;

  @BindView(R.id.adjustment_quote_area_txt)
  TextView adjustmentQuoteAreaTxt;
  @BindView(R.id.adjustment_quote_edit_area)
  EditText adjustmentQuoteEditArea;
  @BindView(R.id.adjustment_quote_edit_level)
  EditText adjustmentQuoteEditLevel;
  @BindView(R.id.adjustment_quote_edit_proportion)
  EditText adjustmentQuoteEditProportion;

  @BindView(R.id.adjustment_quote_date_rv)
  RecyclerView adjustmentQuoteDateRv;
  @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_set)
  TextView mQuoteBasePriceBargainAndCompensateSet;


  @BindView(R.id.adjustment_quote_base_price_bargain_day_layout)
  LinearLayout mQuoteBasePriceBargainDayLayout;
  @BindView(R.id.adjustment_quote_base_price_compensate_day_layout)
  LinearLayout mQuoteBasePriceCompensateDayLayout;

  private ArrayList<ProductShippingSpaceBean> mBargainSpaceDataBeans = new ArrayList<>();



  @Override
  public void showGetCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(BargainAndCompensateFlagBean mBargainAndCompensateFlagBean) {
    // A null bean leaves bargainFlag and compensateFlag at their previous values, initially true.
    this.mBargainAndCompensateFlagBean = mBargainAndCompensateFlagBean;
    if (mBargainAndCompensateFlagBean != null) {
      boolean flag = false;
      // Only the exact string "1" turns the bargain layout on. Empty, null or any other value
      // hides it.
      if (!TextUtils.isEmpty(mBargainAndCompensateFlagBean.getBargainFlag()) && mBargainAndCompensateFlagBean.getBargainFlag().equals("1")) {
        mQuoteBasePriceBargainDayLayout.setVisibility(View.VISIBLE);
        flag = true;
        bargainFlag = true;
      } else {
        bargainFlag = false;
        mQuoteBasePriceBargainDayLayout.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(mBargainAndCompensateFlagBean.getCompensateFlag()) && mBargainAndCompensateFlagBean.getCompensateFlag().equals("1")) {
        mQuoteBasePriceCompensateDayLayout.setVisibility(View.VISIBLE);
        flag = true;
        compensateFlag = true;
      } else {
        mQuoteBasePriceCompensateDayLayout.setVisibility(View.GONE);
        compensateFlag = false;
      }

      // The settings entry is shown when at least one of the two layouts is visible.
      if (flag) {
        mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.VISIBLE);
      } else {
        mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.GONE);
      }

    } else {
      // Without flag data the settings entry stays visible while the two layouts keep their
      // current visibility.
      mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showGostCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(Boolean isSuccess) {
    if (isSuccess) {
      ToastUtil.show(this, "提交成功");
      // Flags are fetched again so the layouts reflect what was just submitted.
      mPresenter.getCircleProductQuotedPriceBargainAndCompensateFlag(mProductNo);
    }
  }

  @Override
  public void showGetCircleProductQuotedPriceListDataSuccessView(CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean) {
    if (mCircleProductQuotedPriceListDataBean != null) {
      // A null result keeps the previous bargain data and leaves the layout as it was.
      mProductBargainDataBean = mCircleProductQuotedPriceListDataBean.getBargain();
      initAreaBargainLayout();
    }
  }
}
