// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth, not served): the token answer
// (a JSON text holding "token" on success).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);
    void onTokenFailed(String ret);
}
