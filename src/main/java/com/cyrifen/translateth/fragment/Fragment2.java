/*
 * Translates by lookup in the phrase table. The button trims the typed text and calls translate,
 * which scans all CommanBean rows in findAll order. It writes the Thai content of the first row
 * whose Chinese title holds the text, or the title of the first row whose content holds it. If
 * nothing matches it shows no_translation; empty input only raises a toast.
 */
package com.cyrifen.translateth.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrifen.translateth.R;
import com.cyrifen.translateth.model.CommanBean;

import org.litepal.crud.DataSupport;

/**
 * Translate tab: Chinese or Thai is looked up among the saved phrases, and the first phrase that
 * holds it gives the other language.
 */
public class Fragment2 extends Fragment {

    private EditText et_translate;
    private TextView tv_translate_result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translate, container, false);
        et_translate = view.findViewById(R.id.et_translate);
        tv_translate_result = view.findViewById(R.id.tv_translate_result);
        view.findViewById(R.id.btn_translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming lets " รถไฟ " match like "รถไฟ", and turns all-whitespace input into
                // the empty string.
                translate(et_translate.getText().toString().trim());
            }
        });
        return view;
    }

    private void translate(String text) {
        // Empty input returns before the result view is touched, so whatever it showed before
        // stays.
        if (text.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // For each row both fields are checked before the next row, so the earliest row matching
        // either language wins.
        for (CommanBean commanBean : DataSupport.findAll(CommanBean.class)) {
            // This is a substring test, not equality, so a short input such as "再见" matches any
            // longer title that contains it.
            if (commanBean.getItem_title().contains(text)) {
                tv_translate_result.setText(commanBean.getItem_content());
                return;
            }
            if (commanBean.getItem_content().contains(text)) {
                tv_translate_result.setText(commanBean.getItem_title());
                return;
            }
        }
        // Reached only when every row failed both checks.
        tv_translate_result.setText(R.string.no_translation);
    }
}
