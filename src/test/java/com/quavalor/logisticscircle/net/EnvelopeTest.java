/*
 * Checks how the app's Retrofit client reads and sends the backend's reply envelope, with a local
 * MockWebServer standing in for the backend. Each test queues one canned body, calls a
 * CommonService method and blocks on the first emitted item. It then checks either the three
 * parsed fields of BaseEntity together with the recorded request, or that an incomplete envelope
 * is rejected.
 */
package com.quavalor.logisticscircle.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonSyntaxException;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.net.network.CommonService;
import com.quavalor.logisticscircle.net.network.UrlsFiled;
import com.quavalor.logisticscircle.net.network.retrofit.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend's envelope as RetrofitManager and ResponseBeanDeserializer read it. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    private MockWebServer server;
    private CommonService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL is set before the service is created, so that this test's calls go to the
        // mock server's root.
        UrlsFiled.LOGISTI_CSCIRCLE_URL = server.url("/").toString();
        service = RetrofitManager.getInstance().create(CommonService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static RequestBody json(String text) {
        // The body is sent exactly as given, so the recorded request can be compared character for
        // character.
        return RequestBody.create(MediaType.parse("application/json"), text);
    }

    @Test
    public void fullEnvelopeFillsAllThreeFieldsAndSendsTheToken() throws Exception {
        // The "success" field is itself a JSON string, escaped inside the outer object; the test
        // expects it back as raw text.
        server.enqueue(new MockResponse().setBody(
                "{\"generalErrMsg\":\"\",\"errMsg\":\"账号不存在\",\"success\":\"{\\\"token\\\":\\\"t1\\\"}\"}"));

        BaseEntity entity = service.getCircleUserInfoData("tok", json("{\"act\":\"x\"}")).blockingFirst();

        assertEquals("", entity.getGeneralErrMsg());
        assertEquals("账号不存在", entity.getErrMsg());
        assertEquals("{\"token\":\"t1\"}", entity.getSuccess());
        // takeRequest returns the one request this test made, so its path, token header and body
        // can be checked.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/login/getCircleUserInfoData", request.getPath());
        assertEquals("tok", request.getHeader("token"));
        assertEquals("{\"act\":\"x\"}", request.getBody().readUtf8());
    }

    @Test
    public void anEnvelopeLackingAKeyIsADataError() {
        // This body has no "errMsg" key, and the deserializer turns that into a
        // JsonSyntaxException rather than leaving the field unset.
        server.enqueue(new MockResponse().setBody("{\"generalErrMsg\":\"noSession\",\"success\":\"{}\"}"));

        assertThrows(JsonSyntaxException.class, () -> service.postUserLoginDataV2(json("{}")).blockingFirst());
    }
}
