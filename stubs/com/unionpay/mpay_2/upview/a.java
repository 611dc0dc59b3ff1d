package com.unionpay.mpay_2.upview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UnionPay plugin's form: one field per entry of its array, {"name", "label",
 * "placeholder", "value", "readonly", "tip"}. Every change tells the listener whether a field is
 * still empty; the keyboard's done key on a field submits the form to the listener.
 */
public final class a extends LinearLayout {
    private final List<EditText> fields = new ArrayList<>();
    private final c listener;
    // the session of the request link that serves this form, null when none was handed in
    final String session;

    public a(Context context, JSONArray array, String session, c listener) {
        super(context);
        setOrientation(VERTICAL);
        this.session = session;
        this.listener = listener;
        a(array);
    }

    public a(Context context, JSONArray array, c listener) {
        this(context, array, null, listener);
    }

    /** Replaces the fields with those of array. */
    public void a(JSONArray array) {
        removeAllViews();
        fields.clear();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject spec = array.optJSONObject(i);
            EditText field = new EditText(getContext());
            field.setTag(spec);
            field.setHint(spec.optString("placeholder"));
            field.setText(spec.optString("value"));
            field.setEnabled(!"true".equals(spec.optString("readonly")));
            field.addTextChangedListener(new android.text.TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    listener.a(!b().a());
                }
            });
            field.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    listener.a(b());
                    return true;
                }
            });
            addView(field);
            fields.add(field);
        }
    }

    /**
     * The input, "name=value" joined by "&amp;", or the tip of the first empty field (else
     * its placeholder).
     */
    public b b() {
        StringBuilder input = new StringBuilder();
        for (EditText field : fields) {
            JSONObject spec = (JSONObject) field.getTag();
            String value = field.getText().toString();
            if (value.length() == 0) {
                String tip = spec.optString("tip");
                return new b(false, tip.length() > 0 ? tip : spec.optString("placeholder"));
            }
            if (input.length() > 0) {
                input.append('&');
            }
            input.append(spec.optString("name")).append('=').append(value);
        }
        return new b(true, input.toString());
    }

    /** Takes the focus, and so the keyboard, off the form; true when a field had it. */
    public boolean c() {
        View focus = findFocus();
        if (focus == null) {
            return false;
        }
        focus.clearFocus();
        return true;
    }

    /** The submitted input was taken: the fields keep it and take no more edits. */
    public void d() {
        for (EditText field : fields) {
            field.setEnabled(false);
        }
    }

    /** Clears what was typed into the editable fields. */
    public void e() {
        for (EditText field : fields) {
            if (field.isEnabled()) {
                field.setText("");
            }
        }
    }
}
