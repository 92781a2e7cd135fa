/*
 * Checks what the application does at start under Robolectric: the backend address constant,
 * restoring the saved session token from shared preferences through a second onCreate, and
 * FileHelper.getUrls falling back to empty text for an absent key, a null Properties or an empty
 * key.
 */
package com.quavalor.logisticscircle.base;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.quavalor.logisticscircle.net.network.FileHelper;
import com.quavalor.logisticscircle.net.network.UrlsFiled;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the app sets up at start: the backend address and the saved session. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startLoadsTheBackendAddressFromRawUrl() {
        assertEquals("http://127.0.0.1:8080/", UrlsFiled.LOGISTI_CSCIRCLE_URL);
    }

    @Test
    public void startRestoresTheSavedToken() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SPUtil.setString(app, "sp_save_token", "saved-token");
        // The static token is cleared first, so the assertion can only pass if onCreate reads it
        // back from preferences.
        BaseApplication.token = null;

        // Called directly on the application that is already running, so start-up runs again after
        // the token was saved.
        app.onCreate();

        assertEquals("saved-token", BaseApplication.token);
    }

    @Test
    public void getUrlsGivesEmptyTextForAnAbsentKeyOrNoProperties() {
        Properties properties = new Properties();
        properties.setProperty("LOGISTI_CSCIRCLE_URL_DEBUG", "http://a/");

        assertEquals("http://a/", FileHelper.getUrls(properties, "LOGISTI_CSCIRCLE_URL_DEBUG"));
        assertEquals("", FileHelper.getUrls(properties, "LOGISTI_CSCIRCLE_URL_PRODUCT"));
        assertEquals("", FileHelper.getUrls(null, "LOGISTI_CSCIRCLE_URL_DEBUG"));
        assertEquals("", FileHelper.getUrls(properties, ""));
    }
}
