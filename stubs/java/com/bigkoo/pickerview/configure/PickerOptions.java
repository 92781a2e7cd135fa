package com.bigkoo.pickerview.configure;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 构建器收集、选择器读取的设置。
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    // 标题栏
    public String textTitle = "";
    public String textSubmit = "确定";
    public String textCancel = "取消";
    public int colorTitle = Color.BLACK;
    public int colorSubmit = Color.parseColor("#057DFF");
    public int colorCancel = Color.parseColor("#057DFF");
    public int textSizeTitle = 18;   // sp
    public int textSizeSubCal = 17;  // sp，确定和取消

    // 时间选择器：年、月、日、时、分、秒是否显示
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;            // 打开时的时间，null 为当前时间
    public Calendar startDate;       // 可选范围，null 为不限
    public Calendar endDate;
    public String[] timeLabels = new String[]{"", "", "", "", "", ""};

    // 条件选择器
    public String optionLabel = "";  // 跟在选中项后面的文字
    public int option1;              // 打开时选中的下标

    public PickerOptions(Context context) {
        this.context = context;
    }
}
