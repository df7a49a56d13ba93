// Stand-in for the Getui push SDK's PushConsts: the command-result actions this stand-in sends.
package com.igexin.sdk;

public class PushConsts {
    public static final int THIRDPART_FEEDBACK = 10006;
    public static final int BIND_ALIAS_RESULT = 10010;
}
