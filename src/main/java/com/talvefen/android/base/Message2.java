/*
 * EventBus event with Message-style fields: an int code, an int argument, a text and an arbitrary
 * object. Each constructor sets only some of them. Fields it skips keep their default values: 0
 * for ints and null for text and obj.
 */
package com.talvefen.android.base;

public class Message2
{
    public int what;
    public int arg1;
    public String text;
    public Object obj;

    public Message2(int what, int arg1)
    {
        this.what = what;
        this.arg1 = arg1;
    }

    public Message2(int what, String text, Object data)
    {
        this.what = what;
        this.obj = data;
        this.text = text;
    }

    public Message2(int what, int arg1, String text)
    {
        this.what = what;
        this.arg1 = arg1;
        this.text = text;
    }

    public Message2(int what, int arg1, Object obj)
    {
        this.what = what;
        this.arg1 = arg1;
        this.obj = obj;
    }

    public Message2(int what, int arg1, String text, Object obj)
    {
        this.what = what;
        this.arg1 = arg1;
        this.text = text;
        this.obj = obj;
    }
}
