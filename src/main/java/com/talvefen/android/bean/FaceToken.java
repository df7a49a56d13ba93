/*
 * Access token response with session fields, scope, refresh token and expiry.
 */
package com.talvefen.android.bean;

public class FaceToken {

    public String access_token;
    public String session_key;
    public String scope;
    public String refresh_token;
    public String session_secret;
    public int expires_in;
}
