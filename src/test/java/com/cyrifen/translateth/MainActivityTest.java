/*
 * Robolectric tests of MainActivity: launching and seeding the phrase table, tab switching, the
 * double-back exit, the locale-change receiver, fragment restore after recreation and the banner
 * containers. launch is shared with TourismTest, TranslateTest and CollectionTest, so the other
 * suites start from the same seeded state.
 */
package com.cyrifen.translateth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrifen.translateth.fragment.Fragment2;
import com.cyrifen.translateth.fragment.Fragment3;
import com.cyrifen.translateth.fragment.Fragment4;
import com.cyrifen.translateth.model.CommanBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the manifest's launcher activity with the launcher's intent. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Taking the launcher intent from the package manager also proves that the manifest's
        // launcher entry is MainActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup runs create, start and resume, and idling the main looper then runs posted work
        // such as fragment transactions before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchOpensPhrasebookAndSeedsThePhrasesOnce() {
        MainActivity activity = launch();
        // frame_replace hosts the tab fragments, and the phrasebook tab (Fragment4) is the one
        // shown at start.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_replace);
        assertTrue(shown instanceof Fragment4);
        assertTrue(shown.isVisible());

        List<CommanBean> phrases = DataSupport.findAll(CommanBean.class);
        // 248 is the last id of the help range in CommanActivity. Since index i holds id i+1
        // (checked below), get(22) is id 23, the first traffic phrase.
        assertEquals(248, phrases.size());
        assertEquals("你好，认识你很高兴。", phrases.get(0).getItem_title());
        assertEquals("火车站/公共汽车站", phrases.get(22).getItem_title());
        assertEquals("对不起", phrases.get(247).getItem_title());
        for (int i = 0; i < phrases.size(); i++) {
            assertEquals(i + 1, phrases.get(i).getId());
            // Every phrase is seeded with the plain star, so nothing starts collected.
            assertEquals(R.drawable.collection, phrases.get(i).getCollection());
        }
        assertEquals(R.raw.g1, phrases.get(0).getItem_progress());
        Set<Integer> audio = new HashSet<>();
        for (CommanBean phrase : phrases) {
            audio.add(phrase.getItem_progress());
        }
        // Each phrase has its own raw audio id, even where two phrases share Thai text, as ids 8
        // and 105 do on the next line.
        assertEquals(248, audio.size());
        assertEquals(phrases.get(7).getItem_content(), phrases.get(104).getItem_content());

        // A second launch must not seed again, so the count stays 248.
        launch();
        assertEquals(248, DataSupport.findAll(CommanBean.class).size());
    }

    @Test
    public void tabsShowTheirFragmentAndTakeTheSelectedLook() {
        MainActivity activity = launch();
        int[] frames = {R.id.fl_phrasebook, R.id.fl_translate, R.id.fl_tourism};
        int[] texts = {R.id.tv_phrasebook, R.id.tv_translate, R.id.tv_tourism};
        int[] icons = {R.id.iv_phrasebook, R.id.iv_translate, R.id.iv_tourism};
        int[] plain = {R.drawable.tab_phrasebook, R.drawable.tab_translate, R.drawable.tab_tourism_strategy};
        int[] pressed = {R.drawable.tab_phrasebook_pressed, R.drawable.tab_translate_pressed,
                R.drawable.tab_tourism_strategy_pressed};
        Class<?>[] fragments = {Fragment4.class, Fragment2.class, Fragment3.class};

        // The order 1, 2, 0, 1 visits every tab and returns to one already shown, which tests
        // reuse as well as first display.
        for (int tap : new int[]{1, 2, 0, 1}) {
            activity.findViewById(frames[tap]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> added = activity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : added) {
                // Exactly the tapped tab's fragment is visible and each other added fragment is
                // hidden.
                assertEquals(fragments[tap].isInstance(fragment), fragment.isVisible());
            }
            for (int tab = 0; tab < 3; tab++) {
                boolean selected = tab == tap;
                TextView text = activity.findViewById(texts[tab]);
                ImageView icon = activity.findViewById(icons[tab]);
                assertEquals(selected, activity.findViewById(frames[tab]).isSelected());
                // The selected tab's text is #333333 and the others are #666666.
                assertEquals(Color.parseColor(selected ? "#333333" : "#666666"), text.getCurrentTextColor());
                // Icons are compared by the drawable resource each was created from.
                assertEquals(selected ? pressed[tab] : plain[tab], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        // After four taps over three tabs only three fragments exist, so a revisited tab reuses
        // its fragment.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = launch();
        String hint = activity.getString(R.string.press_the_exit_again);

        // The first back press is consumed (returns true), shows the hint and keeps the activity
        // open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The hint was shown 2.5 s ago: the window has passed.
        activity.touchTime -= 2500;
        // Clearing the toast record makes the next check prove that a fresh hint was shown.
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // This press comes right after the second, inside the two-second window, so the activity
        // finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localeChangeAfterPauseClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();

        // Sent while the activity is still resumed, this broadcast does not close it.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());

        controller.pause().resume().pause();
        // Pausing twice leaves exactly one locale receiver registered, so repeated pauses add no
        // duplicates.
        assertEquals(1, localeReceivers(app));
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.stop().destroy();
        // After destroy no locale receiver is left registered.
        assertEquals(0, localeReceivers(app));
    }

    /**
     * Counts the application's registered receivers whose filter holds ACTION_LOCALE_CHANGED.
     */
    private static long localeReceivers(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.getIntentFilter().hasAction(Intent.ACTION_LOCALE_CHANGED)).count();
    }

    @Test
    public void recreatedScreenTakesBackItsFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.fl_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the fragments added before.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        // Only Fragment4 and Fragment2 were ever added, so two come back, and Fragment4 is shown
        // even though translate was the selected tab.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment instanceof Fragment4, fragment.isVisible());
        }

        activity.findViewById(R.id.fl_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping translate again reuses the restored Fragment2 and does not add another, so the
        // count stays 2.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment instanceof Fragment2, fragment.isVisible());
        }
    }

    @Test
    public void bannerContainersAreTheLayoutsOwn() {
        MainActivity main = launch();
        assertNotNull(main.getBannerViewContainer());
        // getBannerViewContainer must return the layout's own banner_view_container view, for
        // MainActivity and for GonglveActivity alike.
        assertSame(main.findViewById(R.id.banner_view_container), main.getBannerViewContainer());

        GonglveActivity guide = Robolectric.buildActivity(GonglveActivity.class).setup().get();
        assertNotNull(guide.getBannerViewContainer());
        assertSame(guide.findViewById(R.id.banner_view_container), guide.getBannerViewContainer());
    }
}
