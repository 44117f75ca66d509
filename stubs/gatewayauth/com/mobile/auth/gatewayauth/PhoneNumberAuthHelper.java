// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth, not served). The real SDK asks
// the carrier for the device's number; that service can't be had, so the environment is reported unavailable
// and no token is ever produced: callers take their fallback sign-in.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) { this.listener = listener; }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secretInfo) {}
    public void setAuthUIConfig(AuthUIConfig config) {}
    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {}

    /** One-click sign-in is never available here. */
    public boolean checkEnvAvailable() { return false; }

    public void getLoginToken(Context context, int timeout) { listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"一键登录不可用\"}"); }

    public void quitLoginPage() {}
}
