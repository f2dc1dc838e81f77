/*
 * Drives the tourism flow with real clicks. openGuide launches MainActivity, opens the tourism
 * tab, taps an entry, captures the started intent and builds GonglveActivity from it. card scrolls
 * the guide list so that a bound row exists. The tests check headings, list size, tag labels, the
 * back button and the detail screen a card opens.
 */
package com.cyrifen.translateth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TourismTest {

    private static GonglveActivity openGuide(int entry) {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.fl_tourism).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        // Robolectric records startActivity without launching anything, so the test builds the
        // next activity itself from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GonglveActivity.class.getName(), intent.getComponent().getClassName());
        GonglveActivity guide = Robolectric.buildActivity(GonglveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    private static View card(GonglveActivity guide, int position) {
        RecyclerView list = guide.findViewById(R.id.rv_gonglve);
        // Scrolling and idling make the RecyclerView lay out and bind the row, since
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void entriesOpenTheSightsAndDishesLists() {
        Object[][] lists = {
                {R.id.tv_scenic_spot, R.string.scenic_spot, "玛雅海湾", "景点", "皇帝岛"},
                {R.id.tv_popular_destination, R.string.popular_destination, "冬阴功汤（Tom Yam Kung）", "小吃", "泰式炒河粉（Pad Thai）"}};
        for (Object[] expected : lists) {
            GonglveActivity guide = openGuide((Integer) expected[0]);
            TextView heading = guide.findViewById(R.id.tv_gonglve_title);
            assertEquals(guide.getString((Integer) expected[1]), heading.getText().toString());
            RecyclerView list = guide.findViewById(R.id.rv_gonglve);
            // Both the sights list and the dishes list hold 10 entries.
            assertEquals(10, list.getAdapter().getItemCount());

            View first = card(guide, 0);
            assertEquals(expected[2], ((TextView) first.findViewById(R.id.item_tv_title)).getText().toString());
            TextView tag = first.findViewById(R.id.item_tv_logo);
            // The first card's title is one of the two that get a tag, so the tag is visible with
            // that title's label.
            assertEquals(View.VISIBLE, tag.getVisibility());
            assertEquals(expected[3], tag.getText().toString());
            View second = card(guide, 1);
            assertEquals(expected[4], ((TextView) second.findViewById(R.id.item_tv_title)).getText().toString());
            // The second card's title gets no tag, so its label is GONE.
            assertEquals(View.GONE, second.findViewById(R.id.item_tv_logo).getVisibility());

            guide.findViewById(R.id.iv_gonglve_back).performClick();
            // The back view finishes the guide screen.
            assertTrue(guide.isFinishing());
        }
    }

    @Test
    public void cardOpensItsDetail() {
        GonglveActivity guide = openGuide(R.id.tv_scenic_spot);
        // Card 2 of the sights list is the one whose extras the detail screen must show.
        card(guide, 2).performClick();
        Intent intent = shadowOf(guide).getNextStartedActivity();
        XiangqingActivity detail = Robolectric.buildActivity(XiangqingActivity.class, intent).setup().get();

        assertEquals("曼谷", ((TextView) detail.findViewById(R.id.tv_xiangqing_title)).getText().toString());
        String introduce = ((TextView) detail.findViewById(R.id.tv_xiangqing_introduce)).getText().toString();
        // Only a prefix is compared; the leading spaces show that the introduction reaches the
        // detail screen as it is stored.
        assertTrue(introduce.startsWith("        曼谷（Bangkok），是泰国首都和最大城市"));
        ImageView picture = detail.findViewById(R.id.iv_xiangqing_picture);
        // The picture extra is a drawable id, so the image is checked against the resource it was
        // created from.
        assertEquals(R.drawable.mangu, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
