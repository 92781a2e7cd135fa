package com.bigkoo.pickerview.view;

// Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve:
// a small working replacement, only the members the app calls.

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * 条件选择器：一列 NumberPicker，列出 setPicker 给的第一级数据（按 toString() 显示），
 * 打开时选中 setSelectOptions 的下标。
 */
public class OptionsPickerView extends BasePickerView {

    private final NumberPicker mPicker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mPicker = addColumn(options.optionLabel);
        mPicker.setWrapSelectorWheel(false);
    }

    // 只支持一级：调用方的第二、三级都传 null
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        int size = options1Items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = String.valueOf(options1Items.get(i));
        }
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(texts.length - 1);
        mPicker.setDisplayedValues(texts);
        mPicker.setValue(Math.max(0, Math.min(texts.length - 1, mOptions.option1)));
        mPicker.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mPicker.getValue(), 0, 0, submitButton);
        }
    }
}
