// Stand-in for the Getui push SDK's GTCmdMessage: the result of a command, told apart by its action.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action, String pkgName, String clientId) {
        super(pkgName, clientId);
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + action + ", clientId=" + getClientId() + "}";
    }
}
