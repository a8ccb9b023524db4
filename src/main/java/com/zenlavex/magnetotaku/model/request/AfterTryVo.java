/*
 * Parameterless request object that only carries its fixed request_type string.
 */
package com.zenlavex.magnetotaku.model.request;

public class AfterTryVo extends PublicVo {

    private String request_type = "global/get_trial_ended_popups";
}
