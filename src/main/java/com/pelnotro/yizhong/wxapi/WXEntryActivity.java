/*
 * Passes WeChat login callbacks to the inherited DCloud handler.
 */
package com.pelnotro.yizhong.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * Adds no members, so all behavior comes from the superclass.
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
