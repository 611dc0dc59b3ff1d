package com.unionpay.mpay.languages;

/**
 * Stand-in for the UnionPay plugin's texts, one language aC.
 */
public final class c {
    public static final c aC = new c();

    public String p = "填写信息";
    public String r = "银行卡支付";
    public String s = "确认付款";
    public String t = "添加银行卡并付款";
    public String D = "我已阅读并同意";
    public String X = "请稍候…";
    public String as = "请先阅读并同意协议";
}
