/*
 * Builds a single-choice list of proportion strings for an AdapterView, styles the selected entry
 * differently and reports each tap to a listener. getView reuses or inflates a row, fills its text
 * from the list, and styles it by comparing its position with number. number is the one stored
 * selection shared by all rows. A tap updates number, calls notifyDataSetChanged so every visible
 * row is restyled, and then calls the listener.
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
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

/**
 * 推单产品中心--选择比例列表
 */
public class ProductProportionAdapter extends BaseAdapter {

    private Context mContent;
    private List<String> list;
    /**
     * Index of the selected row. It stays -1 until the first tap, so no row starts selected.
     */
    private int number = -1;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public ProductProportionAdapter(Context mContent, List<String> list) {
        this.mContent = mContent;
        this.list = list;
    }

    //获取元素下标位置
    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        //自定义的变量 ViewHelper 可以理解成减审版的viewHolder。可以做到看上去比较简洁
        if (view == null) {
            //通过LayoutInflater.from(mContent).inflate获取普通xml文件下的view视图
            view = LayoutInflater.from(mContent).inflate(R.layout.item_adpater_price_proportion_layout, null);
        }
        LinearLayout layout = ViewHelper.get(view, R.id.line_w100);

        View lineViewA = ViewHelper.get(view, R.id.view_w100_a);  //左右近线
        View lineViewB = ViewHelper.get(view, R.id.view_w100_b);  //左右近线

        final TextView tv_w100 = ViewHelper.get(view, R.id.tv_w100);   //显示内容

        // Reading list.get(position) relies on getCount having reported rows, which it does only
        // for a non-null list.
        final String improtNotice = list.get(position);

        tv_w100.setText(improtNotice);
        // Both branches set the lines, text size, typeface and colour, so a reused row never keeps
        // the selected look of the position it showed before.
        if (number == position) {
            //选中position
            lineViewA.setVisibility(View.VISIBLE);
            lineViewB.setVisibility(View.VISIBLE);

            //Text_size
            tv_w100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            //Text_style
            tv_w100.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //Text_color
            String hexColor = "#181818";
            tv_w100.setTextColor(Color.parseColor(hexColor));

        } else {
            lineViewA.setVisibility(View.GONE);
            lineViewB.setVisibility(View.GONE);
            tv_w100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            //Text_style
            tv_w100.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            //Text_color
            String hexColor = "#575757";
            tv_w100.setTextColor(Color.parseColor(hexColor));
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新数据
                number = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    // A row whose text is "全部" reports -1, the same value number starts with; any
                    // other row reports its position. For a list [全部, A, B], tapping B at index 2
                    // calls selectproportion(B, 2, B).
                    if (tv_w100.getText().toString().equals("全部")) {
                        mListener.selectproportion(improtNotice, -1, tv_w100.getText().toString());
                    } else {
                        mListener.selectproportion(improtNotice, position, tv_w100.getText().toString());
                    }
                }
            }
        });
        return view;
    }

    /**
     * 点击条目回调
     */
    private OnItemClickListner mListener;

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    public interface OnItemClickListner {
        /**
         * item and value carry the same string, since the row text is set straight from the list
         * entry.
         */
        public void selectproportion(String item, int selected, String value);
    }
}
