// Stand-in for the marker interface (R8 name e.p.a.f.e) of the unidentified HTTP helper library that MyApplication sets up: the app's FlagHolder implements it.
package http;

/** A flag object handed to RequestAccessHttp.setFlag; it has no members. */
public interface RequestFlag {
}
