/*
 * Robolectric tests check that the WeChat entry screen passes a sign-in response to the handler in
 * AbsWXCallbackActivity.handler and then finishes. setUp installs a handler that records
 * responses, and tearDown clears the static field so no test sees another's handler. One test
 * launches with an Intent packed by the SDK itself, the other with an empty Intent.
 */
package com.pelnotro.yizhong.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Null until onResp runs; JUnit builds a fresh instance per test, so each test starts with
     * null.
     */
    private BaseResp received;

    @Before
    public void setUp() {
        AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                received = resp;
            }
        };
    }

    @After
    public void tearDown() {
        AbsWXCallbackActivity.handler = null;
    }

    @Test
    public void handsWeChatLoginResponseOnAndCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.state = "login-state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.pelnotro.yizhong";
        args.bundle = bundle;
        // Robolectric records the started activity instead of launching it, so the next line can
        // take the Intent with the response bundle exactly as the SDK packed it.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        // setup() runs the lifecycle through resume, so any delivery happens before the assertions
        // below.
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        // If nothing arrived, got is null and reading code throws, failing the test.
        SendAuth.Resp got = (SendAuth.Resp) received;
        assertEquals("auth-code", got.code);
        assertEquals("login-state", got.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotFromWeChatReachesNoHandlerAndCloses() {
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

        assertNull(received);
        assertTrue(activity.isFinishing());
    }
}
