/*
 * Renders a quoted-price table as a list of destination areas, each holding a horizontal list of
 * price rows, where each row shows a proportion label and six weight-tier price cells. The outer
 * adapter keeps the display settings situation, transverse, number and isClick. On each bind it
 * builds a new inner adapter for the area's rows and copies those settings, plus the area's two
 * capacity flags, into it. The inner adapter picks the price set from situation, tints the column
 * chosen by transverse, highlights the row chosen by number, and lets cells take input only when
 * isClick allows. Taps on cells go to the single listener held by the outer adapter, which the
 * inner class reads directly.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.media.VideoPlayAdapter;

import java.util.List;

public class ProudPiceOffeReleaseListAdapter extends VideoPlayAdapter {

    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas;
    private final Context mContext;
    /**
     * These settings are read only when rows bind, so after a setter the caller must refresh the
     * adapter to change rows already shown. number is the inner row to highlight, with -1 meaning
     * none; transverse is the column to tint from 0 to 5, with -1 meaning none; situation defaults
     * to 1.
     */
    private int number = -1;
    private int situation = 1;
    private int transverse = -1;
    private ProudPiceOffeReleaseListAdapter.OnItemClickListner mListener;
    private boolean isClick = false;

    public ProudPiceOffeReleaseListAdapter(Context context, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setSituation(int situation) {
        this.situation = situation;
    }

    public void setTransverse(int transverse) {
        this.transverse = transverse;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    /**
     * Selecting a page does nothing; binding alone builds each area's rows.
     */
    @Override
    public void onPageSelected(int position, View view) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_list_layout, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

        // A null or empty list, or a null area, binds nothing and leaves the holder's previous
        // inner adapter in place.
        if (datas != null && datas.size() > 0) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean data = datas.get(position);

            if (data != null) {
                List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> priceList = data.getQuotePriceList();

                if (priceList != null && priceList.size() > 0) {
                    // A new layout manager and a new inner adapter are made on every bind, so each
                    // area's rows take the current settings and not state left on a recycled
                    // holder.
                    viewHolder.recyclerView_price_list.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    viewHolder.recyclerView_price_list.setHasFixedSize(true);
                    viewHolder.recyclerView_price_list.setNestedScrollingEnabled(false);
                    String t3UndertakeType = data.getT3UndertakeType();//是否能承载2000
                    String t5UndertakeType = data.getT5UndertakeType();//是否能承载3000

                    // The capacity flags are passed as strings; the inner adapter fills and
                    // enables the 2000 and 3000 cells only when the flag equals "1".
                    ProductManagementAdjustmentPriceAdpater productManagementBizmPriceAdpater = new ProductManagementAdjustmentPriceAdpater(mContext, priceList, situation, t3UndertakeType, t5UndertakeType);
                    productManagementBizmPriceAdpater.setTransverse(transverse);
                    productManagementBizmPriceAdpater.setNumber(number);
                    productManagementBizmPriceAdpater.setIsClick(isClick);
                    viewHolder.recyclerView_price_list.setAdapter(productManagementBizmPriceAdpater);
                } else {
                    // Clearing the adapter stops a recycled holder from showing the rows of an
                    // area bound earlier.
                    viewHolder.recyclerView_price_list.setAdapter(null);
                }
            }
        }
    }

    /**
     * Only swaps the list reference; the caller must refresh the adapter for the change to show.
     */
    public void setDatas(List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView_price_list;

        public RecyclerViewHolder(View view) {
            super(view);
            recyclerView_price_list = ViewHelper.get(view, R.id.recyclerView_price_list);
        }
    }

    /**
     * Binds one area's price rows. Its fields shadow the outer settings and are fixed when the
     * outer bind creates it, while mListener is read from the enclosing instance when a tap
     * happens.
     */
    public class ProductManagementAdjustmentPriceAdpater extends RecyclerView.Adapter<ProductManagementAdjustmentPriceAdpater.RecyclerPriceViewHolder> {
        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas;

        /**
         * Same meaning as the outer fields; isClick is also overwritten in turn while each row
         * binds.
         */
        private int number = -1;
        private EditText editText = null;
        private boolean isClick = false;
        private final Context mContext;
        private int situation = 1;
        private int transverse = -1;
        /**
         * The constructor replaces these defaults; a value other than "1" leaves the matching cell
         * showing "--" with no click or focus handler attached here.
         */
        private String t3UndertakeType = "0";//是否能承载2000
        private String t5UndertakeType = "0";//是否能承载3000

        public ProductManagementAdjustmentPriceAdpater(Context context, List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas, int situation, String t3UndertakeType, String t5UndertakeType) {
            this.mContext = context;
            this.datas = datas;
            this.situation = situation;
            this.t3UndertakeType = t3UndertakeType;
            this.t5UndertakeType = t5UndertakeType;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setIsClick(boolean isClick) {
            this.isClick = isClick;
        }

        public void setTransverse(int transverse) {
            this.transverse = transverse;
        }

        @Override
        public RecyclerPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_layout, parent, false);
            RecyclerPriceViewHolder viewHolder = new RecyclerPriceViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerPriceViewHolder holder, int position) {
            // RecyclerView binds only positions below getItemCount, which reads this same list, so
            // get stays in range.
            if (datas != null && datas.size() > 0) {
                final CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean improtNotice = datas.get(position);

                if (improtNotice != null) {
                    // Any tinted column forces isClick to false for every row bound by this
                    // adapter. The highlighted row below is made read-only for that row alone.
                    if (transverse == 0) {
                        isClick = false;
                        holder.rel_layout_w100.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 1) {
                        isClick = false;
                        holder.rel_layout_w300.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 2) {
                        isClick = false;
                        holder.rel_layout_w500.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 3) {
                        isClick = false;
                        holder.rel_layout_w1000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 4) {
                        isClick = false;
                        holder.rel_w2000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else if (transverse == 5) {
                        isClick = false;
                        holder.rel_w3000.setBackgroundColor(Color.parseColor("#E8F0FF"));
                    } else {
                        // When no column is chosen, all six backgrounds are cleared; when one is
                        // chosen, only that column is set.
                        holder.rel_layout_w100.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w300.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w500.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_layout_w1000.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_w2000.setBackgroundColor(Color.TRANSPARENT);
                        holder.rel_w3000.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // wasClick is taken after the column step, so restoring it later undoes only
                    // the row-highlight change. Example: transverse -1, isClick true, number 1:
                    // row 1 binds highlighted and read-only, then isClick goes back to true and
                    // row 2 binds editable.
                    boolean wasClick = isClick;
                    if (number == position) {
                        isClick = false;
                        holder.line_operation.setBackgroundResource(R.drawable.bg_e8f0ff_so_c_8dp);
                    } else {
                        // Resource 0 removes a highlight that a recycled holder may still carry.
                        holder.line_operation.setBackgroundResource(0);
                    }
                    // Joins bubble ratio and proportion with a colon, so values 1 and 3 show as
                    // "1:3".
                    holder.tv_proportion.setText(improtNotice.getBubbleRatio() + ":" + improtNotice.getProportion());
                    if (editText != null) {
                        focusChangeListener(editText);
                    }
                    // Each bind adds one more watcher to the cell and replaces its focus listener.
                    focusChangeListener(holder.edit_w100);
                    focusChangeListener(holder.edit_w300);
                    focusChangeListener(holder.edit_w500);
                    focusChangeListener(holder.edit_w1000);
                    // The 2000 and 3000 cells get focus and click handling only when their
                    // capacity flag is "1".
                    if (t3UndertakeType.equals("1")) {
                        focusChangeListener(holder.tv_w2000);
                    }
                    if (t5UndertakeType.equals("1")) {
                        focusChangeListener(holder.tv_w3000);
                    }
                    // Each cell reports the row bean and its own weight label, such as "100KGS",
                    // to the outer listener; with no listener set the tap is ignored.
                    holder.edit_w100.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "100KGS");
                            }
                        }
                    });
                    holder.edit_w300.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "300KGS");
                            }
                        }
                    });
                    holder.edit_w500.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "500KGS");
                            }
                        }
                    });
                    holder.edit_w1000.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.clickEditText(improtNotice, "1000KGS");
                            }
                        }
                    });
                    if (t3UndertakeType.equals("1")) {
                        holder.tv_w2000.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.clickEditText(improtNotice, "2000KGS");
                                }
                            }
                        });
                    }
                    if (t5UndertakeType.equals("1")) {
                        holder.tv_w3000.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.clickEditText(improtNotice, "3000KGS");
                                }
                            }
                        });
                    }
                    // Editability is applied after the listeners and uses isClick as left by the
                    // column and row checks.
                    setEditText(holder.edit_w100, isClick);
                    setEditText(holder.edit_w300, isClick);
                    setEditText(holder.edit_w500, isClick);
                    setEditText(holder.edit_w1000, isClick);

                    if (t3UndertakeType.equals("1")) {
                        setEditText(holder.tv_w2000, isClick);
                    }
                    if (t5UndertakeType.equals("1")) {
                        setEditText(holder.tv_w3000, isClick);
                    }
                    // The next row starts again from the value left by the column step, not from
                    // this row's highlight override.
                    isClick = wasClick;
                    // An exception while filling cells, such as a missing price set for the chosen
                    // situation, is swallowed, and the price cells are then cleared so no earlier
                    // values remain.
                    try {
                        // situation 1 reads the price list, 2 the pallet price differences, 3 the
                        // readiness pallet differences, and any other value the readiness
                        // differences.
                        if (situation == 1) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = improtNotice.getPriceList();
                            holder.edit_w100.setText(UtilString.isNULL(priceListBean.getW100()));
                            holder.edit_w300.setText(UtilString.isNULL(priceListBean.getW300()));
                            holder.edit_w500.setText(UtilString.isNULL(priceListBean.getW500()));
                            holder.edit_w1000.setText(UtilString.isNULL(priceListBean.getW1000()));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w2000.setText(UtilString.isNULL(priceListBean.getW2000()));
                            } else {
                                // When the flag isn't "1", the cell shows "--" in place of a
                                // price.
                                holder.tv_w2000.setText("--");
                            }
                            if (t5UndertakeType.equals("1")) {
                                holder.tv_w3000.setText(UtilString.isNULL(priceListBean.getW3000()));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        } else if (situation == 2) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean pricePalletPriceDiffList = improtNotice.getPricePalletPriceDiffList();
                            holder.edit_w100.setText(UtilString.isNULL(pricePalletPriceDiffList.getW100()));
                            holder.edit_w300.setText(UtilString.isNULL(pricePalletPriceDiffList.getW300()));
                            holder.edit_w500.setText(UtilString.isNULL(pricePalletPriceDiffList.getW500()));
                            holder.edit_w1000.setText(UtilString.isNULL(pricePalletPriceDiffList.getW1000()));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w2000.setText(UtilString.isNULL(pricePalletPriceDiffList.getW2000()));
                            } else {
                                holder.tv_w2000.setText("--");
                            }
                            if (t5UndertakeType.equals("1")) {
                                holder.tv_w3000.setText(UtilString.isNULL(pricePalletPriceDiffList.getW3000()));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        } else if (situation == 3) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiff = improtNotice.getReadinessPalletPriceDiff();
                            holder.edit_w100.setText(UtilString.isNULL(readinessPalletPriceDiff.getW100()));
                            holder.edit_w300.setText(UtilString.isNULL(readinessPalletPriceDiff.getW300()));
                            holder.edit_w500.setText(UtilString.isNULL(readinessPalletPriceDiff.getW500()));
                            holder.edit_w1000.setText(UtilString.isNULL(readinessPalletPriceDiff.getW1000()));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w2000.setText(UtilString.isNULL(readinessPalletPriceDiff.getW2000()));
                            } else {
                                holder.tv_w2000.setText("--");
                            }
                            if (t5UndertakeType.equals("1")) {
                                holder.tv_w3000.setText(UtilString.isNULL(readinessPalletPriceDiff.getW3000()));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        } else {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiff = improtNotice.getReadinessPriceDiff();
                            holder.edit_w100.setText(UtilString.isNULL(readinessPriceDiff.getW100()));
                            holder.edit_w300.setText(UtilString.isNULL(readinessPriceDiff.getW300()));
                            holder.edit_w500.setText(UtilString.isNULL(readinessPriceDiff.getW500()));
                            holder.edit_w1000.setText(UtilString.isNULL(readinessPriceDiff.getW1000()));
                            if (t3UndertakeType.equals("1")) {
                                holder.tv_w2000.setText(UtilString.isNULL(readinessPriceDiff.getW2000()));
                            } else {
                                holder.tv_w2000.setText("--");
                            }
                            if (t5UndertakeType.equals("1")) {
                                holder.tv_w3000.setText(UtilString.isNULL(readinessPriceDiff.getW3000()));
                            } else {
                                holder.tv_w3000.setText("--");
                            }
                        }
                    } catch (Exception e) {
                        holder.edit_w100.setText("");
                        holder.edit_w300.setText("");
                        holder.edit_w500.setText("");
                        holder.edit_w1000.setText("");
                        // The 2000 and 3000 cells still show "--" when their flag isn't "1", the
                        // same as on the normal path.
                        holder.tv_w2000.setText(t3UndertakeType.equals("1") ? "" : "--");
                        holder.tv_w3000.setText(t5UndertakeType.equals("1") ? "" : "--");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return datas != null ? datas.size() : 0;
        }


        public void setData(List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas) {
            this.datas = datas;
        }

        /**
         * 获取数据集合
         */
        public List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> getData() {
            return datas;
        }

        /**
         * Adds an EditTextWatcher built from the view and the values 2 and 2, and makes the view's
         * selected state follow its focus.
         */
        private void focusChangeListener(EditText view) {
            view.addTextChangedListener(new EditTextWatcher(view, 2, 2));
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus == false) {
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                    }
                }
            });
        }

        /**
         * Turns input on or off for one cell: the cursor, key focus and touch focus all follow the
         * flag.
         */
        private void setEditText(EditText view, boolean isClick) {
            view.setCursorVisible(isClick);
            view.setFocusable(isClick);
            view.setFocusableInTouchMode(isClick);
            // Drops any focus a recycled cell still held, so no cell stays active after a rebind.
            view.clearFocus();
        }

        /**
         * Caches a row's views. The 2000 and 3000 cells are EditText like the others despite their
         * tv_ names, which lets focusChangeListener and setEditText take them.
         */
        class RecyclerPriceViewHolder extends RecyclerView.ViewHolder {
            LinearLayout click_operation;
            TextView tv_proportion;
            LinearLayout line_operation;
            EditText edit_w100, edit_w300, edit_w500, edit_w1000, tv_w2000, tv_w3000;
            RelativeLayout rel_layout_w100, rel_layout_w300, rel_layout_w500, rel_layout_w1000, rel_w2000, rel_w3000;

            public RecyclerPriceViewHolder(View view) {
                super(view);
                click_operation = ViewHelper.get(view, R.id.click_operation);
                tv_proportion = ViewHelper.get(view, R.id.tv_proportion);
                line_operation = ViewHelper.get(view, R.id.line_operation);
                edit_w100 = ViewHelper.get(view, R.id.edit_w100);
                edit_w300 = ViewHelper.get(view, R.id.edit_w300);
                edit_w500 = ViewHelper.get(view, R.id.edit_w500);
                edit_w1000 = ViewHelper.get(view, R.id.edit_w1000);
                tv_w2000 = ViewHelper.get(view, R.id.tv_w2000);
                tv_w3000 = ViewHelper.get(view, R.id.tv_w3000);
                rel_layout_w100 = ViewHelper.get(view, R.id.rel_layout_w100);
                rel_layout_w300 = ViewHelper.get(view, R.id.rel_layout_w300);
                rel_layout_w500 = ViewHelper.get(view, R.id.rel_layout_w500);
                rel_layout_w1000 = ViewHelper.get(view, R.id.rel_layout_w1000);
                rel_w2000 = ViewHelper.get(view, R.id.rel_w2000);
                rel_w3000 = ViewHelper.get(view, R.id.rel_w3000);
            }

        }
    }

    /**
     * Inner adapters read this field when a tap happens, so a listener set after rows are bound
     * still takes effect for every area.
     */
    public void setOnItemClickListner(ProudPiceOffeReleaseListAdapter.OnItemClickListner listemer) {
        mListener = listemer;
    }

    public interface OnItemClickListner {
        /**
         * Receives the row bean behind the tapped cell and that cell's weight label, from "100KGS"
         * to "3000KGS".
         */
        void clickEditText(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean proportion, String str);

        void selectproportion(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean proportion, int position, String str);
    }
}
