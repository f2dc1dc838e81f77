/*
 * Robolectric tests that drive the phrasebook from the main screen's banner pager down to a
 * category's phrase list. The static helpers are chained: openBannerPage clicks the page being
 * shown and returns the intent it fired, openCategory builds the category screen from that intent,
 * and row and tap read and touch list rows. Each helper runs the main looper's pending work before
 * returning, so later checks see laid-out views, toasts and playback. The database the category
 * screens write to is still there within a test, which the star test relies on when it opens the
 * same category twice.
 */
package com.cyrifen.translateth.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrifen.translateth.CollectionActivity;
import com.cyrifen.translateth.CommanActivity;
import com.cyrifen.translateth.MainActivity;
import com.cyrifen.translateth.MainActivityTest;
import com.cyrifen.translateth.R;
import com.cyrifen.translateth.model.CommanBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {

    @Before
    public void describeTheRawFiles() {
        // Each media source is described as 100 ms long with no preparation delay; the shadow
        // player rejects a data source it has no info for, so the adapter's audio could not play
        // without this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Taps banner page {@code page} of the phrasebook tab and returns the screen it starts. */
    static Intent openBannerPage(MainActivity main, int page) {
        ViewPager pager = main.findViewById(R.id.vp_banner);
        // Passing false jumps straight to the page with no scroll animation, and idling then runs
        // the pending layout.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the child whose left edge equals the pager's scroll
            // offset is the one on screen; the other pages stay attached and must not be clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        // getNextStartedActivity removes the intent it returns, so a second call in the same test
        // yields the next screen's intent rather than the first one again.
        return shadowOf(main).getNextStartedActivity();
    }

    static ActivityController<CommanActivity> openCategory(int page) {
        Intent intent = openBannerPage(MainActivityTest.launch(), page);
        // The category screen gets the banner's own intent, so extras such as "traffic" reach it;
        // setup runs it through create, start and resume.
        return Robolectric.buildActivity(CommanActivity.class, intent).setup();
    }

    static View row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling and idling first lays out the row; findViewHolderForAdapterPosition gives null
        // for a row that is not laid out.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View view) {
        view.performClick();
        // Idling lets work the click posted, such as toasts, playback and list updates, finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerPagesOpenTheirScreens() {
        MainActivity main = MainActivityTest.launch();
        Intent traffic = openBannerPage(main, 1);
        assertEquals(CommanActivity.class.getName(), traffic.getComponent().getClassName());
        assertTrue(traffic.hasExtra("traffic"));

        Intent collection = openBannerPage(main, 8);
        assertEquals(CollectionActivity.class.getName(), collection.getComponent().getClassName());
    }

    @Test
    public void categoryRowOpensWithItsThaiAndAudioUntilLeft() {
        ActivityController<CommanActivity> controller = openCategory(1);
        CommanActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_comman);
        CommanAdapter adapter = (CommanAdapter) list.getAdapter();
        assertEquals(31, adapter.getItemCount());
        TextView title = row(activity, R.id.rv_comman, 0).findViewById(R.id.tv_item_title);
        assertEquals("火车站/公共汽车站", title.getText().toString());

        // At music volume 3 the tap must show the tips toast, and at 4 none, so the expected
        // warning threshold lies between these two volumes.
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        tap(row(activity, R.id.rv_comman, 0));
        // The row is fetched again because the list may rebind it after the tap.
        TextView thai = row(activity, R.id.rv_comman, 0).findViewById(R.id.tv_item_content);
        assertEquals(View.VISIBLE, thai.getVisibility());
        assertEquals("สถานีรถไฟ/ สถานีรถประจำทาง", thai.getText().toString());
        assertTrue(adapter.player.isPlaying());
        assertEquals(activity.getString(R.string.tips), ShadowToast.getTextOfLatestToast());
        // This player is kept to check below that tapping another row releases it.
        MediaPlayer first = adapter.player;

        // A second tap on the same row hides its Thai text again.
        tap(row(activity, R.id.rv_comman, 0));
        thai = row(activity, R.id.rv_comman, 0).findViewById(R.id.tv_item_content);
        assertEquals(View.GONE, thai.getVisibility());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        // Without the reset, the earlier tips toast would still count as the latest one.
        ShadowToast.reset();
        tap(row(activity, R.id.rv_comman, 1));
        assertTrue(adapter.player.isPlaying());
        assertNull(ShadowToast.getLatestToast());
        // END is the shadow player's state after release, so switching rows frees the old player
        // and starts a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        controller.pause();
        // Pausing the screen must stop the audio.
        assertFalse(adapter.player.isPlaying());
    }

    @Test
    public void eachCategoryListsItsOwnPhrases() {
        // banner page, phrase count, first phrase
        Object[][] categories = {
                {0, 22, "你好，认识你很高兴。"}, {1, 31, "火车站/公共汽车站"}, {2, 34, "请问，有座位吗？"},
                {3, 18, "请问，附近有取款机吗？"}, {4, 47, "可以在地图指示给我看吗？"}, {5, 22, "我 头晕"},
                {6, 40, "你好，需要幫忙嗎"}, {7, 34, "是"}};
        for (Object[] category : categories) {
            // Each category is reached through a freshly launched main screen.
            CommanActivity activity = openCategory((Integer) category[0]).get();
            RecyclerView list = activity.findViewById(R.id.rv_comman);
            // Both sides are boxed Integers, so assertEquals compares them by value.
            assertEquals(category[1], list.getAdapter().getItemCount());
            TextView title = row(activity, R.id.rv_comman, 0).findViewById(R.id.tv_item_title);
            assertEquals(category[2], title.getText().toString());
        }
    }

    @Test
    public void starCollectsAndUncollectsInTheDatabase() {
        CommanActivity activity = openCategory(1).get();
        ImageView star = row(activity, R.id.rv_comman, 2).findViewById(R.id.iv_shoucang);
        // getCreatedFromResId tells which drawable resource the star currently shows.
        assertEquals(R.drawable.collection, shadowOf(star.getDrawable()).getCreatedFromResId());

        tap(star);
        assertEquals(R.drawable.collection_pressed, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.collection_of_success), ShadowToast.getTextOfLatestToast());
        // findAll orders by id, and index 24 is 22 (page 0's phrase count) plus row 2, matching
        // phrases stored in banner-page order.
        assertEquals(R.drawable.collection_pressed, DataSupport.findAll(CommanBean.class).get(24).getCollection());

        // A newly built screen must read the collected state back from the database, not from the
        // first screen's views.
        CommanActivity again = openCategory(1).get();
        ImageView shown = row(again, R.id.rv_comman, 2).findViewById(R.id.iv_shoucang);
        assertEquals(R.drawable.collection_pressed, shadowOf(shown.getDrawable()).getCreatedFromResId());

        tap(shown);
        assertEquals(R.drawable.collection, shadowOf(shown.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.collection, DataSupport.findAll(CommanBean.class).get(24).getCollection());
    }
}
