/*
 * Request object carrying only the fixed request_type "cloud/trial_download", built through the
 * default constructor.
 */
package com.zenlavex.magnetotaku.model.request;

public class TrialDownloadVo extends PublicVo {
    private String request_type = "cloud/trial_download";
}
