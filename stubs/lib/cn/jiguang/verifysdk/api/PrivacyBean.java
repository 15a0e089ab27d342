// Stand-in for JVerification's PrivacyBean (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

/** One agreement shown on the login page: its name, its URL and the text put after it. */
public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    @Override
    public String toString() {
        return name + " " + url + separator;
    }
}
