/*
 * Starts the app under Robolectric and checks its first screens. The main activity opens on Home,
 * tabs switch by hiding and showing fragments, and one back press only asks for a second one. The
 * Mine tab sends a logged-out user to login, and a password login returns to main with the user's
 * name on Mine. The Home tab test also checks that the video view holds the bundled home_video.mp4
 * asset, that tapping its cover plays exactly that data, and that the bidding entry opens the
 * bidding list. shown() reports which tab is visible.
 */
package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingListActivity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.MainActivity;
import com.quavalor.logisticscircle.home.component.fragment.CommunityFragment;
import com.quavalor.logisticscircle.home.component.fragment.HomeFragment;
import com.quavalor.logisticscircle.home.component.fragment.MineFragment;
import com.quavalor.logisticscircle.widgets.MyVideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** The program's start: the launcher, the tabs, the Home tab's video and bidding entry, and the way to the Mine tab through login. */
public class StartTest extends AppTest {

    /**
     * Returns the first fragment in the activity's support manager that is not hidden, or null if
     * every fragment is hidden or none is added. The tests rely on exactly one tab being unhidden
     * at a time, and the cast requires a FragmentActivity.
     */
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
        // Only the selected tab's marker icon is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_home_choose_icon).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_mine_choose_icon).getVisibility());
    }

    @Test
    public void loggedOutMineTabOpensTheLoginScreen() {
        Activity main = startApp();

        click(main.findViewById(R.id.main_bottom_mine_layout));

        // When logged out, the Mine tab starts the login screen and leaves Home as the shown tab.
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
        // The agreement box is ticked before next, as the login screen requires.
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        click(login.findViewById(R.id.login_new_next_btn));

        assertEquals("supplier01", lastBody("postUserLoginDataV2").getString("loginName"));
        assertTrue(login.isFinishing());
        // After login finishes, the activity it started is a MainActivity, and that one is used
        // from here on.
        Activity back = next(login);
        assertTrue(back instanceof MainActivity);
        click(back.findViewById(R.id.main_bottom_mine_layout));
        assertTrue(shown(back) instanceof MineFragment);
        // The user's name fills in only after the user data arrives, so the test polls.
        waitUntil("the user's name", () -> "supplier01".equals(text(back, R.id.mine_user_name_tv)));
    }

    @Test
    public void tabsSwitchByHidingAndShowingAndBackAsksForASecondPress() {
        Activity main = startApp();
        Fragment home = shown(main);

        click(main.findViewById(R.id.main_bottom_community_layout));
        assertTrue(shown(main) instanceof CommunityFragment);
        // Home is hidden, not removed, and assertSame below proves the same fragment instance
        // comes back.
        assertTrue(home.isHidden());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_community_choose_icon).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_home_choose_icon).getVisibility());
        click(main.findViewById(R.id.main_bottom_home_layout));
        assertSame(home, shown(main));

        // A single back press only shows the exit prompt toast and leaves main running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeTabPlaysTheIntroVideoAndOpensTheBiddingList() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // The provider records every data source the shadow media player is given and reports each
        // one as 10 000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10_000, 0);
        });
        Activity main = startApp();
        MyVideoView video = main.findViewById(R.id.home_video_dk);
        // Reads the private asset descriptor field of the library video view to see which asset it
        // was given.
        Field asset = BaseVideoView.class.getDeclaredField("mAssetFileDescriptor");
        asset.setAccessible(true);
        AssetFileDescriptor intro = (AssetFileDescriptor) asset.get(video);
        AssetFileDescriptor shipped = main.getAssets().openFd("home_video.mp4");
        // Matching offset and length with a fresh openFd of home_video.mp4 shows the view points
        // at the same region of the packed assets.
        assertEquals(shipped.getStartOffset(), intro.getStartOffset());
        assertEquals(shipped.getLength(), intro.getLength());

        // the user taps the cover (the controller's prepare view) to play
        View cover = video.findViewById(xyz.doikki.videocontroller.R.id.start_play);
        // start_play sits inside the controller's prepare view, so climbing the parents finds the
        // cover view a user taps.
        while (!(cover instanceof PrepareView)) {
            cover = (View) cover.getParent();
        }
        click(cover);
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        // The first source played is the descriptor region of the intro asset, built the same way
        // the shadow records it.
        assertEquals(DataSource.toDataSource(intro.getFileDescriptor(), intro.getStartOffset(), intro.getLength()), played.get(0));

        click(main.findViewById(R.id.home_bidding_layout));
        assertTrue(next(main) instanceof BiddingListActivity);
    }
}
