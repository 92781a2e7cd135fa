/*
 * Drives a single-choice list of weight levels: each item shows a bean's name, and tapping an
 * undertakeable item stores its index in number, redraws every row so only that index is bold,
 * larger and shows its two marker views, then reports the choice to the listener.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductPriceWeightLevelBean;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

public class ProductWeightAdapter extends BaseAdapter {

    private List<ProductPriceWeightLevelBean> list;
    /**
     * Index of the selected row; -1 matches no position, so nothing is highlighted before the
     * first tap.
     */
    private int number = -1;
    private Context mContent;
    private OnItemClickListner mListener;

    public ProductWeightAdapter(Context mContent, List<ProductPriceWeightLevelBean> list) {
        this.mContent = mContent;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, autoboxed, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so recycled views are reused as they are and every
            // property below is reset on each bind.
            convertView = LayoutInflater.from(mContent).inflate(R.layout.item_adpater_price_proportion_layout, null);
        }
        LinearLayout layout = ViewHelper.get(convertView, R.id.line_w100);
        final TextView tv_w100 = ViewHelper.get(convertView, R.id.tv_w100);
        View view_w100_a = ViewHelper.get(convertView, R.id.view_w100_a);
        View view_w100_b = ViewHelper.get(convertView, R.id.view_w100_b);

        final ProductPriceWeightLevelBean improtNotice = list.get(position);

        tv_w100.setText(improtNotice.getName());
        // Both branches set visibility, size, typeface and colour, because a recycled view may
        // still carry another row's selected styling.
        if (number == position) {
            view_w100_a.setVisibility(View.VISIBLE);
            view_w100_b.setVisibility(View.VISIBLE);
            tv_w100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_w100.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tv_w100.setTextColor(Color.parseColor("#181818"));
        } else {
            view_w100_a.setVisibility(View.GONE);
            view_w100_b.setVisibility(View.GONE);
            tv_w100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_w100.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_w100.setTextColor(Color.parseColor("#575757"));
        }
        if (improtNotice.isUndertake()) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the index and then calling notifyDataSetChanged redraws all rows,
                    // which removes the styling from the previous selection.
                    number = position;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        // The item labelled 全部 is reported with -1 instead of its index, while any
                        // other item at index 2 is reported as 2; number still keeps the real
                        // index.
                        if (tv_w100.getText().toString().equals("全部")) {
                            mListener.selectproportion(improtNotice, -1, tv_w100.getText().toString());
                        } else {
                            mListener.selectproportion(improtNotice, position, tv_w100.getText().toString());
                        }
                    }

                }
            });
        } else {
            // Clearing the listener keeps a recycled view from holding the handler of an
            // undertakeable row.
            layout.setOnClickListener(null);
        }

        return convertView;
    }

    public void setOnItemClickListner(OnItemClickListner listemer) {
        mListener = listemer;
    }

    public interface OnItemClickListner {
        void selectproportion(ProductPriceWeightLevelBean proportion, int position, String str);
    }
}
