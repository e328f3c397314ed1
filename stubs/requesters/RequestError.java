// Stand-in for a Fyber request error, which no registry serves: called members only.
package requesters;

public class RequestError {

    private final String description;

    public RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
