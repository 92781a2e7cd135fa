/*
 * Keeps an EditText's number within the configured digit counts by rewriting the text after every
 * change. afterTextChanged runs limit on the whole text, replaces the Editable only when the
 * result differs, and then puts the cursor back no further than the new end.
 */
package com.quavalor.logisticscircle.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 价格、重量输入框的位数限制：小数点后最多 decimalDigits 位，小数点前最多 integerDigits 位。
 * 例如 (2, 3) 最多能输入 999.99，(2, 5) 最多 99999.99。以 "." 开头时补成 "0."。
 * 调价可以为负，开头的 "-" 不算位数。
 */
public class EditTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mDecimalDigits;//小数点后最多位数
    private final int mIntegerDigits;//小数点前最多位数

    public EditTextWatcher(EditText editText, int decimalDigits, int integerDigits) {
        this.mEditText = editText;
        this.mDecimalDigits = decimalDigits;
        this.mIntegerDigits = integerDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String limited = limit(text);
        if (!limited.equals(text)) {
            // The cursor is clamped to the shorter text. For example, with two decimals, typing a
            // third decimal at the end of "1.23" gives "1.234" with the cursor at 5; the text is
            // cut back to "1.23" and the cursor set to 4.
            int selection = Math.min(mEditText.getSelectionStart(), limited.length());
            // 就地改写同一个 Editable：之后的监听收到的也是限制后的文字。
            // 改写会再次回调这里，此时文字已合规，不再改动
            s.replace(0, s.length(), limited);
            // getSelectionStart is -1 when the field has no selection, and max turns that into 0.
            mEditText.setSelection(Math.max(selection, 0));
        }
    }

    /**
     * 截掉超出的整数位、小数位，例如 (2, 2) 下 "123.456" 得 "12.45"，".5" 得 "0.5"
     */
    private String limit(String text) {
        // The sign is split off first so the limits count only digits; a lone "-" comes back
        // unchanged.
        String sign = text.startsWith("-") ? "-" : "";
        String number = text.substring(sign.length());
        int dot = number.indexOf('.');
        String integerPart = dot < 0 ? number : number.substring(0, dot);
        if (integerPart.length() > mIntegerDigits) {
            integerPart = integerPart.substring(0, mIntegerDigits);
        }
        if (dot < 0) {
            return sign + integerPart;
        }
        // "0" is filled in only when a dot is present, so "." becomes "0." and "-.5" becomes
        // "-0.5".
        if (integerPart.isEmpty()) {
            integerPart = "0";
        }
        String decimalPart = number.substring(dot + 1);
        if (decimalPart.length() > mDecimalDigits) {
            decimalPart = decimalPart.substring(0, mDecimalDigits);
        }
        return sign + integerPart + "." + decimalPart;
    }
}
