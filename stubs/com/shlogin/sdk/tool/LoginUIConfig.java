// Stand-in for the one-key login SDK's com.shlogin.sdk.tool.LoginUIConfig (no registry serves the SDK).
package com.shlogin.sdk.tool;

/** The look of the SDK's authorisation page. The stand-in opens no such page, so it holds nothing. */
public class LoginUIConfig {
}
