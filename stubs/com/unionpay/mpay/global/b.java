package com.unionpay.mpay.global;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the UnionPay plugin's order data, one instance a, shared by its pages.
 */
public final class b {
    public static b a = new b();

    // the order's pay token, sent with the pay request
    public String O;
    // the form request's type
    public String v;
    // the tip shown when the user leaves the card page; empty when there is none
    public String k;
    // the payment result fields that the status query copies in
    public String s;
    public String y;
    public String z;
    public String A;
    public String E;
    public String F;
    // the bound cards, as their numbers
    public List<String> K;
    // the order information rows, {"label": ..., "value": ...}
    public JSONArray L;
    // the card page's form fields
    public JSONArray n;
    // the form page's form fields
    public JSONArray G;
    // links, {"label": ..., "href": ...}: the agreement, the card page's notice, the form page's
    public JSONObject I;
    public JSONObject J;
    public JSONObject H;
}
