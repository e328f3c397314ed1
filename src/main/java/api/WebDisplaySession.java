/*
 * An API session typed to a WebView, with no members of its own.
 */
package api;

import android.webkit.WebView;

public class WebDisplaySession extends ApiSession<WebView>{

}
