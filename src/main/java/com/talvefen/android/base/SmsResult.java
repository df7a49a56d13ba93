/*
 * Data holder for an SMS result: a code, plus the sender, phone, content and time.
 */
package com.talvefen.android.base;

public class SmsResult
{
    public int code;
    public SmsDataBean data;

    public static class SmsDataBean
    {
        public String content;
        public String phone;
        public String sender;
        public String time;
    }
}
