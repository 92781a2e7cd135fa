/*
 * Builds one bar entry per booking statistic and gives the chart its color, its data and a marker
 * that shares the same list and type. The constructor only stores the inputs; the chart is filled
 * only when showBarChart is called.
 */
package com.quavalor.logisticscircle.widgets;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BookingOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订舱票数柱状图：每条统计数据一根柱子，柱高为成交票数；点柱子弹出 XYMarkerView 显示详情。
 * type 0 按月，1 按天（只影响 XYMarkerView 里日期的写法）。
 */
public class BarChartManager1 {

    private Context mContext;
    private BarChart mBarChart;
    private ArrayList<BookingOrderBean> mDatas;
    private int mType;

    public BarChartManager1(Context context, BarChart barChart, ArrayList<BookingOrderBean> datas, int type) {
        this.mContext = context;
        this.mBarChart = barChart;
        this.mDatas = datas;
        this.mType = type;
    }

    public void showBarChart() {
        // x 从 1 开始：x = 1 对应 datas[0]，与 XYMarkerView 的取法一致
        List<Entry> entries = new ArrayList<>();
        // A null list leaves entries empty, so the chart gets no bars, although the marker still
        // receives the null list.
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                BookingOrderBean data = mDatas.get(i);
                // An empty turnover counts as 0. For example, turnovers "5", "" and "12" give the
                // bars (1, 5), (2, 0) and (3, 12).
                int turnover = !TextUtils.isEmpty(data.getTurnover()) ? Integer.parseInt(data.getTurnover()) : 0;
                entries.add(new Entry(i + 1, turnover));
            }
        }
        mBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.c_F9A55F));
        mBarChart.setData(entries);
        mBarChart.setMarker(new XYMarkerView(mContext, mDatas, mType));
    }
}
