/*
 * Lists other apps for promotion. downloadData reads a promotion string from AppUtils, turns it
 * into PromotionModel entries through JsonManager, drops this app's own entry and binds the rest
 * to a CategoryPromotionAdapter, which reports clicks back to this fragment. onCustomClick looks
 * up the clicked position in the shared promotions field and opens the store page for that package
 * with an ACTION_VIEW intent. The list is built when the view is created and rebuilt each time the
 * tab becomes visible after that.
 */
package com.pelvenex.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.databinding.FragmentWorkoutBinding;
import com.pelvenex.model.PromotionModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.manager.JsonManager;
import com.pelvenex.view.adapter.CategoryAdapter;
import com.pelvenex.view.adapter.CategoryPromotionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class FragmentPromotion extends Fragment implements CategoryAdapter.CustomClickListener, CategoryPromotionAdapter.CustomClickListener {

    private final static String ARG_SECTION_NUMBER = "section_number";
    private final static String TAG = FragmentPromotion.class.getSimpleName();
    FragmentWorkoutBinding fragmentWorkoutBinding;
    GsonBuilder builder = new GsonBuilder();
    Gson mGson = builder.create();
    List<PromotionModel> promotions = new ArrayList<>();
    CategoryPromotionAdapter categoryAdapter;
    private AppPreference appPreference;

    public static FragmentPromotion newInstance(int sectionNumber) {
        FragmentPromotion fragment = new FragmentPromotion();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentWorkoutBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_workout, container, false);
        // A LinearLayoutManager lays the entries out as a single scrolling column.
        fragmentWorkoutBinding.categoryReclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentWorkoutBinding.categoryReclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        appPreference = AppPreference.getInstance(getActivity());
        downloadData();

        return fragmentWorkoutBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds the list each time the tab becomes visible. downloadData dereferences
        // fragmentWorkoutBinding, so before the view is inflated onCreateView builds it instead.
        if (isVisibleToUser && fragmentWorkoutBinding != null) {
            downloadData();
        }
    }

    private void downloadData() {
        String promotion = AppUtils.getPromotionString();
        // Each call replaces promotions with a freshly parsed list, so removals from an earlier
        // call never carry over.
        promotions = JsonManager.getInstance().getPromotionModel(promotion);
        // The no-internet image is hidden on every call, whatever the parsed list holds.
        fragmentWorkoutBinding.ivNoInternet.setVisibility(View.GONE);
        // removeCurrentApplication edits promotions itself and returns that same list. The
        // adapter and onCustomClick therefore index identical filtered data, so a click position
        // maps to the right package.
        categoryAdapter = new CategoryPromotionAdapter(removeCurrentApplication(promotions), this);
        fragmentWorkoutBinding.categoryReclerview.setAdapter(categoryAdapter);
    }

    // Drops this app's own entry from the promotion list, in place
    private List<PromotionModel> removeCurrentApplication(List<PromotionModel> promotionList) {
        // Removing through the iterator keeps the iteration valid. Calling promotionList.remove
        // inside a for-each loop would throw ConcurrentModificationException.
        ListIterator<PromotionModel> itr = promotionList.listIterator();
        while (itr.hasNext()) {
              PromotionModel currentItem = itr.next();
            // An entry is dropped only on an exact match between its package name and the running
            // app's package.
            if(currentItem.getPackageName().equals(getContext().getPackageName())){
                itr.remove();
            }

        }
        return promotionList;
    }

    @Override
    public void onCustomClick(int position, View view) {
        // Any exception, such as an out-of-range position or no app able to handle the intent, is
        // printed, and the click is otherwise ignored.
        try {
            String url = AppConstant.GOOGLE_PLAY_URL;
            String packageName = promotions.get(position).getPackageName();
            // The package name is appended with no separator, so the constant has to end exactly
            // where the package name belongs.
            String completePackageUrl = url + packageName;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(completePackageUrl));
            // Analytics is sent before startActivity, so the click is recorded even if the launch
            // then fails.
            AnalyticsUtils.sendAnalytics(promotions.get(position).getPackageName(), "app_promotion");
            startActivity(i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
