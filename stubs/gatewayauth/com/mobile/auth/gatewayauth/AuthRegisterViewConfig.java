// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth, not served): a custom view
// registered on the login page.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    private View view;

    public View getView() { return view; }

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();
        public Builder setView(View view) { config.view = view; return this; }
        public Builder setRootViewId(int rootViewId) { return this; }
        public Builder setCustomInterface(CustomInterface customInterface) { return this; }
        public AuthRegisterViewConfig build() { return config; }
    }
}
