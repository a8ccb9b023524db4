/*
 * Holds two mutable static login flags that any code can read and change.
 */
package com.zenlavex.magnetotaku.constant;

public class ConstantLogin {

    public static boolean isLogin = false;

    public static boolean IS_ALWAYS_ASK = true;

}
