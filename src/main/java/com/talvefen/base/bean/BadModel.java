package com.talvefen.base.bean;

/**
 * A failed reply or request: the server's code and message, or the HTTP status and its text.
 */
public class BadModel extends BaseModel {
    public BadModel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
