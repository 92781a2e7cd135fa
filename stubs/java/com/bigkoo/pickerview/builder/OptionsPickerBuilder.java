package com.bigkoo.pickerview.builder;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 条件选择器的构建器：收集设置，build() 生成 OptionsPickerView。
 */
public class OptionsPickerBuilder {

    private final PickerOptions mOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions = new PickerOptions(context);
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String textSubmit) {
        mOptions.textSubmit = textSubmit;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textCancel) {
        mOptions.textCancel = textCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textTitle) {
        mOptions.textTitle = textTitle;
        return this;
    }

    // 确定和取消的文字大小（sp）
    public OptionsPickerBuilder setSubCalSize(int textSizeSubCal) {
        mOptions.textSizeSubCal = textSizeSubCal;
        return this;
    }

    // 标题文字大小（sp）
    public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
        mOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int colorTitle) {
        mOptions.colorTitle = colorTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int colorSubmit) {
        mOptions.colorSubmit = colorSubmit;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int colorCancel) {
        mOptions.colorCancel = colorCancel;
        return this;
    }

    // 选中项后面的单位文字；只有一列，label2、label3 不用
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        mOptions.optionLabel = label1;
        return this;
    }

    // 打开时选中的下标
    public OptionsPickerBuilder setSelectOptions(int option1) {
        mOptions.option1 = option1;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(mOptions);
    }
}
