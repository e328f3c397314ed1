// Stand-in for a Tapjoy action request, which no registry serves: called members only.
package com.tapjoy;

public interface TJActionRequest {
}
