/*
 * A list adapter that shows destination-area entries and marks the selected ones with darker text
 * and a check icon. Tapping a row's container passes that row's bean to the registered listener.
 * The adapter never changes a bean's selected flag itself, so each row's look follows whatever
 * isiSelected returns the next time getView runs for it.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductGoodsTypeBean;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

public class ProductGoodsTypesAdapter extends BaseAdapter {

    private Context mContent;
    private List<ProductGoodsTypeBean> list;
    private int number = -1;
    private OnItemClickListner mListener;

    public ProductGoodsTypesAdapter(Context context, List<ProductGoodsTypeBean> list) {
        this.mContent = context;
        this.list = list;
    }

    public void setData(List<ProductGoodsTypeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not called for any position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index it was given, as a boxed Integer, rather than the bean. getItemId
        // returns 0 for every row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {
        // Reuses the recycled row view when one is offered and inflates a new one only when there
        // is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContent).inflate(
                    R.layout.item_adpater_select_goods_type_layout, null);
        }
        final ProductGoodsTypeBean bean = list.get(position);
        TextView mDestArea = (TextView) ViewHelper.get(convertView, R.id.tv_w100);
        RelativeLayout rel_selete = (RelativeLayout) ViewHelper.get(convertView, R.id.line_w100);
        ImageView img_state = (ImageView) ViewHelper.get(convertView, R.id.img_state);
        if (bean.isiSelected()) {
            // Selected rows get the darker text color and the check icon. Unselected rows get
            // lighter text.
            mDestArea.setTextColor(Color.parseColor("#181818"));
            img_state.setBackgroundResource(R.mipmap.icon_selected);
        } else {
            mDestArea.setTextColor(Color.parseColor("#575757"));
            // Clearing the background is needed because a recycled view may still show the check
            // icon from a row that was selected.
            img_state.setBackgroundResource(0);

        }

        mDestArea.setText(bean.getDestArea());
        // A new handler is set on each getView call so that a reused view reports the bean it
        // currently shows, not an earlier one.
        rel_selete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.selectproportion(bean);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListner {
        void selectproportion(ProductGoodsTypeBean bean);
    }


    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

}
