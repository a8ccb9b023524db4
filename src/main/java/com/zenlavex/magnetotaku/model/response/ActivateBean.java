/*
 * Response holder for a code, an int route and a btih string, all set together by the constructor
 * and each replaceable later through its setter.
 */
package com.zenlavex.magnetotaku.model.response;

public class ActivateBean {

    private String code;
    private int route;
    private String btih;

    /**
     * Declaring this constructor removes the default one, so any code that builds this type must
     * supply all three values.
     */
    public ActivateBean(String code, int route, String btih) {
        this.code = code;
        this.route = route;
        this.btih = btih;
    }

    public String getBtih() {
        return btih;
    }

    public void setBtih(String btih) {
        this.btih = btih;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRoute() {
        return route;
    }

    public void setRoute(int route) {
        this.route = route;
    }
}
