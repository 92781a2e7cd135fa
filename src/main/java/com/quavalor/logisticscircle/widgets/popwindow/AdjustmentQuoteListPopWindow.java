/*
 * Shared base for the price adjustment drop-downs. The constructor builds a ListView whose
 * ArrayAdapter reads mShowList. show refills that list, sizes the window to the anchor and opens
 * it. A tap dismisses the window before handing the index to the subclass's onItemClick, so
 * subclasses never close it themselves.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quavalor.logisticscircle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 调价页的下拉框：在锚点下方列出文字，点一项后关闭并交给 onItemClick 它的位置。
 * 高度由构造时给出（px），宽度跟锚点一样宽。
 */
abstract class AdjustmentQuoteListPopWindow extends PopupWindow {

    /**
     * The adapter holds this exact list, so it must be refilled in place; assigning a new list
     * would never reach the adapter.
     */
    private final ArrayList<String> mShowList = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;

    AdjustmentQuoteListPopWindow(Activity context, int height) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_adjustment_quote_list, null);
        setContentView(contentView);
        setHeight(height);
        setOutsideTouchable(true);
        // The fully transparent drawable leaves the look entirely to the inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ListView listView = contentView.findViewById(R.id.popwindow_adjustment_quote_lv);
        mAdapter = new ArrayAdapter<>(context, R.layout.item_popwindow_adjustment_quote_layout, R.id.item_popwindow_adjustment_quote_tv, mShowList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            onItemClick(position);
        });
    }

    abstract void onItemClick(int position);

    /**
     * 在 anchor 下方显示 showList
     */
    void show(View anchor, List<String> showList) {
        mShowList.clear();
        mShowList.addAll(showList);
        // Needed because mShowList was changed behind the adapter's back.
        mAdapter.notifyDataSetChanged();
        // The width is read from the anchor at each show, so the anchor must already be laid out;
        // before layout its width is 0.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }
}
