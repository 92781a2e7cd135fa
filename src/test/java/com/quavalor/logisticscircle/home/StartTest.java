package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.MainActivity;
import com.quavalor.logisticscircle.home.component.fragment.HomeFragment;
import com.quavalor.logisticscircle.home.component.fragment.MineFragment;

import org.junit.Test;

/** The program's start: the launcher, the Home tab, and the way to the Mine tab through login. */
public class StartTest extends AppTest {

    private static Fragment shown(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void appStartsOnTheHomeTab() {
        Activity main = startApp();

        assertTrue(main instanceof MainActivity);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_home_choose_icon).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_mine_choose_icon).getVisibility());
    }

    @Test
    public void loggedOutMineTabOpensTheLoginScreen() {
        Activity main = startApp();

        click(main.findViewById(R.id.main_bottom_mine_layout));

        assertEquals(LoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void loggingInWithAccountAndPasswordShowsTheUserOnTheMineTab() throws Exception {
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        Activity login = next(main);

        type(login.findViewById(R.id.login_input_account_username_et), "supplier01");
        type(login.findViewById(R.id.login_input_account_password_et), "abc12345");
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        click(login.findViewById(R.id.login_new_next_btn));

        assertEquals("supplier01", lastBody("postUserLoginDataV2").getString("loginName"));
        assertTrue(login.isFinishing());
        Activity back = next(login);
        assertTrue(back instanceof MainActivity);
        click(back.findViewById(R.id.main_bottom_mine_layout));
        assertTrue(shown(back) instanceof MineFragment);
        waitUntil("the user's name", () -> "supplier01".equals(text(back, R.id.mine_user_name_tv)));
    }
}
