// Stand-in for JPush's cn.jpush.android.ups.TokenResult (no registry serves JPush).
package cn.jpush.android.ups;

/** Outcome of a JPushUPSManager call: return code 0 is success. */
public class TokenResult {
    private final int returnCode;

    public TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{returnCode=" + returnCode + "}";
    }
}
