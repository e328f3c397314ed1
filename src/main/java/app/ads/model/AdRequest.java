/*
 * Describes one ad request: a fixed provider name, provider id and request id, plus a mutable
 * placement id and a lazily created ExtraBundle holding extra values such as provider status.
 */
package app.ads.model;

import android.support.annotation.NonNull;

import cv.ExtraBundle;

public class AdRequest {

    private final String providerName;
    private final String providerId;
    private final String requestId;

    private String placementId;
    private ExtraBundle extras;

    public AdRequest(String providerName, String providerId, String requestId) {
        this.providerName = providerName;
        this.providerId = providerId;
        this.requestId = requestId;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public AdRequest withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    @NonNull
    public ExtraBundle getExtras() {
        // Creates the bundle on first access so callers never receive null; a null passed to
        // setExtras is replaced on the next read.
        if (extras == null) {
            extras = new ExtraBundle();
        }
        return extras;
    }

    public void setExtras(ExtraBundle extras) {
        this.extras = extras;
    }

    /**
     * Reads the PROVIDER_STATUS key from the same bundle that setProviderStatus writes, so the
     * status is shared with any other user of getExtras.
     */
    public int getProviderStatus() {
        return getExtras().get("PROVIDER_STATUS", Integer.class, -1);
    }

    public void setProviderStatus(int request) {
        getExtras().put("PROVIDER_STATUS", request);
    }
}
