/*
 * Fills a grid with one cell per StartPortBean in the list. Each cell shows the bean's port in the
 * search_label_tv_new_en TextView and its name in the search_label_tv_new_cn TextView. The list is
 * kept by reference, so getCount follows its current size.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.StartPortBean;

import java.util.ArrayList;

public class GridviewNewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<StartPortBean> list;

    public GridviewNewAdapter(Context context, ArrayList<StartPortBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers that need the bean must read it
        // from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; convertView is never reused, and the parent is
        // passed as null.
        View view = LayoutInflater.from(context).inflate(R.layout.search_label_tv_new, null);
        TextView mTextViewEn = view.findViewById(R.id.search_label_tv_new_en);
        TextView mTextViewCn = view.findViewById(R.id.search_label_tv_new_cn);
        mTextViewEn.setText(list.get(position).getPort());
        mTextViewCn.setText(list.get(position).getNameC());
        return view;
    }
}
