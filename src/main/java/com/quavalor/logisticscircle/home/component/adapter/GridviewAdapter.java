/*
 * Supplies text rows to an AdapterView from a caller-owned list of strings, reusing recycled row
 * views and colouring the row whose index equals selectIndex.
 */
package com.quavalor.logisticscircle.home.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalor.logisticscircle.R;

import java.util.ArrayList;

/**
 * 弹窗列表的文字行，一行一个字符串。selectIndex 行高亮（-1 为没有选中行）。
 * 列表按引用保存，调用方改了列表或 selectIndex 后调 notifyDataSetChanged。
 */
public class GridviewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> list;
    /**
     * Public and unchecked: any value that matches no position, such as -1 or an index past the
     * end, leaves every row in the normal colour.
     */
    public int selectIndex = -1;

    public GridviewAdapter(Context context, ArrayList<String> list) {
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its text and colour are always set again below, so
        // nothing from an earlier row carries over.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.adapter_gridview_item, parent, false);
        TextView textView = view.findViewById(R.id.adapter_gridview_item_tv);
        textView.setText(list.get(position));
        // 选中行橙色，其余黑色
        textView.setTextColor(ContextCompat.getColor(context, position == selectIndex ? R.color.c_F9A55F : R.color.c_181818));
        return view;
    }
}
