/*
 * Pairs a belly-fat category and a chest category, each a name plus an ordered list of Days. The
 * @SerializedName keys map the JSON fields belly_fat_category and chest_category onto the two
 * fields. The nested classes carry no annotations, so Gson reads their keys under the field names
 * planCategoryName and planCategoryDaysList.
 */
package com.calvotra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomPlan {

    /**
     * Because of this annotation, renaming the Java field leaves the JSON key unchanged.
     */
    @SerializedName("belly_fat_category")
    private FatBurnBelly belly_fat_category;
    @SerializedName("chest_category")
    private Chest chest_category;

    public CustomPlan(FatBurnBelly fatBurnBelly, Chest chest) {
        this.belly_fat_category = fatBurnBelly;
        this.chest_category = chest;
    }

    public Chest getChest() {
        return chest_category;
    }

    public void setChest(Chest chest) {
        this.chest_category = chest;
    }

    public FatBurnBelly getFatBurnBelly() {
        return belly_fat_category;
    }

    public void setFatBurnBelly(FatBurnBelly fatBurnBelly) {
        this.belly_fat_category = fatBurnBelly;
    }

    /**
     * Has the same shape as Chest, but the two are distinct types, so one cannot be passed where
     * the other is expected. They are also distinct from the like-named classes in EasyPlan,
     * MediumPlan and HardPlan.
     */
    public static class FatBurnBelly {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        /**
         * Stores the list reference as given, so edits made by the caller afterwards are seen here
         * too.
         */
        public FatBurnBelly(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }

    public static class Chest {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        public Chest(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }
}
