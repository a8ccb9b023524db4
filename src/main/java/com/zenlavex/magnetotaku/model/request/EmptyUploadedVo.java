/*
 * Parameterless request whose sole own field is the constant request_type.
 */
package com.zenlavex.magnetotaku.model.request;

public class EmptyUploadedVo extends PublicVo {
    private String request_type = "cloud/empty_uploaded";
}
