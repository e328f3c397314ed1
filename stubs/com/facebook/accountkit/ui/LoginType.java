// Stand-in for the Account Kit login type, which no registry serves: called members only.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
