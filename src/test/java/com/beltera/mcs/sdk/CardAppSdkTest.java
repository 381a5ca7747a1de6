/*
 * Checks how the card app SDK works with a host. CardAppSDK.initialize takes a full configuration
 * and a logout callback; afterwards CardAppServerConfigManager exposes the path taken from the
 * server URL and debug mode reads as on. A session start and a logout both reach the host, in the
 * order they happen. A second test checks that JsonArrayParams wraps a list of asset ids into one
 * JSONArray value without splitting or parsing the strings.
 */
package com.beltera.mcs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.sdk.internal.CardAppSessionManager;
import com.beltera.mcs.sdk.internal.api.request.JsonArrayParams;
import com.beltera.mcs.sdk.internal.utils.SessionLogout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * A host app sets the card app up with its configuration and hears its logout and sessions; the
 * start-up answer's changed assets are asked for by their ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class CardAppSdkTest {

    @Test
    public void hostConfigurationIsUsedAndTheHostHearsLogoutAndSessionStart() {
        Application host = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        CardAppConfiguration configuration = CardAppConfiguration.newBuilder(host)
                .setDeployment(CardAppDeploymentConfiguration.builder().setDeploymentId("host-deployment")
                        .setEnvironment("test").setVersion("1").setTarget("host").build())
                .setServer(CardAppServerConfiguration.newBuilder().setServerUrl("http://127.0.0.1:18090/host")
                        .setSecure(false).setCertificates(new String[0]).build())
                .setDevice(CardAppDeviceConfiguration.builder().setDeviceType(1).setDeviceId("device-1")
                        .setDeviceName("Host phone").build())
                .setDebugEnabled(true)
                .build();

        // The logout lambda and the session listener both append to heard, so the final list
        // records the order in which the SDK called them.
        CardAppSDK.initialize(host, configuration, () -> heard.add("logout"));
        CardAppSessionManager.getInstance().setListener(new CardAppSDK.SessionListener() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onStop() {
                heard.add("stop");
            }
        });

        assertEquals("/host", CardAppServerConfigManager.getInstance().getPath());
        assertTrue(CardAppSDK.isDebugEnabled());
        CardAppSessionManager.getInstance().notifyOnStart();
        SessionLogout.logout(host);
        // No "stop" is expected: only notifyOnStart was called, and logout is expected to reach
        // the host's logout callback.
        assertEquals(List.of("start", "logout"), heard);
    }

    @Test
    public void changedAssetIdsAreSentWholeAsTheArrayOfTheAssetRequest() throws Exception {
        // The ids hold a comma and brackets: with "cards, accounts" kept as one element, the
        // array's length is 2, not 3, which shows the strings are neither split nor parsed as
        // JSON.
        Map<String, Object> params = JsonArrayParams.buildJsonArrayParams(
                new Vector<>(Arrays.asList("cards, accounts", "[logo]")));

        // The single value is read by iteration, which relies on buildJsonArrayParams putting
        // exactly one entry into the map.
        JSONArray ids = (JSONArray) params.values().iterator().next();
        assertEquals(2, ids.length());
        assertEquals("cards, accounts", ids.getString(0));
        assertEquals("[logo]", ids.getString(1));
    }
}
