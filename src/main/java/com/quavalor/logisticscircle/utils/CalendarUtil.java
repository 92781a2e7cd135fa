/*
 * Builds lists of Calendar days relative to today or to a given date, and turns a product's space
 * list into the cells of a week-aligned month grid. getFullDate picks a start date from the space
 * list and takes 29 consecutive days from it. It pads the front with placeholders so the first day
 * lands in its weekday column, and it marks the days that have space data as editable, filling in
 * their counts. The other helpers pad numbers to two digits and format or compare millisecond
 * times by calendar day.
 */
package com.quavalor.logisticscircle.utils;

import android.util.Log;

import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {
    /**
     * With BEFORE_DAY at 9, getBeforeToday yields 8 days.
     */
    private static final int BEFORE_DAY = 9;
    private static final int COULD_SET = 10;

    /**
     * 获取之后day的日期
     *
     * @return Calendar
     */
    public static Calendar afterFormat(int day) {
        try {
            Calendar c = Calendar.getInstance();
            Date date = new Date();
            c.setTime(date);
            c.add(Calendar.DATE, day);
            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Calendar.getInstance();
    }

    /**
     * 获取之后day的日期
     *
     * @return Calendar
     */
    public static Calendar afterFormat(int day, Date startTime) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(startTime);
            c.add(Calendar.DATE, day);
            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Calendar.getInstance();
    }

    /**
     * 获取今天之前的日期
     */
    public static List<Calendar> getBeforeToday() {
        List<Calendar> mList = new ArrayList<>();
        for (int i = BEFORE_DAY - 1; i > 0; i--) {
            Calendar date = afterFormat(-i);
            mList.add(date);
        }
        return mList;
    }

    /**
     * 获取此时间之前两天的日期
     *
     * @param date 此时间
     * @return Calendar
     */
    public static List<Calendar> getBeforeToday(Date date) {
        List<Calendar> mList = new ArrayList<>();
        for (int i = 2; i > 0; i--) {
            Calendar d = afterFormat(-i, date);
            mList.add(d);
        }
        return mList;
    }

    /**
     * 获取今天之后的日期
     *
     * @return Calendar
     */
    public static List<Calendar> getAfterToday() {
        List<Calendar> list = new ArrayList<>();
        for (int i = 1; i < 29; i++) {
            Calendar date = afterFormat(i);
            list.add(date);
        }
        return list;
    }

    /**
     * 获取此时间及之后28天的日期
     *
     * @return Calendar
     */
    public static List<Calendar> getAfterToday(Date date) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 29; i++) {
            Calendar d = afterFormat(i, date);
            list.add(d);
        }
        return list;
    }

    /**
     * 格式化list，通过占位符+可编辑元素,创建DateUtilBean的日期数组,用于gridView显示日期数据使用
     *
     * @param list 日期的list
     * @param pricetype 为1时从舱位日期开始，否则从报价开始日期开始
     * @return 格式化后DateUtilBean数组
     */
    public static List<DateUtilBean> getFullDate(List<ProductShippingSpaceBean> list, int pricetype) {
        List<Calendar> mList = new ArrayList<>();

        Date today = DateUtils.str2Date(list.get(0).getSpaceDate(), DateUtils.FORMAT_YMD);

        // The first item with isTankBegan overrides the start date; pricetype 1 uses its spaceDate
        // and any other value uses its priceStartDate. Flagged items after it are ignored.
        for (ProductShippingSpaceBean item : list) {
            if (item.isTankBegan()) {
                if (pricetype == 1) {
                    today = DateUtils.str2Date(item.getSpaceDate(), DateUtils.FORMAT_YMD);
                } else {
                    today = DateUtils.str2Date(item.getPriceStartDate(), DateUtils.FORMAT_YMD);
                }
                Log.d("aa", "aaa" + item.getSpaceDate());
                break;
            }
        }
        Log.d("aa", "aa" + list.get(0).getSpaceDate());
        mList.addAll(getAfterToday(today));

        List<DateUtilBean> mListDate = new ArrayList<>();
        //根据首日是星期几创建占位符
        /*
            Sunday.SUNDAY         0
            Monday. MONDAY        1
            Tuesday .TUESDAY      2
            Wednesday WEDNESDAY   3
            Thursday  THURSDAY    4
            Friday FRIDAY         5
            Saturday SATURDAY     6
       */
        int week = mList.get(0).get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < week; i++) {
            DateUtilBean dateUtilBean = new DateUtilBean();
            dateUtilBean.setPlaceholder(true); //占位符
            mListDate.add(dateUtilBean);
        }
        //格式化日期数组
        for (int i = 0; i < mList.size(); i++) {
            DateUtilBean dateUtilBean = new DateUtilBean();
            dateUtilBean.setCalendar(mList.get(i));
            dateUtilBean.setDay(mList.get(i).get(Calendar.DAY_OF_MONTH));
            // Calendar months are 0-based. The month is stored 0-based here, while the dateTime
            // text adds 1.
            dateUtilBean.setMonth(mList.get(i).get(Calendar.MONTH));
            dateUtilBean.setYear(mList.get(i).get(Calendar.YEAR));
            dateUtilBean.setPlaceholder(false);
            // getZero pads the month and day to two digits, so the text matches a yyyy-MM-dd
            // spaceDate exactly.
            String dateTime = mList.get(i).get(Calendar.YEAR)+"-"+getZero(mList.get(i).get(Calendar.MONTH)+1)+"-"+getZero(mList.get(i).get(Calendar.DATE));
            dateUtilBean.setEditable(false);
            // Each day scans the whole list. If several items share a spaceDate, the last one's
            // values win, and days without a match stay non-editable.
            for (ProductShippingSpaceBean item : list) {
                if (dateTime.equals(item.getSpaceDate())) {
                    dateUtilBean.setEditable(true);
                    dateUtilBean.setFormalWear(UtilString.isIntenge(item.getSuitSpace()));
                    dateUtilBean.setReadiness(UtilString.isIntenge(item.getReadinessSpace()));
                    dateUtilBean.setHeavyNormal(UtilString.isIntenge(item.getOwnSuitSpace()));
                    dateUtilBean.setHeavyBackup(UtilString.isIntenge(item.getOwnReadinessSpace()));
                    // hasFlight is true only when noData is exactly "0".
                    dateUtilBean.setHasFlight(item.getNoData().equals("0"));
                    dateUtilBean.setPriceStartDate(item.getPriceStartDate());
                }
            }
            mListDate.add(dateUtilBean);
        }
        return mListDate;
    }

    //不足两位时补0
    public static String getZero(int i) {
        if(i > 10){
            return  i + "";
        }else {
            String msg = String.format("%2d", i);
            msg = msg.replace(" ", "0");
            return msg;
        }

    }
    /**
     * @param date1 时间1
     * @param date2 时间2
     * @return 两个时间是否为同一天
     */
    public static boolean OneDateEqTwoDate(Long date1, Long date2){
        String format1 = format("yyyyMMdd", date1);

        String format2 = format("yyyyMMdd", date2);
        return format1.equals(format2);
    }

    /**
     *
     * @param pattern 格式化规则
     * @param micros  想要被格式化的时间
     * @return 返回格式化时间，异常返回空串
     */
    public static String format(String pattern, long micros){
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(pattern);
            return fmt.format(new Date(micros));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
