// Stand-in for the 7moor IMKF core SDK's com.moor.imkf.IMChatManager (no registry serves it).
package com.moor.imkf;

/** The chat SDK's settings; kept only, as there is no chat service. */
public final class IMChatManager {
    private static boolean useForegroundService;

    private IMChatManager() {
    }

    public static void setUSE_ForegroundService(boolean use) {
        useForegroundService = use;
    }
}
