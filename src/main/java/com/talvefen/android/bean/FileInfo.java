/*
 * Serializable upload result holding the stored file name and the request token.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public String name;    //name:  保存到服务器的文件名
    public String token;   //发起次请求的token
}
