/*
 * Holds a discount response: the amount to pay, the discount and its tips as text, a multiline
 * flag that defaults to false, and a pkg_cents amount that the sample does not include.
 */
package com.zenlavex.magnetotaku.model.response;

public class GetDiscountBean
{

    /**
     * code : getDiscount_success
     * actual_cents : 23.00
     * multiline : false
     * discount_cents : -5.00 优惠
     * discount_tips : -5 optional
     */

    private String code;
    /**
     * Text such as "23.00"; parse it before doing arithmetic.
     */
    private String actual_cents;
    private boolean multiline;
    /**
     * Not purely numeric: the sample adds a word after "-5.00", so parsing the whole value as a
     * number fails; split off the number first.
     */
    private String discount_cents;
    private String discount_tips;

    /**
     * Absent from the sample above; stays null unless set.
     */
    private String pkg_cents;

    public String getPkg_cents()
    {
        return pkg_cents;
    }

    public void setPkg_cents(String pkg_cents)
    {
        this.pkg_cents = pkg_cents;
    }

    public String getActual_cents()
    {
        return actual_cents;
    }

    public void setActual_cents(String actual_cents)
    {
        this.actual_cents = actual_cents;
    }

    public boolean isMultiline()
    {
        return multiline;
    }

    public void setMultiline(boolean multiline)
    {
        this.multiline = multiline;
    }

    public String getDiscount_cents()
    {
        return discount_cents;
    }

    public void setDiscount_cents(String discount_cents)
    {
        this.discount_cents = discount_cents;
    }

    public String getDiscount_tips()
    {
        return discount_tips;
    }

    public void setDiscount_tips(String discount_tips)
    {
        this.discount_tips = discount_tips;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
}
