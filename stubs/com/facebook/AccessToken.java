// Stand-in for the Facebook SDK's AccessToken: nobody is signed in unless a test sets the current token.
package com.facebook;

public class AccessToken {
    public static AccessToken currentAccessToken;

    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }
}
