// Stand-in for the LansaNia mediation host's error codes, which no registry serves: called members only.
package com.lansania.mobileads;

public enum LansaNiaErrorCode {
    ADAPTER_CONFIGURATION_ERROR, NO_CONNECTION, NO_FILL, INTERNAL_ERROR, UNSPECIFIED
}
