/*
 * Shows a chart marker for a highlighted point, filled from the BookingOrderBean at that point's
 * position. The entry's x value is a 1-based index into datas. type picks the date format: 0 shows
 * year and month, 1 shows a full day, and any other value leaves the date text alone. Deal and
 * cancel counts are shown as given, and the total is their parsed sum. Any failure is logged, and
 * the base class still refreshes the marker.
 */
package com.quavalor.logisticscircle.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BookingOrderBean;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;

public class XYMarkerView extends MarkerView {

    TextView custom_marker_view_date_tv,
    custom_marker_view_total_votes_tv,
    custom_marker_view_deal_votes_tv,
    custom_marker_view_cancel_votes_tv;
    Context mContext;
    /**
     * 0 formats getYearMonth, 1 formats getDay, and other values skip the date.
     */
    int type;
    ArrayList<BookingOrderBean> datas;
    /**
     * Public, so the chart's owner can read which datas index the marker last showed.
     */
    public int mPosition;

    public XYMarkerView(Context context,ArrayList<BookingOrderBean> datas,int type) {
        super(context, R.layout.custom_marker_view);
        this.mContext = context;
        this.datas = datas;
        this.type = type;
        custom_marker_view_date_tv = findViewById(R.id.custom_marker_view_date_tv);
        custom_marker_view_total_votes_tv = findViewById(R.id.custom_marker_view_total_votes_tv);
        custom_marker_view_deal_votes_tv = findViewById(R.id.custom_marker_view_deal_votes_tv);
        custom_marker_view_cancel_votes_tv = findViewById(R.id.custom_marker_view_cancel_votes_tv);
        
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        try {
            if(datas != null) {
                // The cast applies to the x value before subtracting one: x 3.7 gives index 2. An
                // x below 1 or past the list size throws, which the catch below handles, and the
                // marker keeps its previous texts.
                mPosition = (int) e.getX()-1;
                BookingOrderBean data = datas.get(mPosition);
                if (data != null) {
                    if (type == 0) {
                        if (!TextUtils.isEmpty(data.getYearMonth())) {
                            String[] aa = data.getYearMonth().split("-");
                            if (aa.length >= 2) {
                                // Keeps the year part from its third character on, so a four-digit
                                // year shows as two digits. A part shorter than two characters
                                // throws and is caught.
                                String year = aa[0].substring(2, aa[0].length());
                                String month = aa[1];
                                custom_marker_view_date_tv.setText(year + "年" + month + "月");

                            }
                        }
                    } else if(type  == 1){
                        if(!TextUtils.isEmpty(data.getDay()) && data.getDay().contains("-")){
                            String[] split = data.getDay().split("-");

                            if(split.length >= 3){
                                // The day parts are shown exactly as split, with no trimming or
                                // padding.
                                custom_marker_view_date_tv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                            }
                        }
                    }
                    // An empty count counts as 0. Non-numeric text throws, so the count texts are
                    // not updated, even though the date may already have changed.
                    int turnover = !TextUtils.isEmpty(data.getTurnover())?Integer.parseInt(data.getTurnover()):0;
                    int cancel = !TextUtils.isEmpty(data.getCancel()) ? Integer.parseInt(data.getCancel()) : 0;
                    custom_marker_view_deal_votes_tv.setText(mContext.getResources().getString(R.string.str_mine_booking_votes_click_picket, data.getTurnover()));
                    custom_marker_view_cancel_votes_tv.setText(mContext.getResources().getString(R.string.str_mine_booking_votes_click_picket, data.getCancel()));
                    // The total is built from the parsed integers, while the two lines above show
                    // the raw strings.
                    custom_marker_view_total_votes_tv.setText(mContext.getResources().getString(R.string.str_mine_booking_votes_click_picket, (turnover + cancel) + ""));
                }
            }
        }catch (Exception ex){
            L.d("3JmLogisticsCircle",ex.getMessage());
        }

        // Always runs, even after an exception, so MarkerView can re-measure and lay out with the
        // current texts.
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker 70 px left and up by its full height, so it sits above the highlighted
        // point.
        return new MPPointF(-70, -getHeight());
    }

}
