// Stand-in for the unidentified HTTP helper library's RequestHandle (only MyApplication uses it): only the members this app calls.
package http.callback;

import http.model.RequestError;

public interface RequestHandle {

    /** A request made through RequestAccessHttp failed. */
    void onRequestError(RequestError error);
}
