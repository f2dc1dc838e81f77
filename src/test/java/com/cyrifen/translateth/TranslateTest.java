/*
 * Tests the translate tab through MainActivity. translate puts text in the field, clicks the
 * button and reads the result view at once, since the lookup runs on the click.
 */
package com.cyrifen.translateth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private static MainActivity openTranslateTab() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.fl_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String translate(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.et_translate)).setText(text);
        main.findViewById(R.id.btn_translate).performClick();
        return ((TextView) main.findViewById(R.id.tv_translate_result)).getText().toString();
    }

    @Test
    public void chineseAndThaiGiveTheOtherLanguage() {
        MainActivity main = openTranslateTab();
        // Chinese input gives the Thai content of the first phrase whose title contains it.
        assertEquals("แล้วเจอกันใหม่นะคะ", translate(main, "再见"));
        // The surrounding spaces are trimmed, and Thai input matched in the content gives that
        // phrase's Chinese title.
        assertEquals("火车站/公共汽车站", translate(main, " รถไฟ "));
    }

    @Test
    public void unknownTextSaysSoAndEmptyTextAsksForText() {
        MainActivity main = openTranslateTab();
        assertEquals(main.getString(R.string.no_translation), translate(main, "量子力学"));
        // Unmatched but non-empty input changes the result text and raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Whitespace trims to empty, which only raises the toast; the result view still shows the
        // no_translation text from the step before.
        assertEquals(main.getString(R.string.no_translation), translate(main, "   "));
        assertEquals(main.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
    }
}
