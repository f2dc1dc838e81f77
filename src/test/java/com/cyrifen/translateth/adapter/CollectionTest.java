/*
 * Tests the collection screen and its adapter. Phrases are starred in the traffic category using
 * PhrasebookTest's helpers, and the collection is opened from the intent that banner page 8 gives.
 * The tests tap a row to reveal and play it, remove rows through the long-press dialog, and pause
 * to stop playback.
 */
package com.cyrifen.translateth.adapter;

import static com.cyrifen.translateth.adapter.PhrasebookTest.openBannerPage;
import static com.cyrifen.translateth.adapter.PhrasebookTest.openCategory;
import static com.cyrifen.translateth.adapter.PhrasebookTest.row;
import static com.cyrifen.translateth.adapter.PhrasebookTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrifen.translateth.CollectionActivity;
import com.cyrifen.translateth.CommanActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void describeTheRawFiles() {
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; here
        // every source gets a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static ActivityController<CollectionActivity> openCollection() {
        // openBannerPage with 8 yields the intent that starts CollectionActivity, and setup runs
        // it through resume.
        return Robolectric.buildActivity(CollectionActivity.class,
                openBannerPage(MainActivityTest.launch(), 8)).setup();
    }

    private static AlertDialog longPress(View row) {
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // A long press must open an AlertDialog whose message asks whether to remove the entry.
        assertEquals(dialog.getContext().getString(R.string.whether_to_remove_this_entry), message.getText().toString());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void collectedPhrasesPlayAndAreRemovedOnlyOnSure() {
        // Category 1 is traffic, ids 23 to 53, so rows 0 and 4 are ids 23 and 27, at findAll
        // indexes 22 and 26.
        CommanActivity traffic = openCategory(1).get();
        tap(row(traffic, R.id.rv_comman, 0).findViewById(R.id.iv_shoucang));
        tap(row(traffic, R.id.rv_comman, 4).findViewById(R.id.iv_shoucang));

        ActivityController<CollectionActivity> controller = openCollection();
        CollectionActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        CollectionAdapter adapter = (CollectionAdapter) list.getAdapter();
        // Only the two starred phrases appear, in id order.
        assertEquals(2, adapter.getItemCount());
        TextView second = row(activity, R.id.rv_collection, 1).findViewById(R.id.tv_item_title_collection);
        assertEquals("我需要去…的票，谢谢。", second.getText().toString());

        tap(row(activity, R.id.rv_collection, 1));
        TextView thai = row(activity, R.id.rv_collection, 1).findViewById(R.id.tv_item_content_collection);
        assertEquals(View.VISIBLE, thai.getVisibility());
        assertEquals("ฉันต้องการตั๋วไป… ค่ะ/ ครับ", thai.getText().toString());
        // Tapping a row reveals its Thai text and starts its audio.
        assertTrue(adapter.player.isPlaying());
        MediaPlayer played = adapter.player;

        // Cancelling the dialog removes nothing.
        press(longPress(row(activity, R.id.rv_collection, 0)), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, adapter.getItemCount());

        press(longPress(row(activity, R.id.rv_collection, 0)), DialogInterface.BUTTON_POSITIVE);
        // Confirming removes row 0 and shows the entry_to_remove toast.
        assertEquals(1, adapter.getItemCount());
        assertEquals(activity.getString(R.string.entry_to_remove), ShadowToast.getTextOfLatestToast());
        thai = row(activity, R.id.rv_collection, 0).findViewById(R.id.tv_item_content_collection);
        assertEquals(View.VISIBLE, thai.getVisibility());
        assertEquals("ฉันต้องการตั๋วไป… ค่ะ/ ครับ", thai.getText().toString());
        // The remaining row, now at 0, keeps its Thai text shown, and the player that was playing
        // has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        // The removal is saved: id 23 goes back to the plain star while id 27 stays collected.
        assertEquals(R.drawable.collection, DataSupport.findAll(CommanBean.class).get(22).getCollection());
        assertEquals(R.drawable.collection_pressed, DataSupport.findAll(CommanBean.class).get(26).getCollection());
        ImageView star = row(openCategory(1).get(), R.id.rv_comman, 0).findViewById(R.id.iv_shoucang);
        // Reopening traffic shows the plain star on row 0, so the category list reads the saved
        // state.
        assertEquals(R.drawable.collection, shadowOf(star.getDrawable()).getCreatedFromResId());

        // Pausing runs CollectionActivity.onPause, which stops the adapter's player.
        controller.pause();
        assertFalse(adapter.player.isPlaying());
    }

    @Test
    public void nothingCollectedListsNothing() {
        RecyclerView list = openCollection().get().findViewById(R.id.rv_collection);
        // With nothing starred the collection list has zero items.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
