// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth, not served): a custom view's tap.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
