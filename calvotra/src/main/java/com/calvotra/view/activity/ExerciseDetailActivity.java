/*
 * Builds one card per exercise name passed in the "exercise_list" extra, in the extra's order.
 * Each name is matched against the shared workout model's exercise details, and the card takes
 * that detail's picture, title and HTML text in the stored language. The home arrow and the system
 * back key both close the screen with the same right-slide transition.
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
import com.calvotra.controller.CategoryController;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;

import java.util.ArrayList;

/**
 * The exercises of one category (extra "exercise_list"), each with its picture, title and
 * description in the chosen language.
 */
public class ExerciseDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        getSupportActionBar().setTitle(Utils.getActionBarTitle(CategoryController.getInstance()));
        LinearLayout detailList = findViewById(R.id.detail_list);
        // The names carry no file extension; the match below appends ".png" before comparing them
        // with each detail's icon.
        ArrayList<String> exerciseList = getIntent().getStringArrayListExtra("exercise_list");
        // lanType is an index into each detail's languages list, so the same index picks the title
        // and the text.
        int lanType = Utils.getSelectedLanguage(AppPreference.getInstance(this).getValueString("selected_language"));
        // Every name scans the whole detail list, so a name listed twice yields two cards. A name
        // with no matching icon yields none.
        for (String exerciseName : exerciseList) {
            for (ExerciseDetail exerciseDetail : AppConstant.WORKOUT_MODEL.getExercise().getExerciseDetailList()) {
                // The match is exact, e.g. "plank" matches only the icon "plank.png" and not
                // "side_plank.png".
                if (exerciseDetail.getIcon().equals(exerciseName + ".png")) {
                    // Inflating with the parent but without attaching gives the row detailList's
                    // layout params; addView below then attaches it.
                    View row = getLayoutInflater().inflate(R.layout.card_detail, detailList, false);
                    ((ImageView) row.findViewById(R.id.detail_image)).setImageBitmap(Utils.getBitmapFromAssets(exerciseDetail.getIcon()));
                    ((TextView) row.findViewById(R.id.detail_title)).setText(Utils.formatName(exerciseDetail.getLanguages().get(lanType).getExerciseTitle()));
                    ((TextView) row.findViewById(R.id.detail_text)).setText(Html.fromHtml(exerciseDetail.getLanguages().get(lanType).getExerciseDetail()));
                    detailList.addView(row);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed so it gets the same exit animation as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition must be set right after the finish that super.onBackPressed performs.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
