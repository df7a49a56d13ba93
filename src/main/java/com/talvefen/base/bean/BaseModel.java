package com.talvefen.base.bean;

import java.io.Serializable;

/**
 * Common part of every API reply: code 200 is success, message is the server's text.
 */
public class BaseModel implements Serializable {
    public int code;
    public String message;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
