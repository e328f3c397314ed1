// Stand-in for the Account Kit screen configuration, which no registry serves: called members only.
package com.facebook.accountkit.ui;

import java.io.Serializable;

public class AccountKitConfiguration implements Serializable {

    final LoginType loginType;
    final AccountKitActivity.ResponseType responseType;
    final boolean initialSmsButton;

    AccountKitConfiguration(LoginType loginType, AccountKitActivity.ResponseType responseType, boolean initialSmsButton) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.initialSmsButton = initialSmsButton;
    }

    /**
     * This builder keeps only the initial SMS-button flag; Account Kit's builder also offers
     * settings such as default country code and UI manager.
     */
    public static class AccountKitConfigurationBuilder {

        private final LoginType loginType;
        private final AccountKitActivity.ResponseType responseType;
        private boolean initialSmsButton;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public AccountKitConfigurationBuilder setEnableInitialSmsButton(boolean enabled) {
            initialSmsButton = enabled;
            return this;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(loginType, responseType, initialSmsButton);
        }
    }
}
