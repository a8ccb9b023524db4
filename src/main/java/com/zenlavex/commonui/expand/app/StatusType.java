package com.zenlavex.commonui.expand.app;

/**
 * Exactly two states; an item is either expanded or contracted.
 */
public enum StatusType {
    STATUS_EXPAND, // Expanded and show contract button
    STATUS_CONTRACT // Contracted and show expand button
}
