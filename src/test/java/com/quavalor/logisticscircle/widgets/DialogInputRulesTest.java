package com.quavalor.logisticscircle.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.dialog.CreateSubAccountSuccessEnableDialog;
import com.quavalor.logisticscircle.widgets.dialog.SetShopDiscountReduceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The input rules of the dialogs that the sub-account and discount jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DialogInputRulesTest {

    private Activity activity;
    private String[] result;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        result = null;
    }

    private String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private CreateSubAccountSuccessEnableDialog enableDialog() {
        CreateSubAccountSuccessEnableDialog dialog = new CreateSubAccountSuccessEnableDialog.Builder(activity)
                .setUserName("airline01")
                .callback((d, nickName, password) -> result = new String[]{nickName, password})
                .build();
        dialog.show();
        return dialog;
    }

    private static void fill(CreateSubAccountSuccessEnableDialog dialog, String nickName, String password, String again) {
        ((TextView) dialog.findViewById(R.id.dialog_create_sub_account_enable_nickname_et)).setText(nickName);
        ((TextView) dialog.findViewById(R.id.dialog_create_sub_account_enable_password_et)).setText(password);
        ((TextView) dialog.findViewById(R.id.dialog_create_sub_account_enable_confirm_password_et)).setText(again);
        dialog.findViewById(R.id.dialog_create_sub_account_enable_next_tv).performClick();
    }

    @Test
    public void reEnablingAnAccountChecksEachFieldThenThePasswordRule() {
        CreateSubAccountSuccessEnableDialog dialog = enableDialog();

        fill(dialog, "", "abc12345", "abc12345");
        assertEquals(activity.getString(R.string.str_mine_set_add_airline_account_enable_intput_nickname_hint), lastToast());
        fill(dialog, "航线一", "abc12345", "");
        assertEquals(activity.getString(R.string.str_retrieve_password_again_input_password), lastToast());
        fill(dialog, "航线一", "12345678", "12345678");
        assertEquals("密码不符合规则！", lastToast());
        fill(dialog, "航线一", "abc12345", "abc123456");
        assertEquals("两次密码输入不一致！", lastToast());
        assertNull(result);

        fill(dialog, "航线一", "abc12345", "abc12345");
        assertEquals("航线一", result[0]);
        assertEquals("abc12345", result[1]);
    }

    @Test
    public void discountAmountMustNotBeEmpty() {
        SetShopDiscountReduceDialog dialog = new SetShopDiscountReduceDialog.Builder(activity)
                .setReduceUnitMoney(true)
                .callback((d, condition) -> result = new String[]{condition})
                .build();
        dialog.show();
        TextView amount = dialog.findViewById(R.id.dialog_set_shop_discount_reduce_number);

        dialog.findViewById(R.id.dialog_set_shop_discount_reduce_sure).performClick();
        assertEquals(activity.getString(R.string.str_set_shop_discount_input_money), lastToast());
        assertNull(result);

        amount.setText(" 12.5 ");
        dialog.findViewById(R.id.dialog_set_shop_discount_reduce_sure).performClick();
        assertEquals("12.5", result[0]);
    }
}
