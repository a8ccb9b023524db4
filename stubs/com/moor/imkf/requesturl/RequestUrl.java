// Stand-in for the 7moor IMKF core SDK's com.moor.imkf.requesturl.RequestUrl (no registry serves it).
package com.moor.imkf.requesturl;

/** Which server group the chat SDK talks to; kept only, as there is no chat service. */
public final class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    private static int requestBasic;

    private RequestUrl() {
    }

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
