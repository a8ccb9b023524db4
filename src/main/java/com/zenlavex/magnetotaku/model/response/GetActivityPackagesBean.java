/*
 * Holds a response made of a status code and one package object. PackageBean carries that
 * package's id, name, amount text and tag, each read and written through plain accessors.
 */
package com.zenlavex.magnetotaku.model.response;

public class GetActivityPackagesBean
{

    /**
     * code : getActivityPackages_success
     * packages : {"pkg_id":9902,"pkg_name":"包月VIP","pkg_cents":"50.00","trigger_tag":"请先填写正确的邮箱地址"}
     */

    private String code;
    /**
     * A single object rather than a list; stays null until set, so check it before reading the
     * package fields.
     */
    private PackageBean packages;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public PackageBean getPackages()
    {
        return packages;
    }

    public void setPackages(PackageBean packages)
    {
        this.packages = packages;
    }

    /**
     * One package as described by the fields in the sample below; an absent pkg_id reads as 0
     * because the field is an int.
     */
    public static class PackageBean
    {
        /**
         * pkg_id : 9902
         * pkg_name : 包月VIP
         * pkg_cents : 50.00
         * trigger_tag : 请先填写正确的邮箱地址
         */

        private int pkg_id;
        private String pkg_name;
        /**
         * Kept as text in the sample's two-decimal form ("50.00"), so code that compares or adds
         * amounts must parse it first.
         */
        private String pkg_cents;
        private String trigger_tag;

        public int getPkg_id()
        {
            return pkg_id;
        }

        public void setPkg_id(int pkg_id)
        {
            this.pkg_id = pkg_id;
        }

        public String getPkg_name()
        {
            return pkg_name;
        }

        public void setPkg_name(String pkg_name)
        {
            this.pkg_name = pkg_name;
        }

        public String getPkg_cents()
        {
            return pkg_cents;
        }

        public void setPkg_cents(String pkg_cents)
        {
            this.pkg_cents = pkg_cents;
        }

        public String getTrigger_tag()
        {
            return trigger_tag;
        }

        public void setTrigger_tag(String trigger_tag)
        {
            this.trigger_tag = trigger_tag;
        }
    }
}
