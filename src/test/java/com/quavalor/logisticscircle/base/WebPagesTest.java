/*
 * Starts the two web page activities with an address and a title in the intent. It then checks,
 * through Robolectric shadows, which address the WebView was last told to load and what the title
 * view shows. Each test chains the shared open, loaded and title steps.
 */
package com.quavalor.logisticscircle.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and privacy pages open the address and title they are given. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Puts the address under TYPE_URL and the title under TYPE_TITLE, then setup() takes the
     * activity through create, start and resume, so its WebView has been given an address before
     * the caller looks.
     */
    private static <T extends Activity> T open(Class<T> page, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("TYPE_URL", url);
        intent.putExtra("TYPE_TITLE", title);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String loaded(Activity page) {
        // Asks the WebView's shadow for the address it was last told to load, not for anything a
        // network fetch returned.
        return shadowOf((WebView) page.findViewById(R.id.webview_webview)).getLastLoadedUrl();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.webview_title)).getText().toString();
    }

    @Test
    public void userAgreementShowsItsAddressAndTitleAndBackCloses() {
        CommonWebNewActivity page = open(CommonWebNewActivity.class, Constant.URL_ID, "用户协议");

        assertEquals(Constant.URL_ID, loaded(page));
        assertEquals("用户协议", title(page));
        page.findViewById(R.id.webview_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsAddressAndTitle() {
        CommonWebNewPrivacyActivity page = open(CommonWebNewPrivacyActivity.class, Constant.URL_MIMI, "隐私条款");

        assertEquals(Constant.URL_MIMI, loaded(page));
        assertEquals("隐私条款", title(page));
    }

    @Test
    public void withoutAnAddressBothPagesLoadTheFallbackPage() {
        // An empty address and a null one both end on the same fallback page, so each kind of
        // absence is covered across the two pages.
        assertEquals("https://www.baidu.com/", loaded(open(CommonWebNewActivity.class, "", "")));
        assertEquals("https://www.baidu.com/", loaded(open(CommonWebNewPrivacyActivity.class, null, null)));
    }
}
