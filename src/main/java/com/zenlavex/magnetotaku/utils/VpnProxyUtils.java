/*
 * Detects a VPN or HTTP proxy by checking JVM proxy properties and the names of active network
 * interfaces. When either is found, isUsedVpn warns with a short Toast and returns an empty
 * string; otherwise it returns "_add_header".
 */
package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VpnProxyUtils {
    
    public static String isUsedVpn(Context context) {
        if (checkWifiProxy() || checkVpnProxy()) {
            String vpnTip = "系统检测到当前使用VPN，可能会导致网络不稳定，若访问失败请关闭VPN重试。";
            Toast.makeText(context, vpnTip, Toast.LENGTH_SHORT).show();
            return "";
        }
        return "_add_header";
    }
    
    /**
     * 通过读取系统属性判断wifi网络是否使用了代理。
     */
    public static boolean checkWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes -1, counted as no proxy; a non-numeric port makes parseInt throw
        // NumberFormatException.
        int port = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(host) && port != -1;
    }
    
    /**
     * 通过读取系统的所有NetworkInterface判断当前VPN连接是否处于已连接状态。
     */
    public static boolean checkVpnProxy() {
        List<String> interfaceNameList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only interfaces that are up are collected, and any exception while listing them
                // is treated as no VPN.
                if (networkInterface.isUp()) {
                    interfaceNameList.add(networkInterface.getName());
                }
            }
        } catch (Exception ignored) {
            return false;
        }
        // 如果已启用的NetworkInterface中存在“tun0”就说明当前连接了VPN。
        return interfaceNameList.contains("tun0");
    }
}
