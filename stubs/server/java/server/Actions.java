// Part of the backend stand-in (see BackendServer): the actions the app calls, each computed from
// the request and the server's state.
package server;

public class Actions {

    static void register(BackendServer server) {
    }
}
