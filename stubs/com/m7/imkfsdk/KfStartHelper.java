// Stand-in for the 7moor customer-service UI module's com.m7.imkfsdk.KfStartHelper (no registry serves it).
// The chat service is not rebuilt: starting a chat reports that it is not available.
package com.m7.imkfsdk;

import com.m7.imkfsdk.bus.InitChatListenerBus;

import org.greenrobot.eventbus.EventBus;

/** Entry of the chat module: keeps the image loader and answers a chat start with "not available". */
public class KfStartHelper {
    /** The status that initSdkChat posts: there is no chat service to connect to. */
    public static final String STATUS_NOT_AVAILABLE = "chat not available";

    private static final KfStartHelper INSTANCE = new KfStartHelper();

    private Object imageLoader;

    private KfStartHelper() {
    }

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    /** Keeps the app's image loader for the chat screens. */
    public void setImageLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Posts an InitChatListenerBus saying that the chat is not available (as the module posts its init result). */
    public void initSdkChat(String accessId, String userName, String userId) {
        EventBus.getDefault().post(new InitChatListenerBus(STATUS_NOT_AVAILABLE));
    }
}
