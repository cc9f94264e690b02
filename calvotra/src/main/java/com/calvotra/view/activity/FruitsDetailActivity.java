/*
 * Lists every fruit in the shared workout model, in list order, as a card with an asset picture, a
 * plain name and HTML-rendered text. Unlike the exercise screen, it does no language lookup. The
 * up arrow and the back key both finish the screen with a right-slide transition.
 */
package com.calvotra.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.model.Fruits;
import com.calvotra.utils.Utils;

/**
 * The healthy fruits of the workout JSON, each with its picture, name and text.
 */
public class FruitsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        getSupportActionBar().setTitle(getString(R.string.fruits_category));
        LinearLayout detailList = findViewById(R.id.detail_list);
        // The list is read directly from the shared model, so it must already be loaded before
        // this screen opens.
        for (Fruits fruits : AppConstant.WORKOUT_MODEL.getFruitsList()) {
            // The row is inflated without attaching, then attached explicitly by addView once its
            // three views are filled.
            View row = getLayoutInflater().inflate(R.layout.card_detail, detailList, false);
            ((ImageView) row.findViewById(R.id.detail_image)).setImageBitmap(Utils.getBitmapFromAssets(fruits.getFruitIcon()));
            ((TextView) row.findViewById(R.id.detail_title)).setText(fruits.getFruitName());
            ((TextView) row.findViewById(R.id.detail_text)).setText(Html.fromHtml(fruits.getFruitDetail()));
            detailList.addView(row);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routing the up arrow through onBackPressed keeps one exit path and one animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
