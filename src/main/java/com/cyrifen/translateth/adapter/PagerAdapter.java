/*
 * Supplies nine image pages to a ViewPager, each a new ImageView built in `instantiateItem` and
 * removed again in `destroyItem`. `isViewFromObject` works because the returned page key is the
 * view itself. The page index, not the image shown, decides the click target: pages 0–7 open
 * CommanActivity, each with its own extra key and value, and page 8 opens CollectionActivity with
 * no extras.
 */
package com.cyrifen.translateth.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrifen.translateth.CollectionActivity;
import com.cyrifen.translateth.CommanActivity;
import com.cyrifen.translateth.R;

public class PagerAdapter extends android.support.v4.view.PagerAdapter {
    /**
     * Nine entries, one per page, matching the click branches for indices 0–8; some drawables
     * repeat, so the same picture can lead to different destinations.
     */
    int[] images = new int[]{
            R.drawable.dahuanggong,
            R.drawable.boluochaofan,
            R.drawable.galichaoxie,
            R.drawable.dongyingongtang,
            R.drawable.dahuanggong,
            R.drawable.boluochaofan,
            R.drawable.galichaoxie,
            R.drawable.dongyingongtang,
            R.drawable.galichaoxie
    };

    @Override
    public int getCount() {
        // The page count follows the array length, which keeps `item` within the array bounds.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Valid only because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    //销毁当前view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view, so it can be cast back and removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int item) {

        ImageView imageView = new ImageView(container.getContext());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every branch uses a different extra key; for example page 1 sends key "traffic",
                // so the receiving activity can tell pages apart by the key.
                if(item == 0){//治疗
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("treat","常用语句1");
                    view.getContext().startActivity(intent);
                }else if (item == 1){//交通guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("traffic","常用语句2");
                    view.getContext().startActivity(intent);
                }else if (item == 2){//饮食guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("food","常用语句3");
                    view.getContext().startActivity(intent);
                }else if (item == 3){//购物guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("shopping","常用语句4");
                    view.getContext().startActivity(intent);
                }else if (item == 4){//方位guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("direction","常用语句5");
                    view.getContext().startActivity(intent);
                }else if (item == 5){//泰医guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("disease","常用语句6");
                    view.getContext().startActivity(intent);
                }else if (item == 6){//住宿guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("hotel","常用语句7");
                    view.getContext().startActivity(intent);
                }else if (item == 7){//救助guide
                    Intent intent = new Intent(view.getContext(),CommanActivity.class);
                    intent.putExtra("help","常用语句8");
                    view.getContext().startActivity(intent);
                } else if (item == 8){//我的收藏guide
                    // The last page opens the collection screen, which takes no extra.
                    Intent intent = new Intent(view.getContext(),CollectionActivity.class);
                    view.getContext().startActivity(intent);
                }
            }
        });

        imageView.setImageResource(images[item]);
        // The view must be added to the container here, because the pager does not add the
        // returned object itself.
        container.addView(imageView);
        return imageView;
    }
}
