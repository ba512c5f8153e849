// Stand-in for the Hikvision iVMS SDK's AuthTokenParser (com.hikvision.sdk.net.bean): the JSON
// answer of getAuthToken, {"status":200,"params":{"token":"..."}}, read with Gson.
package com.hikvision.sdk.net.bean;

public class AuthTokenParser {
    private int status;
    private Params params;

    public int getStatus() {
        return status;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
