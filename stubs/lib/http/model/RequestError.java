// Stand-in for the unidentified HTTP helper library's RequestError (only MyApplication uses it): only the members this app calls.
package http.model;

/** Why a request failed: a code and a message for the user. */
public class RequestError {

    private final int code;
    private final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /** The message, as shown in a toast. */
    @Override
    public String toString() {
        return message;
    }
}
