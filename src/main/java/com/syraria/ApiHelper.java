package com.syraria;

import java.nio.file.FileSystemException;

import javax.net.ssl.SNIHostName;

public final class ApiHelper {

    /**
     * 创建文件系统异常
     *
     * @param file 文件路径
     * @return 文件系统异常
     */
    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }

    /**
     * 创建sni主机名
     *
     * @param hostname 主机名
     * @return SNIHostName
     */
    public static SNIHostName createSniHostName(String hostname) {
        // Only constructs; SNIHostName itself throws NullPointerException on null and
        // IllegalArgumentException on an invalid host name.
        return new SNIHostName(hostname);
    }

    /**
     * 空操作
     */
    public static void noop() {}
}
