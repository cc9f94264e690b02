/*
 * Robolectric tests that start the app as from the launcher before each test, then press the
 * home's instruction and fruit buttons, the weight screen's calculator dialog and its result
 * screen, and read back views, stored preferences and the graph file. Two static helpers do the
 * shared work: calculate fills the calculator dialog as a user would, and points pulls the weight
 * graph's points. Helpers from the other test classes (open, click, text) move between screens.
 * The weight test depends on the graph file that its own first calculation writes, so its steps
 * must run in the order shown.
 */
package com.calvotra;

import static com.calvotra.StartActivityTest.startFromLauncher;
import static com.calvotra.StartActivityTest.text;
import static com.calvotra.WorkoutDayTest.click;
import static com.calvotra.WorkoutDayTest.intentClass;
import static com.calvotra.WorkoutDayTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;
import com.calvotra.view.activity.CalculatorResultActivity;
import com.calvotra.view.activity.ExerciseDetailActivity;
import com.calvotra.view.activity.FruitsDetailActivity;
import com.calvotra.view.activity.StartActivity;
import com.calvotra.view.activity.WeightCalculatorActivity;
import com.calvotra.view.custom.CustomSeekBar;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The home's detail screens, the weight calculator with its graph and result, and the home's
 * weight line, as a new user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsAndWeightTest {

    /**
     * Set anew by setUp before every test, so each test begins on the launcher's home screen.
     */
    Activity home;

    @Before
    public void setUp() throws Exception {
        home = startFromLauncher();
    }

    /** Opens the calculator on the weight screen, fills it in as a user types and presses done. */
    static void calculate(Activity weight, String mass, boolean lb, String feet, String inch, String age) {
        // Calculate must be pressed first, because the dialog fragment tagged "Calculator" only
        // exists after that click. Its fields are reached through the fragment's view, not through
        // the activity's views.
        click(weight.findViewById(R.id.bmi_action_calculate));
        View dialog = ((DialogFragment) ((AppCompatActivity) weight).getSupportFragmentManager().findFragmentByTag("Calculator")).getView();
        ((EditText) dialog.findViewById(R.id.calculator_mass)).setText(mass);
        // The unit comes from whichever control is clicked, lb or kg, so the mass text is read in
        // that unit.
        click(dialog.findViewById(lb ? R.id.calculator_lb : R.id.calculator_kg));
        ((EditText) dialog.findViewById(R.id.calculator_feet)).setText(feet);
        ((EditText) dialog.findViewById(R.id.calculator_inch)).setText(inch);
        ((EditText) dialog.findViewById(R.id.calculator_age)).setText(age);
        // Done reads the fields as they are at the moment it is clicked, so all the fields must be
        // set before this.
        click(dialog.findViewById(R.id.calculator_done));
    }

    /** The points the weight graph holds (the chart keeps its line data to itself). */
    static List<Entry> points(Activity weight) throws Exception {
        // getDeclaredMethod finds only methods declared on CombinedChart itself, not inherited
        // ones. setAccessible lets the call through whatever the method's access is.
        Method lineData = CombinedChart.class.getDeclaredMethod("getLineData");
        lineData.setAccessible(true);
        // The line data's first data set is the weight line. As the tests check, each Entry's y is
        // the stored weight in kilograms.
        return ((LineData) lineData.invoke(weight.findViewById(R.id.barchart))).getDataSetByIndex(0).getValues();
    }

    @Test
    public void instructionsListTheCategorysExercisesInTheChosenLanguage() {
        // The language is stored before the detail screen opens, so the screen reads the French
        // names and texts. The action bar title stays in English.
        AppPreference.getInstance(home).setValueString("selected_language", "French");
        Activity details = open(home, R.id.fat_belly_action_instruction);
        assertEquals(ExerciseDetailActivity.class, details.getClass());
        assertEquals("Belly Fat Burn", ((AppCompatActivity) details).getSupportActionBar().getTitle().toString().trim());
        ViewGroup list = (ViewGroup) details.findViewById(R.id.detail_list);
        // The belly fat category holds two exercises here. The titles keep the trailing space that
        // the data gives them.
        assertEquals(2, list.getChildCount());
        assertEquals("Sauts En Étoile ", ((TextView) list.getChildAt(0).findViewById(R.id.detail_title)).getText().toString());
        assertEquals("Abdominaux ", ((TextView) list.getChildAt(1).findViewById(R.id.detail_title)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.detail_text)).getText().toString().startsWith("Pieds joints"));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.detail_image)).getDrawable());
    }

    @Test
    public void fruitsButtonListsTheFruits() {
        Activity fruits = open(home, R.id.fruits_action_instructions);
        assertEquals(FruitsDetailActivity.class, fruits.getClass());
        ViewGroup list = (ViewGroup) fruits.findViewById(R.id.detail_list);
        // There are three fruits in a fixed order: the second is Banana and the third one's text
        // is about oranges.
        assertEquals(3, list.getChildCount());
        assertEquals("Banana", ((TextView) list.getChildAt(1).findViewById(R.id.detail_title)).getText().toString());
        assertTrue(((TextView) list.getChildAt(2).findViewById(R.id.detail_text)).getText().toString().startsWith("Oranges are full of vitamin C"));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.detail_image)).getDrawable());
    }

    @Test
    public void calculatorStoresEachWeightAndTheGraphKeepsOnePointADay() throws Exception {
        Activity weight = open(home, R.id.bmi_weight_graph);
        assertEquals(WeightCalculatorActivity.class, weight.getClass());
        // Before any weight is stored, the instruction hint is shown and the result button is
        // hidden.
        assertEquals(View.VISIBLE, weight.findViewById(R.id.bmi_detail_instruction).getVisibility());
        assertEquals(View.GONE, weight.findViewById(R.id.bmi_action_instruction).getVisibility());

        // A lone dot is not a number, so the dialog shows a toast and nothing is stored under
        // "bmi".
        calculate(weight, ".", false, "5", "9", "30");
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertNull(AppPreference.getInstance(home).getCalculatorValue("bmi"));

        // 70 kg at 5 ft 9 in (69 in = 1.7526 m) gives 70 / 3.0716 ≈ 22.79, which is inside the
        // Normal band. Once a weight exists, the hint is hidden and the graph's first point is 70.
        calculate(weight, "70", false, "5", "9", "30");
        assertEquals("70 kg", text(weight, R.id.bmi_title));
        assertEquals("Normal", text(weight, R.id.bmi_title_text));
        assertEquals(View.GONE, weight.findViewById(R.id.bmi_detail_instruction).getVisibility());
        assertEquals(70f, points(weight).get(0).getY(), 0.01f);

        // A day passes: the saved rows move one day back.
        String graph = JsonReadUtils.readFileFromInternalMemory("gaph.txt");
        // The order of the two replacements matters. Today's rows become yesterday's before
        // tomorrow's become today's; done the other way round, the rows just moved to today would
        // be moved on again to yesterday.
        JsonReadUtils.writeFileInternalMemory(graph.replace(Utils.getDigitalDate(0), Utils.getDigitalDate(-1))
                .replace(Utils.getDigitalDate(1), Utils.getDigitalDate(0)), "gaph.txt");
        // Reopening the screen makes it read the edited file again.
        weight = open(home, R.id.bmi_weight_graph);
        // 198 lb is stored as 198 / 2.2 = 90 kg; a factor of 0.4536 would give 89.81 and fail the
        // 0.01 tolerance below. The BMI is 90 / 3.0716 ≈ 29.3, so the band is Overweight, and the
        // title keeps the unit the user chose.
        calculate(weight, "198", true, "5", "9", "30");
        assertEquals("198 lb", text(weight, R.id.bmi_title));
        assertEquals("Overweight", text(weight, R.id.bmi_title_text));
        List<Entry> points = points(weight);
        // Yesterday's 70 and today's 90 stay as two separate points, one for each day, oldest
        // first.
        assertEquals(2, points.size());
        assertEquals(70f, points.get(0).getY(), 0.01f);
        assertEquals(90f, points.get(1).getY(), 0.01f);
        CombinedChart chart = (CombinedChart) weight.findViewById(R.id.barchart);
        // The label at x index 1 is today's date in the graph's text format.
        assertEquals(Utils.getTextDateLabel(Utils.getDigitalDate(0)), chart.getXAxis().getFormattedLabel(1));
    }

    @Test
    public void resultShowsTheStoredValuesTheBandAndItsAdvice() {
        Activity weight = open(home, R.id.bmi_weight_graph);
        // The result screen shows what the calculator stored. Gender shows Male even though the
        // dialog never asks for one.
        calculate(weight, "70", false, "5", "9", "30");
        Activity result = open(weight, R.id.bmi_action_instruction);
        assertEquals(CalculatorResultActivity.class, result.getClass());
        assertEquals("Male", text(result, R.id.tv_set_gender));
        assertEquals("70.0 kg", text(result, R.id.weight));
        assertEquals("5'9\"ft", text(result, R.id.height));
        assertEquals("30 years", text(result, R.id.resultAge));
        // 22.79 is the BMI worked out above. The BMR value 1650.375 equals 10 × 70 + 6.25 × 175.26
        // − 5 × 30 + 5, and only its leading digits are checked.
        assertEquals("22.79", text(result, R.id.BMI));
        assertTrue(text(result, R.id.BMR).startsWith("1650.3"));
        // The bar's progress is round((value − lowest edge) × 10). With a lowest edge of 10, as in
        // the bar's own example, 22.79 gives round(127.9) = 128.
        assertEquals(128, ((CustomSeekBar) result.findViewById(R.id.seekbar_bmi)).getProgress());
        WebView advice = (WebView) result.findViewById(R.id.description);
        // The advice WebView gets its HTML through loadDataWithBaseURL, and the shadow keeps the
        // last such call.
        assertTrue(shadowOf(advice).getLastLoadDataWithBaseURL().data.contains("Normal weight"));

        // The first click swaps the advice for diet text and relabels the button. The second click
        // starts StartActivity.
        click(result.findViewById(R.id.exercise));
        assertTrue(shadowOf(advice).getLastLoadDataWithBaseURL().data.contains("balanced plate"));
        assertEquals("Start the workout", text(result, R.id.exercise));
        click(result.findViewById(R.id.exercise));
        assertEquals(StartActivity.class, intentClass(shadowOf(result).getNextStartedActivity()));
    }

    @Test
    public void homeWeightLineShowsTheStoredWeightAndUnit() {
        Activity weight = open(home, R.id.bmi_weight_graph);
        // 154.5 lb is kept as the user typed it, with its unit.
        calculate(weight, "154.5", true, "5", "9", "30");
        weight.onBackPressed();
        // After going back, resuming the home by hand makes it read the stored weight again. The
        // label then shows the number and unit as they were typed.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals("154.5 lb", text(home, R.id.weight_section_label));
    }
}
