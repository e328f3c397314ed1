/*
 * An API session for a plain View, with messaging from ViewAdSession.
 */
package api;

public class HtmlDisplaySession extends ViewAdSession {

}
