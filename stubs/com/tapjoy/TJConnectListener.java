// Stand-in for the Tapjoy connect listener, which no registry serves: called members only.
package com.tapjoy;

public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
