/*
 * Builds the detail screen once in onCreate from three intent extras: a drawable id under
 * "picture" and strings under "title" and "introduce". Nothing is saved or reloaded.
 */
package com.cyrifen.translateth;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lafonapps.common.base.BaseActivity;

/**
 * Detail of one guide card: the picture, title and introduction that GonglveAdapter passes.
 */
public class XiangqingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangqing);
        ImageView iv_xiangqing_picture = findViewById(R.id.iv_xiangqing_picture);
        TextView tv_xiangqing_title = findViewById(R.id.tv_xiangqing_title);
        TextView tv_xiangqing_introduce = findViewById(R.id.tv_xiangqing_introduce);

        // The default 0 applies when no picture extra was put.
        iv_xiangqing_picture.setImageResource(getIntent().getIntExtra("picture", 0));
        // A missing string extra gives null, and TextView shows null text as empty.
        tv_xiangqing_title.setText(getIntent().getStringExtra("title"));
        tv_xiangqing_introduce.setText(getIntent().getStringExtra("introduce"));
    }
}
