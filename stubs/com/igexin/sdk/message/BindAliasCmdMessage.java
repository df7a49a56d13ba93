// Stand-in for the Getui push SDK's BindAliasCmdMessage: the bind-alias command's serial number and result code.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(int action, String pkgName, String clientId, String sn, String code) {
        super(action, pkgName, clientId);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
