// Stand-in for Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk.v2, not served by Maven Central): only the members this app calls.
package com.tencent.imsdk.v2;

/** A user's IM profile: nickname and avatar URL. */
public class V2TIMUserFullInfo {

    private String nickName;
    private String faceUrl;

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    @Override
    public String toString() {
        return "V2TIMUserFullInfo{nickName='" + nickName + "', faceUrl='" + faceUrl + "'}";
    }
}
